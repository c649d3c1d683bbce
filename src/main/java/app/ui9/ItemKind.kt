package app.ui9

/**
 * The kind ui9.MediaRowRenderer hands to VerseComposablesKt.itemByKind. No other file names it and no value or member
 * of it shows, so it is written empty (a guess: only its name is known).
 */
class ItemKind
