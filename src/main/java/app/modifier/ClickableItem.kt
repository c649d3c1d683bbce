package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The click of a share row (plan/ShareOptionRow); it has no body anywhere: a plain click (a guess). */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
