package widgets

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * app/ui/ScreenComposable's spacer and the animation of its two home cards (kinds 0 and 1); app/guide/VerseScreensKt's
 * lazy row and column (foundation's LazyRow/LazyColumn as compiled: R8 dropped reverseLayout, false; bit i of defaults
 * means argument i of the real call takes its default) and its fitted one-line label.
 */
object Widgets {
    /** Spacer(modifier) (the a.a_2 facade). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = a.a_2.i0(composer, modifier)

    /**
     * The card's animation (playing while the list state's flag is true, its size, its asset). No code in the first
     * commit builds kind 0 or 1, and neither the animation's body nor its assets are in it; it draws nothing.
     */
    @JvmStatic
    fun animation(modifier: Modifier?, playing: Boolean?, size: Int, asset: Any?, composer: Composer, changed: Int, defaults: Int) {}

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            LazyRow(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                horizontalArrangement = if (defaults and 16 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalAlignment = if (defaults and 32 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
            ) { content(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                verticalArrangement = if (defaults and 16 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
            ) { content(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The unlock card's button labels: text in the given size, font, colour and line count (bit i of defaults:
     * argument i takes its default). The name says the text is fitted to its box; how is not in the code, so it is
     * drawn as material3 Text (the R.m1_2 facade) (guess). The values R8 left after the size (0L, null, null, 0, false,
     * false) are given as defaults and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fittedText(
        modifier: Modifier?, text: String, fontSize: Long, a3: Long, a4: Any?, maxLines: Int, a6: Any?, fontFamily: FontFamily?,
        color: Long, a9: Any?, a10: Int, a11: Boolean, a12: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Text's own default bits: 1 modifier, 2 color, 3 fontSize, 6 fontFamily, 13 maxLines; the rest always default.
        var textDefaults = (1 shl 4) or (1 shl 5) or (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 10) or (1 shl 11) or
            (1 shl 12) or (1 shl 14) or (1 shl 15) or (1 shl 16)
        if (defaults and 1 != 0) textDefaults = textDefaults or (1 shl 1)
        if (defaults and (1 shl 8) != 0) textDefaults = textDefaults or (1 shl 2)
        if (defaults and (1 shl 2) != 0) textDefaults = textDefaults or (1 shl 3)
        if (defaults and (1 shl 7) != 0) textDefaults = textDefaults or (1 shl 6)
        if (defaults and (1 shl 5) != 0) textDefaults = textDefaults or (1 shl 13)
        R.m1_2.a(
            text, modifier, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, true, maxLines, 1, null, null,
            composer, 0, 0, textDefaults
        )
    }
}
