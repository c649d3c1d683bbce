package app.analytics3

/**
 * One tracked page: the [name] its events report, the [className] (route) it is found by, and its
 * [type] (0/1 guide pages, 2 main pages that clear the stack, 3 other pages, -1 not tracked).
 * Equal by value, so the page stack finds a page again.
 */
data class PageInfo(val name: String, val className: String, val type: Int)
