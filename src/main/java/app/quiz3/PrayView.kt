/*
 * Builds the prayer popup for the float window. It logs a show event tagged with the interval
 * config, loads a random Bible story and the current prayer icon, then fills the inflated layout
 * with them. The button label comes from the bean's window type, or from whether the story is
 * complete. The close icon only removes the float window. Tapping the content opens the main
 * screen at index 2, logs a click event and then removes the window.
 */
package app.quiz3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.A_2
import app.analytics.AppGlobals
import app.floatwindow.FloatWindowManager
import floatwindow.FloatWindowShowBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holy.bible.kjv.verse.audio.R
import prayer.PrayerHelper

class PrayView(
    dispatcher: FloatWindowManager
) : FloatView(dispatcher) {

    /** The helper's lazy, as ContextLambda and ContextSuspendLambda read it. */
    @JvmField val iconProvider = lazy { PrayerHelper() }
    /**
     * Delegates to iconProvider, so the PrayerHelper is built on the first read and shared with
     * anything holding the same lazy.
     */
    private val prayerHelper by iconProvider
    override fun getViewName(): String = "pray_view"

    override suspend fun show(context: Context, bean: FloatWindowShowBean): View {
        // name holds the application context, not the context passed in, and the show event is
        // sent against it.
        val name = AppGlobals.getAppContext()
        // Read before the try, so an exception from the config read is not caught below and ends
        // show.
        val intervalConfig = getIntervalConfig()
        try {
            val bundle = Bundle()
            bundle.putString("item_id", intervalConfig)
            // Event: Prayer view show
            A_2.j0(name, "out_popup_prayer_show", bundle)
        } catch (e: Exception) {
            // A failing event send is only printed; the view is still built.
            e.printStackTrace()
        }
        // Must be read here: the story declared below reuses the name bean and shadows the
        // parameter, so after it the window type can no longer be reached.
        val prayId = bean.showFloatWindowType
        val iconRes = PrayerHelper.getCurrentIconId(context)
        // The story load runs on the IO dispatcher, and the inflation after it resumes on the
        // caller's context.
        val bean = withContext(Dispatchers.IO) {
            StoryRepository.getRandomBibleStory(context)
        }
        // With a null parent the inflater ignores the root's layout_ attributes.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_pray_now_content, null)
        inflate.findViewById<TextView>(R.id.tv_title).text =
            context.getString(R.string.please_pray_for_us)
        inflate.findViewById<ImageView>(R.id.iv_iv).setImageResource(iconRes)
        inflate.findViewById<TextView>(R.id.tv_pray_name).text = bean.name
        val btnStart = inflate.findViewById<TextView>(R.id.btn_start)
        // For example, book John, chapter 3 and verse 16 show as "John 3:16".
        inflate.findViewById<TextView>(R.id.tv_pray_txt).text =
            "${bean.book} ${bean.chapter}:${bean.verse}"
        // A window type of pray_now gives the repent label with no storage read; any other type
        // checks story completion on IO and shows review if complete, otherwise reading.
        btnStart.text =
            if (prayId == "pray_now") {
                context.getString(R.string.repent)
            } else {
                if (withContext(Dispatchers.IO) {
                        StoryStorage.isStoryComplete(context)
                    }
                ) {
                    context.getString(R.string.review)
                } else {
                    context.getString(R.string.reading)
                }
            }
        inflate.findViewById<ImageView>(R.id.iv_user).setOnClickListener {
            // Close notification
            dispatcher.removeFloatWindow()
        }
        // Prayer click event
        inflate.findViewById<View>(R.id.fl_content).setOnClickListener {
            // Jump to prayer section
            ExternalJumpUtils.gotoMain(context = it.context, idx = 2)

            // Track event
            try {
                val bundle = Bundle().apply {
                    // Re-read at click time, so the click event carries the config as it is then,
                    // not as it was at show.
                    putString("item_id", getIntervalConfig())
                }
                // The window is removed only after navigation and this event, and a tracking
                // failure does not stop the removal.
                A_2.j0(AppGlobals.getAppContext(), "out_popup_prayer_click", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Close notification
            dispatcher
                .removeFloatWindow()
        }
        return inflate
    }

    /** show as ResumeContinuation (its Java resume frame) re-enters it. */
    suspend fun buildView(context: Context, bean: FloatWindowShowBean): View = show(context, bean)
}
