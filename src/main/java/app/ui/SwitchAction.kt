/*
 * Runs one of several actions chosen by kind, and casts first and second to whatever that kind
 * needs, so a wrong argument type fails with ClassCastException only when invoke runs. Kind 0
 * compares fixed slices of two hex strings against expected values and then runs a callback. Kind
 * 1 starts a month refresh while a flag is false. Kind 2 calls a handler repeatedly and reports
 * how that ended on a state object. Kinds 3 to 5 run two callbacks in set orders, and any other
 * kind assigns a ViewState.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarViewModel as MonthViewModel
import app.ui.ViewState
import entitlement.EntitlementCheck as CertificateCheck
import app.util.launchIo
import entitlement.EntitlementCheck as SignatureCheck
import java.io.IOException

class SwitchAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Unit {
    /**
     * Puts the arguments into the primary constructor's kind, first, second order.
     */
    constructor(second: Any, flag: Boolean, first: Any, kind: Int) : this(kind, first, second)

    override fun invoke() {
        when (kind) {
            0 -> {
                val ctx = first as Context
                // Each check compares a fixed fragment: half the time a random-length prefix, otherwise the whole fragment
                try {
                    // The slice is 31 characters, the length of the expected string. A shorter hex
                    // string throws here, which leads to the catch and a call to fail.
                    val bytes = SignatureCheck.signatureHex(ctx).substring(580, 611).toByteArray(Charsets.UTF_8)
                    val expected = "0355040b1307416e64726f696431103".toByteArray(Charsets.UTF_8)
                    // bytes.size / 2 is 15, so end falls between 0 and 14, and the loop compares
                    // the first 1 to 15 bytes.
                    if (System.currentTimeMillis() % 2L == 0L) {
                        val end = SignatureCheck.random.nextInt(0, bytes.size / 2)
                        for (i in 0..end) {
                            if (bytes[i] != expected[i]) SignatureCheck.fail()
                        }
                    } else if (!expected.contentEquals(bytes)) {
                        SignatureCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SignatureCheck.fail()
                }
                try {
                    // This is the same pattern as above, on a 31-character slice taken further
                    // into the certificate hex.
                    val bytes = CertificateCheck.certificateHex(ctx).substring(2354, 2385).toByteArray(Charsets.UTF_8)
                    val expected = "7481e6524262bb08f3644e50c45c6ac".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2L == 0L) {
                        val end = CertificateCheck.random.nextInt(0, bytes.size / 2)
                        for (i in 0..end) {
                            if (bytes[i] != expected[i]) CertificateCheck.fail()
                        }
                    } else if (!expected.contentEquals(bytes)) {
                        CertificateCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CertificateCheck.fail()
                }
                (second as () -> Unit).invoke()
            }
            1 -> {
                // The refresh is started only while the flag is false.
                if (!(second as MutableState<Boolean>).value) {
                    val viewModel = first as MonthViewModel
                    launchIo(viewModel.viewModelScope) {
                        viewModel.monthForwardRefresh()
                    }
                }
            }
            2 -> {
                val state = second as gc.n_2
                val handler = first as gc.r_2
                try {
                    // The first call, with true, must return true; otherwise the IOException
                    // branch reports the error. Later calls, with false, repeat until one returns
                    // false.
                    if (!handler.a(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (handler.a(false, this)) {
                        // no-op
                    }
                } catch (e: IOException) {
                    // Each path passes the handler to ac.a_2.c. An IOException is reported with
                    // the exception and ends quietly, while any other Throwable is reported and
                    // then thrown again.
                    state.a(2, 2, e)
                    ac.a_2.c(handler)
                    return
                } catch (e: Throwable) {
                    state.a(3, 3, null)
                    ac.a_2.c(handler)
                    throw e
                }
                // This is reached only after the loop ends without throwing.
                state.a(1, 9, null)
                ac.a_2.c(handler)
            }
            // Kinds 3, 4 and 5 differ only in which callbacks run and in what order.
            3 -> {
                (first as SpacingHolder).invoke()
                (second as SpacingHolder).invoke()
            }
            4 -> {
                (first as SpacingHolder).invoke()
                (second as () -> Unit).invoke()
            }
            5 -> {
                (second as () -> Unit).invoke()
                (first as SpacingHolder).invoke()
            }
            else -> {
                (second as MutableState<ViewState>).value = first as ViewState
            }
        }
    }
}
