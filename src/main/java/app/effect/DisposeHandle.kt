package app.effect

/** What a DisposableEffect returns, as ui8.BookSelectionCallback names it (its one member is dispose()). */
typealias DisposeHandle = androidx.compose.runtime.DisposableEffectResult
