/*
 * Handles a click on a settings entry. Type 0 is the prayer entry and any other value is the
 * reading-time entry. Each branch runs integrity checks against the context, logs an analytics
 * event through A_2.j0 and then navigates the back stack to a mineDetail route. The signature
 * check compares a fixed slice of a signature text with a stored value and calls the guard's fail
 * method on a mismatch or any exception. The analytics call has its own try block, so an exception
 * there is printed and navigation still runs.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import androidx.work.A_2
import app.security.IntegrityGuard
import app.security.TamperGuard
import app.security2.PackageVerifier
import app.security2.SignatureVerifier
import java.util.Arrays
import navigation.BackStack

class NavigateClickAction(
    val primary: Context,
    val secondary: BackStack,
    val payloadType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (payloadType) {
            0 -> {
                val context = primary
                try {
                    // The slice is 31 characters, from 2323 up to but not including 2354. A text
                    // shorter than 2354 characters makes substring throw, and the catch below
                    // treats that as a failed check.
                    val signature = IntegrityGuard.signatureText(context).substring(2323, 2354)
                    val bytes = signature.toByteArray(Charsets.UTF_8)
                    val expected = "1fba045c7a2007f23fdde7c1b7f5c6c".toByteArray(Charsets.UTF_8)
                    // Either a random-length prefix or the whole value is compared
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // nextInt excludes its upper bound, and the loop runs while i <= limit.
                        // With 31 bytes the bound is 15, so limit is 0 to 14 and between 1 and 15
                        // leading bytes are compared.
                        val limit = IntegrityGuard.random.nextInt(0, bytes.size / 2)
                        var i = 0
                        var matched = true
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                matched = false
                                break
                            }
                            i++
                        }
                        if (!matched) {
                            IntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        IntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityGuard.fail()
                }
                // A second, separate verification runs after the slice check, whatever that
                // check's outcome.
                SignatureVerifier.verifySignature(context)
                try {
                    val bundle = Bundle()
                    // The event carries an empty item_id; only the event name tells prayer and
                    // reading clicks apart.
                    bundle.putString("item_id", "")
                    A_2.j0(context, "setting_pray_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Navigation runs after the analytics attempt, whether that attempt threw or not.
                secondary.navigate("mineDetail/PRAYER")
                return Unit
            }
            else -> {
                val context = primary
                // In this branch the package check runs before the signature slice check, the
                // reverse of branch 0.
                PackageVerifier.verify(context)
                try {
                    // Also a 31-character slice, from 1088 up to but not including 1119. The same
                    // out-of-range rule applies through the catch below.
                    val signature = TamperGuard.signatureText(context).substring(1088, 1119)
                    val bytes = signature.toByteArray(Charsets.UTF_8)
                    val expected = "b062d831f3f18ad8259101cad4c0d57".toByteArray(Charsets.UTF_8)
                    // Either a random-length prefix or the whole value is compared
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // Same bounds as branch 0: with 31 bytes, limit is 0 to 14.
                        val limit = TamperGuard.random.nextInt(0, bytes.size / 2)
                        var i = 0
                        var matched = true
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                matched = false
                                break
                            }
                            i++
                        }
                        if (!matched) {
                            TamperGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        TamperGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    TamperGuard.fail()
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    A_2.j0(context, "setting_reading_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Opens the reading-time detail route.
                secondary.navigate("mineDetail/TIME")
                return Unit
            }
        }
    }
}
