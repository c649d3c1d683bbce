/*
 * Content block for a list entry, holding its index and its text.
 */
package app.content

data class ListItem(val index: Int, val text: String) : ContentBlock()
