/*
 * Checks two build-level links: a string resource id that must keep a fixed numeric value, and a
 * natural-order comparator from another library.
 */
package holy.bible.kjv.verse.audio

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import comparison.NaturalOrderComparator
import lib.androidx.rate.RateResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildWiringTest {
    @Test
    fun pinnedStringIdOfTheCodeResolves() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The id is compared as a number first, so a shift in resource numbering fails here even
        // if the lookup below would still work.
        assertEquals(0x7f13001f, RateResources.string.action_ok)
        assertEquals("OK", context.getString(RateResources.string.action_ok))
    }

    @Test
    fun firstCommitComparatorSortsBothWays() {
        @Suppress("UNCHECKED_CAST")
        val values = mutableListOf(3, 1, 2) as MutableList<Comparable<Any>>
        assertEquals(listOf(1, 2, 3), values.sortedWith(NaturalOrderComparator.NATURAL))
        // reversed() comes from java.util.Comparator and yields descending order.
        assertEquals(listOf(3, 2, 1), values.sortedWith(NaturalOrderComparator.NATURAL.reversed()))
    }
}
