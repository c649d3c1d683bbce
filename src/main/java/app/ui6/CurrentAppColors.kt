package app.ui6

import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.LocalAppColors

/** The app colours where the chat's markdown renderer is composed (LocalAppColors.current). */
@Composable
fun currentAppColors(): AppColors = LocalAppColors.current
