/*
 * Shows a bottom dialog that asks whether the user likes the app, with appName styled inside the
 * title, and reports the choice through AskListener. Both buttons dismiss the dialog and then call
 * onGood or onImprove. Because initView installs a dismiss listener, every dismissal, by a button
 * or any other route, also reports onDismissDialog. A back press reports onBackPressed after
 * whatever the superclass does.
 */
package lib.androidx.rate

import lib.androidx.rate.RateResources as R

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import lib.androidx.rate.utils.BaseBottomDialog
import lib.androidx.rate.utils.FontUtils
import lib.androidx.rate.utils.LinearGradientFontSpan
import n1.h_2

@SuppressLint("UseCompatLoadingForDrawables")
class RateAskDialog(val activity: Activity, val appName: String, val listener: AskListener) : BaseBottomDialog(activity) {
    private var lavRate: LottieAnimationView? = null
    override fun getLayoutResId(): Int {
        return R.layout.rate_dialog_ask_r3
    }

    override fun initData() {
        // empty
    }

    override fun initView() {
        // Taps outside the sheet leave it open.
        setCanceledOnTouchOutside(false)
        lavRate = findViewById(R.id.rate_iv_rate)
        lavRate?.setImageAssetsFolder("images/rate_default")
        if (lavRate?.e?.j() == true) {
            lavRate?.c()
        }
        lavRate?.f()
        findViewById<View>(R.id.tv_ok)?.isSelected = true
        findViewById<View>(R.id.tv_ok)?.setOnClickListener {
            dismiss()
            listener.onGood()
        }
        findViewById<View>(R.id.tv_improve)?.setOnClickListener {
            dismiss()
            listener.onImprove()
        }
        // Inside apply, this is the dialog's Context, which supplies both the title string and the
        // two gradient colors.
        context?.apply {
            val text = getString(R.string.do_you_like_x, appName)
            val sbb = SpannableString(text)
            // indexOf finds only the first occurrence. If the localized text lacks appName, the
            // result -1 skips the styling and the plain text is shown. For example, for the text
            // "Do you like Abc?", startId is 12 and both spans cover characters 12 to 15.
            val startId = text.indexOf(appName)
            if (startId != -1) {
                // Both spans cover the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
                // growing when text is inserted at either edge.
                sbb.setSpan(
                    CustomTypefaceSpan(
                        "", FontUtils.getInstance().extraBold, 1
                    ), startId, startId + appName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sbb.setSpan(
                    LinearGradientFontSpan(
                        h_2.getColor(this, R.color.color_100_3c8aff), h_2.getColor(
                            this, R.color.color_100_1a31ff
                        )
                    ), startId, startId + appName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findViewById<TextView>(R.id.dia_tip_title)?.text = sbb
        }
        setOnDismissListener {
            listener.onDismissDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        listener.onBackPressed()
    }

    interface AskListener {
        fun onGood()
        fun onImprove()
        fun onDismissDialog()
        fun onBackPressed()
    }

    companion object {
        /**
         * Builds a new dialog on every call; nothing is cached.
         */
        fun getInstance(
            activity: Activity, appName: String, listener: AskListener
        ): RateAskDialog {
            return RateAskDialog(activity, appName, listener)
        }

        // The Java listener's kinds (AskDialogClickListener): the two buttons' clicks of initView.
        @JvmStatic fun onGoodClick(dialog: RateAskDialog, view: View) { dialog.dismiss(); dialog.listener.onGood() }
        @JvmStatic fun onImproveClick(dialog: RateAskDialog, view: View) { dialog.dismiss(); dialog.listener.onImprove() }
    }
}
