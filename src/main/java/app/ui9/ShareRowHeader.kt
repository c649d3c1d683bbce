package app.ui9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import holy.bible.kjv.verse.audio.R

/**
 * The item above the share rows (calendar/shareRows, UiEventLambda's kind 22). Its content has no body anywhere: the
 * verse sheet's "Share" label as the rows' title (a guess).
 */
object ShareRowHeader {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.verse_action_share), Modifier.padding(horizontal = 24.dp, vertical = 8.dp), fontSize = 18.sp)
    }
}
