package app.items

import app.model.ListItem

/** The select-all row (type 3): it has no children and no selection of its own to count. */
fun ListItem.isSpecialKindThree(): Boolean = type == 3
