package app.calendar

/**
 * The owner AudioPlayer is made with: the player manager and the branch it is created for
 * (SwitchFunction0 case 11 passes kind 6). AudioPlayer keeps it and calls nothing on it.
 */
class ArgDispatcher(val target: Any?, val kind: Int)
