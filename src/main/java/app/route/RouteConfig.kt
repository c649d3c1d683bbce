package app.route

/**
 * The message state ToastViewModel emits (a title, two optional actions and a cancel action),
 * written from its callers in app.startup. The one-int form is the callers' defaults mask as R8
 * left it (bit i set: field i takes its default); the values of the fields passed explicitly were
 * not kept by the decompiler, so they take their zero values, which are also the defaults.
 */
data class RouteConfig(
    val title: String = "",
    val hasAction1: Boolean = false,
    val actionLabel1: String = "",
    val hasAction2: Boolean = false,
    val hasCancelAction: Boolean = false,
) {
    constructor(defaults: Int) : this()
}
