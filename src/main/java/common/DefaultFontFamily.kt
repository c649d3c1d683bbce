package common

import androidx.compose.ui.text.font.FontFamily

/** The app's default text font (app.fonts.AppFonts.Default), under the name the picker's rows use. */
val defaultFontFamily: FontFamily get() = app.fonts.AppFonts.Default
