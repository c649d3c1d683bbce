package app.quiz

/** The prompt state's kind under the name DismissActivityCoroutine reads (2: a rewarded ad is ready, as showPrompt sets). */
val app.audio.AudioSetting.type: Int
    get() = kind
