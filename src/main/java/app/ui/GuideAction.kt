/*
 * A no-argument click handler whose branch is fixed by the mode given at construction, and the
 * secondary constructor always picks mode 1. Mode 0 opens the aiChatContext route for the verse
 * held in the state, mode 1 flips a Boolean state, and every other mode sets the state to true and
 * refreshes a shared prayer banner.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import app.ads.banner.BannerAdSlot
import app.bible.bean.PrayerBean
import app.ui7.navigateToRoute
import java.net.URLEncoder

class GuideAction(
    val context: Context?,
    val state: MutableState<Any?>,
    val mode: Int
) : Function0<Unit> {

    constructor(state: MutableState<Any?>, context: Context?) : this(context, state, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                val prayerBean = state.value as PrayerBean
                // Both parts are URL-encoded so that spaces, colons or an ampersand in the verse
                // cannot break the query string, so "John 3:16" becomes John+3%3A16.
                val encodedTitle = URLEncoder.encode(
                    "${prayerBean.book} ${prayerBean.chapter}:${prayerBean.verse}", "UTF-8"
                )
                val encodedContent = URLEncoder.encode(prayerBean.verseContent, "UTF-8")
                navigateToRoute(
                    62,
                    "aiChatContext?contextTitle=${encodedTitle}&contextContent=${encodedContent}&source=c1_prayer_icon",
                    null
                )
                A_2.k0(context!!, "guide_entry_click", "c1_prayer_icon")
            }
            1 -> {
                // Log only when the music is being switched off
                if ((state.value as Boolean) && context != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "")
                        A_2.j0(context, "praymusic_off_click", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The check above has to read the value before this flip.
                state.value = !(state.value as Boolean)
            }
            else -> {
                state.value = true
                // The banner is created once and shared through the static slot, so later calls
                // only refresh it.
                if (BannerAdSlot.prayerBanner == null) {
                    BannerAdSlot.prayerBanner = BannerAdSlot(1)
                }
                BannerAdSlot.prayerBanner!!.refresh(context)
            }
        }
    }
}
