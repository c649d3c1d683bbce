package app.menu

/** A menu entry as ComposeLambda2 draws one: the drawable [icon] above the string [titleRes]. */
class MenuItem(val icon: Int, val titleRes: Int)
