/*
 * Content block for a heading, holding its level and its text.
 */
package app.content

data class Heading(val level: Int, val text: String) : ContentBlock()
