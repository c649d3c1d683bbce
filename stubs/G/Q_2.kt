// Stand-in for compose foundation's internal LazySaveableStateHolder under its shrunk name G.Q_2: R8 merged its
// item DisposableEffect (a key goes back into the previously composed keys) into app.ui.CleanupAction (kind 2),
// which the app never builds with that kind. c = previouslyComposedKeys.
package G

class Q_2 {
    @JvmField
    val c: MutableSet<Any?> = mutableSetOf()
}
