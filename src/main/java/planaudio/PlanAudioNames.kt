package planaudio

/*
 * The names PlanAudioService and PlanAudioBroadcastReceiver use for the plan audio pieces: the
 * player is app.audio.PlanAudioHolder, and CompositionKey the app's no-argument initializers
 * (kind 1: the service's coroutine scope).
 */
typealias PlanAudioPlayer = app.audio.PlanAudioHolder
typealias CompositionKey<T> = app.media.CompositionKey<T>
