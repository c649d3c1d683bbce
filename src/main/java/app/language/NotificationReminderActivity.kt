/*
 * Base screen for a notification reminder whose layout comes from the subclass. onCreate makes
 * both system bars transparent and, unless the intent's no_show_view extra is true, shows the
 * content, loops a Lottie animation and closes after five seconds or on the close button. It then
 * compares fixed slices of two signature strings with stored values, calling EntitlementCheck.fail
 * or AppSignatureReader.haltJvm on a mismatch or any exception. onResume closes the screen at once
 * when no_show_view is true, and finishSafely closes it with a fade only if it is still live.
 */
package app.language

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import entitlement.EntitlementCheck
import app.security3.AppSignatureReader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import holy.bible.kjv.verse.audio.R
import java.util.Arrays

abstract class NotificationReminderActivity : AppCompatActivity() {
    /**
     * The layout must hold animation_view and ll_content; close_button is optional because
     * closeButton is nullable.
     */
    abstract fun getLayoutResId(): Int

    lateinit var animationView:LottieAnimationView
    private lateinit var contentView: View
    var closeButton: View? = null

    /**
     * Final, so subclasses can only supply the layout and cannot change this startup order.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())

        val immersionBar = com.gyf.immersionbar.f_2.i(this)
        immersionBar.barParams.statusBarColor = ContextCompat.getColor(immersionBar.activity, R.color.transparent)
        immersionBar.barParams.navigationBarColor = ContextCompat.getColor(immersionBar.activity, R.color.transparent)
        // init() comes after both colors are set so it applies the final parameters.
        immersionBar.init()

        animationView = findViewById(R.id.animation_view)
        contentView = findViewById(R.id.ll_content)
        closeButton = findViewById(R.id.close_button)
        val intent = getIntent()
        // 如果Intent中没有noShowView参数，或者要显示View，则显示视图
        if (!(intent != null && intent.hasExtra("no_show_view") &&
            intent.getBooleanExtra("no_show_view", false))) {
            // 显示总的 LinearLayout
            contentView.visibility = View.VISIBLE

            // Any failure while loading or playing the animation is swallowed, so the content
            // stays visible.
            try {
                animationView.run {
                    enableMergePathsForKitKatAndAbove(true)
                    repeatCount = LottieDrawable.INFINITE
                    setAnimation("lottie/open_notification_reminder_anim.json")
                    playAnimation()
                }
            } catch (e: Exception) {
            }
            closeButton?.setOnClickListener {
                finish()
            }
            // The delayed finish is posted on the animation view, so it runs on the main thread
            // five seconds after creation.
            animationView.postDelayed({finish()}, 5000)
        }
        // 校验签名片段，不一致时触发篡改处理
        try {
            // The slice 1332..1363 is 31 characters, the same length as the stored value; a
            // shorter signature throws and lands in the catch, which also fails.
            val signature = EntitlementCheck.readSignature(this).substring(1332, 1363)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "6dd99b6d02f4dc5f48c2472dc57c2e2".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a random prefix is compared, otherwise the full arrays
            // are.
            if (System.currentTimeMillis() % 2 == 0L) {
                // end falls in [0, bytes.size / 2), e.g. 0..14 for 31 bytes, and indices 0 through
                // end inclusive are compared.
                val end = EntitlementCheck.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 134217728 equals 0x8000000, so the xor is zero only when the whole prefix
                // matched; the mismatch value 16 gives a nonzero result.
                if ((result xor 0x8000000) != 0) {
                    EntitlementCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                EntitlementCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EntitlementCheck.fail()
        }
        try {
            // Same scheme as above on the slice 2729..2760, with haltJvm as the failure action.
            val signature = AppSignatureReader.getSignature(this).substring(2729, 2760)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "140c81fbfb79ad4ba49fa7e5f88ffab".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = AppSignatureReader.startedAt.nextInt(0, bytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    AppSignatureReader.haltJvm()
                }
                // Both branches return, which ends onCreate after this last check.
                return
            }
            if (!Arrays.equals(expected, bytes)) {
                AppSignatureReader.haltJvm()
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureReader.haltJvm()
        }
    }

    /**
     * With no_show_view set, the screen closes as soon as it resumes, so it is never left on
     * display.
     */
    final override fun onResume() {
        super.onResume()
        val intent = getIntent()
        if (intent != null && intent.hasExtra("no_show_view") &&
            intent.getBooleanExtra("no_show_view", false)) {
            finish()
        }
    }

    companion object {
        /**
         * Skips activities already finishing or destroyed, so finish and the fade-out transition
         * run at most once per live activity.
         */
        fun finishSafely(activity: NotificationReminderActivity) {
            try {
                if ((!activity.isFinishing && !activity.isDestroyed)) {
                    activity.finish()
                    activity.overridePendingTransition(R.anim.activity_not_move, R.anim.activity_alpha_out)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
