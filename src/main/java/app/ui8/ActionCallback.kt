/*
 * Handles three taps chosen by the javaClass code. 0 goes to the verseMark route with the
 * HIGHLIGHTS tab, 1 shows the reading settings, and any other value goes to searchVerse. Each
 * branch first runs integrity steps from IntegrityGuard. Branch 0 and the default also compare
 * slices of the signature string against fixed literals and call halt on a mismatch or an
 * exception. Each branch then passes its event name and a Bundle with an empty item_id to A_2.j0,
 * and only then updates the view model or route. invoke returns Unit on every path.
 */
package app.ui8

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.security.IntegrityGuard
import app.ui7.navigateToRoute
import app.util.launchIo

/**
 * javaClass is only a branch selector: 0, 1 or anything else. Because the class implements () ->
 * Any, an instance can be passed wherever a no-argument function is expected.
 */
class ActionCallback(
    val context: Context,
    val viewModel: BibleViewModel,
    val javaClass: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (javaClass) {
            0 -> {
                IntegrityGuard.verifyIntegrity(context)
                // Compare the app signature fragment; on even milliseconds only a random prefix is checked.
                try {
                    // substring(2708, 2739) takes 31 characters, the same length as the literal
                    // below. A signature string shorter than 2739 characters makes substring
                    // throw, and the catch turns that into halt.
                    val expected = IntegrityGuard.getSignatureString(context).substring(2708, 2739)
                    val expectedBytes = expected.toByteArray()
                    val signatureBytes = "514f71db50490ecb180da140c81fbfb".toByteArray()
                    // The parity of the current time decides which comparison runs, so repeated
                    // taps may use either one.
                    val useBinarySearch = System.currentTimeMillis() % 2 == 0L
                    if (useBinarySearch) {
                        // With 31 bytes, size / 2 is 15 and nextInt gives end in 0..14. The loop
                        // stops only when index exceeds end, so it compares indexes 0 through end,
                        // which is 1 to 15 bytes.
                        val end = IntegrityGuard.checksum.nextInt(0, expectedBytes.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > end) {
                                // 0x8000000 records that the whole prefix matched, and 16 records
                                // the first differing byte.
                                result = 0x8000000
                                break
                            }
                            if (expectedBytes[index] != signatureBytes[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        // The xor is zero only when result is 0x8000000, so halt runs exactly when
                        // a byte differed.
                        if ((0x8000000 xor result) != 0) {
                            IntegrityGuard.halt()
                        }
                    } else if (!signatureBytes.contentEquals(expectedBytes)) {
                        IntegrityGuard.halt()
                    }
                } catch (e: Exception) {
                    // Any exception, including an out-of-range substring, is treated the same as a
                    // mismatch.
                    e.printStackTrace()
                    IntegrityGuard.halt()
                }
                // The event call has its own try, so a failure there is printed and does not stop
                // the navigation below.
                try {
                    val firstName = Bundle()
                    firstName.putString("item_id", "")
                    androidx.work.A_2.j0(context, "bible_hnb_click", firstName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The selection is cleared before navigateToRoute, so it is already empty when the
                // route changes.
                viewModel.clearSelection()
                navigateToRoute(62, "verseMark/" + VerseMarkTab.HIGHLIGHTS.route, null)
                return Unit
            }
            1 -> {
                IntegrityGuard.verifyIntegrity(context)
                IntegrityGuard.verifyIntegrity(context)
                try {
                    val firstName = Bundle()
                    firstName.putString("item_id", "")
                    androidx.work.A_2.j0(context, "bible_readsetting_click", firstName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The flag is set inside launchIo on viewModelScope, so invoke returns before
                // setReadSettingVisible has run.
                viewModel.viewModelScope.launchIo {
                    viewModel.setReadSettingVisible(true)
                }
                return Unit
            }
            else -> {
                // The default branch checks two different 31-character slices, starting at 2364
                // and at 2565, each in the same way as branch 0. The second check runs even after
                // the first one passes.
                try {
                    val expected = IntegrityGuard.getSignatureString(context).substring(2364, 2395)
                    val expectedBytes = expected.toByteArray()
                    val signatureBytes = "62bb08f3644e50c45c6accb94e56e54".toByteArray()
                    val useBinarySearch = System.currentTimeMillis() % 2 == 0L
                    if (useBinarySearch) {
                        val end = IntegrityGuard.checksum.nextInt(0, expectedBytes.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > end) {
                                result = 0x8000000
                                break
                            }
                            if (expectedBytes[index] != signatureBytes[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        if ((result xor 0x8000000) != 0) {
                            IntegrityGuard.halt()
                        }
                    } else if (!signatureBytes.contentEquals(expectedBytes)) {
                        IntegrityGuard.halt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityGuard.halt()
                }
                try {
                    val expected = IntegrityGuard.getSignatureString(context).substring(2565, 2596)
                    val expectedBytes = expected.toByteArray()
                    val signatureBytes = "fcac78291d1a54e17d2df54da274a43".toByteArray()
                    val useBinarySearch = System.currentTimeMillis() % 2 == 0L
                    if (useBinarySearch) {
                        val end = IntegrityGuard.checksum.nextInt(0, expectedBytes.size / 2)
                        var index = 0
                        var result: Int
                        while (true) {
                            if (index > end) {
                                result = 0x8000000
                                break
                            }
                            if (expectedBytes[index] != signatureBytes[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        if ((0x8000000 xor result) != 0) {
                            IntegrityGuard.halt()
                        }
                    } else if (!signatureBytes.contentEquals(expectedBytes)) {
                        IntegrityGuard.halt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityGuard.halt()
                }
                try {
                    val firstName = Bundle()
                    firstName.putString("item_id", "")
                    // The search event is sent only after both signature checks have completed.
                    androidx.work.A_2.j0(context, "bible_search_click", firstName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.clearSelection()
                // As in branch 0, the selection is cleared before the route changes.
                navigateToRoute(62, "searchVerse", null)
                return Unit
            }
        }
    }
}
