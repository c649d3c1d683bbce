/*
 * Emits the current playState, wrapped in an AudioMessage, on positionEvents.
 */
package app.audio2

suspend fun AudioPlayerManager.emitState() {
    positionEvents.emit(AudioMessage(playState))
}
