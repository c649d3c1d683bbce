/*
 * A short-lived screen that sends the user to either the overlay permission settings or the
 * notification settings, chosen by the "from" extra. On Meizu devices with API 30+ it opens the
 * settings right away. Elsewhere it alternates through the static guideShown flag: the first
 * resume opens a guide activity, and the next resume (when the user comes back) opens system
 * settings, reports completion and finishes. Intents without a recognised "from" value finish at
 * once.
 */
package holy.bible.kjv.verse.audio.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import base.WindowOwner
import com.gyf.immersionbar.ImmersionBar
import app.analytics2.ComposeHelpers
import holy.bible.kjv.verse.audio.R
import java.util.Locale
import app.util.launchIo
import app.startup.MainViewModel
import startup.PermissionGuideHandler

class OpenPermissionActivity : WindowOwner() {
    companion object {
        /**
         * This is static, so it lasts across instances within the process. true means the next
         * qualifying resume shows the guide; each pass flips it.
         */
        @JvmField
        var guideShown = true
    }

    /**
     * True only when the "from" extra exactly equals the float window value; a missing intent or
     * extra counts as the notification path.
     */
    fun isOpenedFromFloatWindow(): Boolean {
        val intent: Intent? = getIntent()
        return intent != null && "from_open_float_window_permission" == intent.getStringExtra("from")
    }

    /**
     * Opens the overlay permission screen for this package on the float window path, and the app
     * notification settings on any other path. A missing settings activity is only logged.
     */
    fun openPermissionSettings() {
        if (isOpenedFromFloatWindow()) {
            try {
                val intent =
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + applicationContext.packageName)
                    )
                this.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                this.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gives the status bar and the navigation bar the same aqu color.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        val barParams = immersionBar
            .barParams
        val color = ContextCompat.getColor(
            this, R.color.aqu
        )
        barParams.statusBarColor = color
        val color1 = ContextCompat.getColor(
            this, R.color.aqu
        )
        barParams.navigationBarColor = color1
        immersionBar.init()
    }

    override fun onResume() {
        super.onResume()
        try {
            val intent = this.getIntent()
            if (intent != null) {
                val from = intent.getStringExtra("from")
                // Both recognised values share the flow below; which settings screen or guide
                // opens depends on isOpenedFromFloatWindow.
                if (("from_open_float_window_permission" == from) || ("from_open_notification_permission" == from)) {
                    val osName =
                        Build.MANUFACTURER.lowercase(Locale.ROOT)
                    // On Meizu devices with API 30+ the guide is skipped and guideShown is not
                    // changed.
                    if (("meizu" == osName) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                        openPermissionSettings()
                        this.finish()
                        return
                    }
                    // 第一次进入先展示引导页，再次回到此页时跳转系统设置
                    if (guideShown) {
                        guideShown = false
                        try {
                            val i: Intent = if (isOpenedFromFloatWindow()) {
                                Intent(this, OpenFloatWindowPermissionGuideActivity::class.java)
                            } else {
                                Intent(this, OpenNotificationPermissionGuideActivity::class.java)
                            }
                            i.putExtra("no_show_view", true)
                            this.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Resetting the flag to true means the next permission request starts with
                        // the guide again.
                        guideShown = true
                        openPermissionSettings()
                        try {
                            val model = ComposeHelpers.getViewModel(MainViewModel::class.java)
                            val fromFloatWindow = isOpenedFromFloatWindow()
                            // The float window flag is read before the coroutine starts, and the
                            // completion is reported on the MainViewModel scope, which outlives
                            // this activity's finish().
                            launchIo(model.viewModelScope) {
                                PermissionGuideHandler.permissionGuideComplete(fromFloatWindow)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        this.finish()
                    }
                    return
                }
            }
            this.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
