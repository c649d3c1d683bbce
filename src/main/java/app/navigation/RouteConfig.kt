package app.navigation

/**
 * How a navigate(route) call treats the back stack, as app.ui.SwitchCallback (kind 10) applies it:
 * inclusive pops the pop-up route itself too, singleTop reuses the top entry when it is already
 * the destination.
 */
class RouteConfig(
    val inclusive: Boolean,
    val singleTop: Boolean,
)
