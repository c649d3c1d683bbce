/*
 * Routes each click on a view to one of many handlers, chosen by the integer actionId fixed when
 * the listener is built. The target is stored untyped, and each branch casts it to the type that
 * branch expects. The code that creates the listener must therefore pair actionId and target
 * correctly, or the click throws ClassCastException. Most branches hand the target and the clicked
 * view to a static method. A few act on the target directly, such as clearing a text field or
 * toggling whether a password is masked.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.ui.SetStateAction
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity
import com.bytedance.sdk.openadsdk.common.mq
import com.inmobi.media.A3_2
import com.inmobi.media.M3_2
import com.inmobi.media.sm
import com.inmobi.media.tm
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.vungle.ads.internal.ui.view.o_2
import com.zcy.pudding.Pudding
import textfield.ActionField
import textfield.PasswordField
import textfield.TextField
import feedback.ui.PhotoAdapter
import lib.androidx.rate.RateThanksBottomDialog

// Routes a click to the handler selected by actionId
class ClickDispatcher(
    val target: Any?,
    val actionId: Int
) : View.OnClickListener {

    /**
     * Each click reads actionId again. Ids 0 to 26 have their own branch, and every other id
     * reaches the else branch.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // The clicked view v is passed through as given and may be null, since the listener
            // signature allows it.
            0 -> ComponentButton.a(target as ComponentButton, v)
            1 -> ComponentFrameLayout.a(target as ComponentFrameLayout, v)
            2 -> ComponentGridView.a(target as ComponentGridView, v)
            3 -> ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, v)
            4 -> ComponentImageView.a(target as ComponentImageView, v)
            5 -> ComponentInduceClickView.a(target as ComponentInduceClickView, v)
            6 -> ComponentLinearLayout.a(target as ComponentLinearLayout, v)
            7 -> ComponentListView.a(target as ComponentListView, v)
            8 -> ComponentRelativeLayout.a(target as ComponentRelativeLayout, v)
            9 -> ComponentScrollView.a(target as ComponentScrollView, v)
            10 -> ComponentTextView.a(target as ComponentTextView, v)
            11 -> ComponentWebView.a(target as ComponentWebView, v)
            12 -> {
                val pudding = target as Pudding
                pudding.a.a(false)
            }
            13 -> {
                val callback = target as PhotoAdapter
                // The activity is reached through the adapter's host rather than through the
                // clicked view, so the cast depends on that host holding a FeedbackActivity.
                FeedbackActivity.e(callback.host.activity as FeedbackActivity, false, -1)
            }
            // Here the cast type, MaxNativeAd, is not the class whose static method is called.
            14 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            15 -> TTWebsiteActivity.a(target as TTWebsiteActivity, v)
            16 -> mq.a(target as mq, v)
            17 -> MoreOfferContainerView.c(target as MoreOfferContainerView, v)
            18 -> SoundImageView.b(target as SoundImageView, v)
            19 -> o_2.a(target as o_2, v)
            20 -> {
                val textField = target as TextField
                val input = textField.input
                // A field with no input view does nothing and sends no change notification.
                if (input != null) {
                    val text = input.text
                    if (text != null) {
                        // Clears the existing editable text in place. The notification below still
                        // runs when the text is null.
                        text.clear()
                    }
                    textField.notifyChanged()
                }
            }
            21 -> {
                val actionField = target as ActionField
                actionField.trigger()
            }
            22 -> {
                val passwordField = target as PasswordField
                val input = passwordField.input
                if (input != null) {
                    // Captured before the swap so the caret can be put back where it was once the
                    // transformation changes.
                    val selectionEnd = input.selectionEnd
                    // Acts as a toggle: a masked field becomes plain text, and any other state,
                    // including a different transformation, becomes masked.
                    if (input.transformationMethod is PasswordTransformationMethod) {
                        input.transformationMethod = null
                    } else {
                        input.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is negative when the view has no selection, and restoring is
                    // skipped then.
                    if (selectionEnd >= 0) {
                        input.setSelection(selectionEnd)
                    }
                    passwordField.notifyChanged()
                }
            }
            23 -> {
                val dialog = target as RateThanksBottomDialog
                RateThanksBottomDialog.e(dialog, v)
            }
            24 -> A3_2.a(target as A3_2, v)
            25 -> M3_2.a(target as M3_2, v)
            // Here the cast type, tm, differs from the class sm whose method is called.
            26 -> sm.a(target as tm, v)
            else -> {
                // Fallback for every id without its own branch, including negative ids.
                val setStateAction = target as SetStateAction
                setStateAction.invoke()
            }
        }
    }
}
