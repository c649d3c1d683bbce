package app.quiz.model

/** The prompt state (app.audio.AudioSetting) under the name DismissActivityCoroutine imports. */
typealias AudioSetting = app.audio.AudioSetting
