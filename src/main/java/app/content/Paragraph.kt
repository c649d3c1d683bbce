/*
 * Content block holding the plain text of one paragraph.
 */
package app.content

data class Paragraph(val text: String) : ContentBlock()
