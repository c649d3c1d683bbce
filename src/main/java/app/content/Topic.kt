package app.content

/**
 * A topic card of the guide (Topics.kt lists four): the id its click is logged with, its icon and its title and
 * description strings. The fifth value is one more string of the topic that nothing here reads yet.
 */
data class Topic(val itemId: String, val iconRes: Int, val titleRes: Int, val descRes: Int, val extraTextRes: Int)
