package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import app.ui7.navigateToRoute
import java.net.URLEncoder

/**
 * The verse card's AI badge (PrayerCardContent; GuideEntryTracker logs it shown as "a1_verse"): opens the chat
 * about the card's verse, as the prayer page's verse link does (GuideAction kind 0), with source a1_verse.
 * Written from its caller; kind 0 is the only one built.
 */
class GuideClickAction(
    val context: Context,
    val host: Context,
    val state: MutableState<PrayerBean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val prayerBean = state.value
        val encodedTitle = URLEncoder.encode("${prayerBean.book} ${prayerBean.chapter}:${prayerBean.verse}", "UTF-8")
        val encodedContent = URLEncoder.encode(prayerBean.verseContent, "UTF-8")
        navigateToRoute(62, "aiChatContext?contextTitle=${encodedTitle}&contextContent=${encodedContent}&source=a1_verse", null)
        A_2.k0(context, "guide_entry_click", "a1_verse")
    }
}
