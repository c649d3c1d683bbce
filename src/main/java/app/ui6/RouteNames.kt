package app.ui6

import tabs.TabItem

/**
 * Whether route is one of the main routes, the bottom bar's tabs (home, bible, plan, quiz, mine; tabs.TabItem):
 * flow/delayedFlagUpdate shows its layer (alpha 1) on those and hides it elsewhere.
 */
fun isMainRoute(route: String): Boolean = TabItem.all.any { it != TabItem.DEFAULT && it.route == route }
