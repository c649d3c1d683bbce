package app.state

/** The empty result of a state callback that changes nothing (app.ui.LambdaDispatcher kind 23): Unit. */
object SessionState {
    @JvmField
    val empty: Unit = Unit
}
