// Facade for the shrunk name androidx.activity.s_2 (CONVENTIONS 2.2): activity's EdgeToEdge.
// a = EdgeToEdge.enable(ComponentActivity, SystemBarStyle, SystemBarStyle), the only public
// three-argument static (javap on activity 1.9.3).
package androidx.activity

object s_2 {
    /** ComponentActivity.enableEdgeToEdge(statusBarStyle, navigationBarStyle). */
    @JvmStatic fun a(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}
