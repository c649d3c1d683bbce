/*
 * A bottom-sheet dialog that backs up the app's default shared preferences to a copy whose name
 * carries a suffix, then clears the originals. If consent is disabled, it reports success and
 * schedules a RestartTask; otherwise it starts the consent flow with a PsStreamReader. show() and
 * dismiss() print any exception instead of throwing it.
 */
package app.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.widget.FrameLayout
import app.serial.AbstractEncoder
import app.reminder2.PsStreamReader
import com.applovin.impl.sdk.network.f_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.restart.AdHolder
import app.restart.RestartTask
import app.reset.ResetListener
import holy.bible.kjv.verse.audio.R

class ResetDataDialog(
    private val activity: Activity,
    @JvmField val theme: Int,
    useDefaultStyle: Boolean
) : BottomSheetDialog(activity, if (useDefaultStyle) 2132017456 else 2132017457) {
    private var progressDialog: ProgressDialog? = null

    /**
     * Exceptions from super.dismiss() are printed rather than passed to the click handler that
     * called it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetData() {
        val listener = ResetListener(this)
        val handler = AdHolder.handler
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", 0)
        // The backup has to be taken before the clear on the next line, or it would copy an empty
        // preferences file.
        AbstractEncoder.copySharedPreferences(activity, "${activity.packageName}_preferences", "${activity.packageName}_preferences_${AdHolder.preferenceSuffix}")
        prefs.edit().clear().apply()
        // When consent is disabled, the listener gets success at once and RestartTask runs 400 ms
        // later, so the consent setup below is skipped.
        if (AbstractEncoder.consentDisabled) {
            listener.onResetFinished(true)
            handler.postDelayed(RestartTask(activity, 0), 400L)
            return
        }
        handler.postDelayed(f_2(listener, 14), 400L)
        AbstractEncoder.initConsent(activity)
        AbstractEncoder.sharedState = PsStreamReader(listener, activity)
    }

    override fun show() {
        try {
            super.show()
            val frameLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The bottom-sheet container may not exist, so the behavior is only looked up when it
            // is found.
            if (frameLayout != null) {
                val bottomSheetBehaviorV = BottomSheetBehavior.from(frameLayout)
                bottomSheetBehaviorV.B(3)
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
