/*
 * Holds several actions in one callable, chosen by kind and working on one shared MutableState and
 * an optional Context. Kinds 0 and 3 compare a slice of the signature text with a fixed string,
 * calling fail() on a mismatch or any exception, and then update the state. Kinds 1 and 2 read a
 * flag or start initialization. Kind 4 navigates to a plan's detail route and logs the click.
 * Kinds 5 to 7 log paywall or plan choices and store a value. Any other kind toggles play order.
 * SignatureCheck, CertificateCheck and PackageCheck all alias EntitlementCheck, so they share
 * readSignature, random and fail.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import entitlement.EntitlementCheck as SignatureCheck
import app.ui7.ComposeUtils
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import entitlement.EntitlementCheck as PackageCheck
import app.plan3.PlanRecordBean
import app.ads.ContextCallback as PlaybackSettings
import app.services.ServiceInit
import app.startup.StartupInit
import entitlement.EntitlementCheck as CertificateCheck
import java.util.Arrays

internal class PlanActionRunner(
    private val kind: Int,
    private val boolState: MutableState<Any?>,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0, 3, 5, 6 and 7 need a non-null context. Here the !! sits outside the
                // try, so a null context throws before any check runs.
                val ctx = context!!
                try {
                    // substring throws if the signature text is shorter than the end offset. That
                    // exception reaches the catch and counts as a failure.
                    val actual = SignatureCheck.readSignature(ctx).substring(2323, 2354).toByteArray(Charsets.UTF_8)
                    val expected = "1fba045c7a2007f23fdde7c1b7f5c6c".toByteArray(Charsets.UTF_8)
                    // The parity of the current millisecond count decides the path. When it is
                    // even, only a random-length prefix is compared; otherwise the whole arrays
                    // are compared.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // 只比较随机长度的前缀
                        val last = SignatureCheck.random.nextInt(0, actual.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > last) {
                                // 134217728 equals 0x8000000, so the xor below is zero and fail()
                                // is skipped. A mismatch sets 16, whose xor is nonzero.
                                result = 134217728
                                break
                            }
                            if (actual[index] != expected[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        if ((result xor 0x8000000) != 0) {
                            SignatureCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, actual)) {
                        SignatureCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SignatureCheck.fail()
                }
                try {
                    // The second check reads a different slice and compares it with its own
                    // constant, using the same two paths.
                    val actual = CertificateCheck.readSignature(ctx).substring(1316, 1347).toByteArray(Charsets.UTF_8)
                    val expected = "6eb1ffb5e5cd8a0b6dd99b6d02f4dc5".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // 只比较随机长度的前缀
                        val last = CertificateCheck.random.nextInt(0, actual.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > last) {
                                result = 134217728
                                break
                            }
                            if (actual[index] != expected[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        if ((result xor 0x8000000) != 0) {
                            CertificateCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, actual)) {
                        CertificateCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CertificateCheck.fail()
                }
                // The state is set to false after both checks have run.
                boolState.value = false
            }
            1 -> {
                // Context may be null for this kind; it is passed to readFlag as is.
                boolState.value = AppScreensKt.readFlag(context)
            }
            2 -> {
                // Startup initialization starts before service initialization, and only then is
                // the state set to true.
                StartupInit.start(context)
                ServiceInit.start(context)
                boolState.value = true
            }
            3 -> {
                val ctx = context!!
                try {
                    // This check follows the same two comparison paths as kind 0. Afterwards only
                    // StartupInit is started.
                    val actual = PackageCheck.readSignature(ctx).substring(1143, 1174).toByteArray(Charsets.UTF_8)
                    val expected = "24dd00e2e98ef6db4ce4c3c056ce58e".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // 只比较随机长度的前缀
                        val last = PackageCheck.random.nextInt(0, actual.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > last) {
                                result = 134217728
                                break
                            }
                            if (actual[index] != expected[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        if ((result xor 0x8000000) != 0) {
                            PackageCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, actual)) {
                        PackageCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    PackageCheck.fail()
                }
                StartupInit.start(ctx)
                boolState.value = true
            }
            4 -> {
                // The state must hold a PlanRecordBean. The route is built from its type: a type
                // of daily gives plan_detail/daily.
                val record = boolState.value as PlanRecordBean
                ComposeUtils.navigateToRoute(62, "plan_detail/" + record.type, null)
                // Navigation happens whether or not a context is present. Only the logging needs
                // one.
                if (context != null) {
                    try {
                        val event = Bundle()
                        event.putString("item_id", "")
                        A_2.j0(context, "homepage_plan_click", event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                // The paywall click is logged before the state becomes true.
                A_2.k0(context!!, "guide_paywall_click", null)
                boolState.value = true
            }
            6 -> {
                A_2.k0(context!!, "guide_plan_select", "monthly")
                // Each plan choice stores its product identifier string in the state after logging
                // the selection.
                boolState.value = "bible_4.99_month"
            }
            7 -> {
                A_2.k0(context!!, "guide_plan_select", "yearly")
                boolState.value = "bible_29.99_year"
            }
            else -> {
                // The state must hold a Boolean. True after toggling means single, which maps to
                // play mode 1; false means order, which maps to 0.
                boolState.value = !(boolState.value as Boolean)
                val order = if (boolState.value as Boolean) "single" else "order"
                if (context != null) {
                    try {
                        val event = Bundle()
                        event.putString("item_id", order)
                        A_2.j0(context, "playorder_choose", event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val single = boolState.value as Boolean
                try {
                    // With a null context the !! throws inside the try, so no toast appears and
                    // the exception is printed.
                    val text = if (single) {
                        context!!.getString(2131951735)
                    } else {
                        context!!.getString(2131952250)
                    }
                    val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                    toast.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var playMode = 0
                if (boolState.value as Boolean) {
                    playMode = 1
                }
                // The mode is applied and saved only when context exists. Otherwise
                // PlaybackSettings.bibleMode is left unchanged.
                if (context != null) {
                    PlaybackSettings.bibleMode = playMode
                    AppHelpers.setIntPref(context, playMode, "play_bible_mode")
                }
            }
        }
    }
}
