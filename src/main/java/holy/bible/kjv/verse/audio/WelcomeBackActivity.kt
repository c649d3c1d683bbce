/*
 * Keeps the locale-wrapped base context, checks a 31-character fragment of a signature read
 * through EntitlementCheck and then through EntitlementAgent against fixed values, and on a fresh
 * start shows Compose content that launches startupAdsJob once. Each helper's fail is called when
 * its fragment does not match or when reading it throws. When the activity is recreated from saved
 * state it finishes instead of showing content. finish and onDestroy both cancel job, and finish
 * also clears the listener on the shared AppState instance and turns off the exit animation.
 */
package holy.bible.kjv.verse.audio

import agent.EntitlementAgent
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.L_2
import androidx.activity.compose.setContent
import androidx.activity.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import entitlement.EntitlementCheck
import kotlinx.coroutines.Job
import launch.startupAdsJob
import locale.LocaleUtils
import app.ads.background.AppBackgroundAdManager as AppState
import java.util.Arrays

class WelcomeBackActivity : ComponentActivity() {

    var job: Job? = null
    val appOpenManager: AppState = AppState.instance

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed on unchanged; any other context is wrapped by LocaleUtils
        // first.
        super.attachBaseContext(if (newBase != null) LocaleUtils.wrap(newBase) else newBase)
    }

    @Composable
    fun Content() {
        // If the composition's context is not a ComponentActivity, nothing is launched.
        val activity = LocalContext.current as? ComponentActivity ?: return
        // Keyed on Unit, the effect starts once when Content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(
            Unit,
            {
                startupAdsJob(this@WelcomeBackActivity, activity)
            }
        )
    }

    override fun finish() {
        job?.cancel(null)
        // The AppState instance is shared, so its listener is set to null here when this activity
        // finishes.
        appOpenManager.listener = null
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        s_2.a(this, L_2(), L_2())
        super.onCreate(savedInstanceState)
        // 校验签名片段，不一致时终止运行；偶数毫秒时只随机比较前半段
        try {
            // 1718 - 1687 gives a 31-byte fragment, the same length as expected; if the signature
            // is shorter, substring throws and the catch below calls fail.
            val signature = EntitlementCheck.readSignature(this).substring(1687, 1718)
            val bytes = signature.toByteArray()
            val expected = "3e7a88a49ca68a4086a9be6a13257b8".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // With 31 bytes, bytes.size / 2 is 15, so nextInt gives 0 to 14 and the loop
                // compares from the first 1 up to the first 15 bytes.
                val last = EntitlementCheck.random.nextInt(0, bytes.size / 2)
                for (i in 0..last) {
                    if (bytes[i] != expected[i]) {
                        EntitlementCheck.fail()
                    }
                }
            } else if (!Arrays.equals(expected, bytes)) {
                EntitlementCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EntitlementCheck.fail()
        }
        try {
            // The range 2204..2235 also gives 31 characters, so the same arithmetic applies to
            // this second check.
            val signature = EntitlementAgent.readSignature(this).substring(2204, 2235)
            val bytes = signature.toByteArray()
            val expected = "bb202edcdf3adc75c95e76dffe106f9".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = EntitlementAgent.random.nextInt(0, bytes.size / 2)
                for (i in 0..last) {
                    if (bytes[i] != expected[i]) {
                        EntitlementAgent.fail()
                    }
                }
            } else if (!Arrays.equals(expected, bytes)) {
                EntitlementAgent.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EntitlementAgent.fail()
        }
        if (savedInstanceState != null) {
            // The isFinishing guard keeps finish from being called a second time.
            if (!isFinishing) finish()
        } else {
            setContent { Content() }
        }
    }

    override fun onDestroy() {
        job?.cancel(null)
        super.onDestroy()
    }
}
