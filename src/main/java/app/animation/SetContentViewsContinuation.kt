package app.animation

/** AnimatedVisibility's enter/exit state (PreEnter, Visible, PostExit) under the name its transition pieces use. */
typealias SetContentViewsContinuation = androidx.compose.animation.EnterExitState
