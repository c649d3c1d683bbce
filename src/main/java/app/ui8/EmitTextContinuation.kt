/*
 * Emits the given text as the next value of noteTextState.
 */
package app.ui8

suspend fun BibleViewModel.emitText(
    text: String,
) {
    noteTextState.emit(text)
}
