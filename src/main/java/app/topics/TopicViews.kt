package app.topics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.content.Topic
import app.content.TopicList

/** The topic grid in the form the recompose dispatcher calls it (ActionDispatcher3 kind 15): app.content.TopicList on that composer. */
object TopicViews {
    @Suppress("UNCHECKED_CAST")
    fun TopicList(list: List<Any?>, onTopicClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TopicList(list as List<Topic>, onTopicClick) }
        bible.show(composer, content)
    }
}
