/*
 * Shows a thank-you bottom dialog with an animation from the rate_five_star asset folder and a
 * single button that only dismisses it. It takes no listener, so nothing is reported back.
 */
package lib.androidx.rate

import lib.androidx.rate.RateResources as R

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import lib.androidx.rate.utils.BaseBottomDialog

@SuppressLint("UseCompatLoadingForDrawables")
class RateThanksBottomDialog(val activity: Activity) : BaseBottomDialog(activity) {
    private var lavRate: LottieAnimationView? = null
    override fun getLayoutResId(): Int {
        return R.layout.rate_dialog_thank_r3
    }

    override fun initData() {
        // empty
    }

    override fun initView() {
        // Unlike RateAskDialog, this dialog closes on a tap outside the sheet.
        setCanceledOnTouchOutside(true)
        lavRate = findViewById(R.id.rate_iv_rate)
        lavRate?.setImageAssetsFolder("images/rate_five_star")
        if (lavRate?.e?.j() == true) {
            lavRate?.c()
        }
        lavRate?.f()
        findViewById<View>(R.id.tv_ok)?.isSelected = true
        findViewById<View>(R.id.tv_ok)?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Creates a fresh dialog on each call; nothing is cached.
         */
        fun getInstance(activity: Activity): RateThanksBottomDialog {
            return RateThanksBottomDialog(activity)
        }
    }
}
