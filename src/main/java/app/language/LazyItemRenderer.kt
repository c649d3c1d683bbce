package app.language

import T.a0_2
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz.ActionFunction

class LazyItemRenderer(
    private val startMs: Long,
    private val endMs: Long,
    private val stepMs: Long,
    private val context: Context,
    private val settings: a0_2,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val language = LanguageScreens.languages[index]
        // Marked active when its index equals settings.intValue.
        val isActive = settings.intValue == index
        // Only the first item gets no top gap and only the last gets a 16.dp bottom;
        // a single item gets both.
        val spacing = PaddingValues(
            top = if (index == 0) 0.dp else 6.dp,
            bottom = if (index == LanguageScreens.languages.size - 1) 16.dp else 0.dp,
        )
        // Keyed on context and index only, so a changed settings object does not rebuild the
        // action.
        val action = remember(context, index) { ActionFunction(index, context, settings) }
        LanguageScreens.LanguageOption(
            language.flag,
            language.nativeName,
            isActive,
            Color(startMs.toULong()),
            Color(endMs.toULong()),
            Color(stepMs.toULong()),
            spacing,
            action as () -> Unit,
        )
    }
}
