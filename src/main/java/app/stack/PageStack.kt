package app.stack

import app.analytics3.PageInfo

/** The pages PageTracker holds open, oldest first; a main page clears it. [kind] is the tracker's stack kind. */
class PageStack(val kind: Int) {
    var items: MutableList<PageInfo> = ArrayList()
}
