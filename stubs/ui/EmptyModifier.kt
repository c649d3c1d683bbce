// Facade: ui.EmptyModifier, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives the empty Modifier (modifiers.EmptyModifier).
package ui

typealias EmptyModifier = modifiers.EmptyModifier
