/*
 * Shows an overlay window above other apps when drawing overlays is allowed, choosing a pray view
 * or a quiz view from the request type. showFloatWindow launches a coroutine on a main-thread
 * scope. The coroutine enforces a one-minute gap, removes any current overlay, and then attaches
 * the matching FloatView's view through the WindowManager. Attach and remove share the floatView
 * and windowManager fields, and removeFloatWindow is what clears the previous overlay.
 */
package app.floatwindow

import android.view.View
import android.view.WindowManager
import app.analytics.AppGlobals
import app.analytics2.ComposeHelpers
import app.analytics2.LocaleHelper
import app.audio2.ServiceFactory
import app.util.launchIo
import floatwindow.FloatWindowShowBean
import app.quiz3.FloatView
import app.ui.SwitchFunction0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

class FloatWindowManager : FloatWindowController {
    private lateinit var windowManager: WindowManager
    private var floatView: View? = null

    /**
     * Blocks a second show coroutine while one is between its gap check and the end of
     * attachViews.
     */
    private var shown = false

    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    @Suppress("UNCHECKED_CAST")
    private val items by lazy { SwitchFunction0(this, 13).invoke() as List<FloatView> }

    /**
     * Starting at -1 makes the first gap check see a huge difference, so the first show always
     * passes it.
     */
    private var lastShowTime = -1L //记录上次展示时间

    override fun showFloatWindow(floatWindowShowBean: FloatWindowShowBean): Boolean {
        if (ComposeHelpers.canDrawOverlays()) {
            scope.launch {
                if (shown) return@launch

                // 判断距离上次展示时间是否大于1分钟，最短间隔为1分钟
                if (abs(System.currentTimeMillis() - lastShowTime) <= 1000L * 60 ) {
                    return@launch
                }

                lastShowTime = System.currentTimeMillis()

                shown = true
                removeFloatWindow()
                attachViews(floatWindowShowBean)
                shown = false
            }
            // True only means the coroutine was launched, not that a window will appear.
            return true
        } else {
            return false
        }
    }

    private suspend fun attachViews(floatWindowShowBean: FloatWindowShowBean) {
        try {
            items.forEach {
                // "pray_now" and "pray" map to pray_view, and every other type maps to quiz_view.
                val viewName = if (floatWindowShowBean.showFloatWindowType in arrayListOf("pray_now","pray")) {
                    "pray_view"
                } else {
                    "quiz_view"
                }
                if (it.getViewName() == viewName) {
                    LocaleHelper.withLocaleContext(AppGlobals.getAppContext()).apply {
                        windowManager = getSystemService("window") as WindowManager
                        floatView = it.show(this, floatWindowShowBean)
                        // 2038 = TYPE_APPLICATION_OVERLAY, 40 = FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL
                        val params = WindowManager.LayoutParams()
                        params.type = 2038
                        params.format = -3
                        params.packageName = AppGlobals.getAppContext().packageName
                        params.flags = 40
                        params.width = -1
                        params.height = -2
                        params.gravity = 48
                        windowManager.addView(floatView, params)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchFloatWindow(messageId: Int, resId: Int, type: Int, afterLaunch: String) {
        launchIo(scope, FloatTipCoroutine(afterLaunch, resId, messageId, type,this))
    }

    fun removeFloatWindow() {
        try {
            // The manager is fetched again here, so removal works even if attachViews never set
            // the lateinit field.
            windowManager = AppGlobals.getAppContext().getSystemService("window") as WindowManager
            if (floatView != null) {
                windowManager.removeViewImmediate(floatView)
                // Clearing the reference makes a second removal do nothing.
                floatView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
