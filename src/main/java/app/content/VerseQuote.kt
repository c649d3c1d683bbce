/*
 * Content block for a quoted verse, holding its reference and its content text.
 */
package app.content

data class VerseQuote(val reference: String, val content: String) : ContentBlock()
