package app.ui.util

/**
 * The exception app.error.TextError extends, passing its message up; the first commit has no file of that
 * name and shows nothing more of it.
 */
open class AppException(message: String?) : Exception(message)
