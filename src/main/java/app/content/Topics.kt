/*
 * Shows topics as a two-column grid of elevated cards. TopicList walks the list two at a time and
 * passes each TopicItem its position, which sets the card's height and bottom gap. Each TopicItem
 * keeps its own remembered scale. A click launches PressScaleAnimation in the composition's
 * coroutine scope and reports the click to the caller at once, without waiting for the animation
 * to finish.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.AppThemeColors as AppTheme

/**
 * Default list for TopicList. Its four entries fill two full rows, so no empty slot appears.
 */
val topics = listOf(
    Topic("creation", 2131231020, 2131951779, 2131951902, 2131952393),
    Topic("prayer", 2131231031, 2131952257, 2131952261, 2131951918),
    Topic("forgiveness", 2131231025, 2131951884, 2131952301, 2131952563),
    Topic("find_verse", 2131231033, 2131951879, 2131952338, 2131951878)
)

@Composable
fun TopicItem(
    topic: Topic,
    modifier: Modifier,
    index: Int,
    onClick: () -> Unit
) {
    val scale = remember { Animatable(1.0f) }
    val coroutineScope = rememberCoroutineScope()
    // Cards from the second row on are a little taller and get bottom spacing.
    val yOffset = if (index + 2 > 3) 8.dp else 0.dp
    // The test index + 2 > 3 holds from index 2 on. Indices 0 and 1 get 110 dp and no gap, while
    // index 2 gets 118 dp with 8 dp of bottom padding. Because that padding sits inside the
    // height, the card surface stays 110 dp and the extra 8 dp becomes a gap below it.
    val cardHeight = if (index + 2 > 3) 118.dp else 110.dp
    // A new tap during the animation interrupts it, because Animatable cancels a running animateTo
    // when another one starts.
    ElevatedCard(
        onClick = {
            coroutineScope.launch { PressScaleAnimation(scale).animatePress() }
            onClick()
        },
        modifier = modifier
            .height(cardHeight)
            .graphicsLayer {
                // Reading scale.value inside graphicsLayer applies each frame at draw time without
                // recomposing the card.
                scaleX = scale.value
                scaleY = scale.value
            }
            .padding(bottom = yOffset),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp),
        content = topicCardContent(topic)
    )
}

@Composable
fun TopicList(
    list: List<Topic> = topics,
    onTopicClick: (Topic) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Two topics per row; an odd last topic is padded with an empty slot.
        for (i in 0 until list.size step 2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                TopicItem(list[i], Modifier.weight(1f), i, onClick = { onTopicClick(list[i]) })
                if (i + 1 < list.size) {
                    TopicItem(list[i + 1], Modifier.weight(1f), i + 1, onClick = { onTopicClick(list[i + 1]) })
                } else {
                    // With five topics the loop visits 0, 2 and 4. At 4 there is no partner, and
                    // this weighted spacer keeps the lone card at half width.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
