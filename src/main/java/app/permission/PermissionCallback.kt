package app.permission

/** Receives the outcome of a permission request; the dispatcher's kind 9 reports none (null). */
interface PermissionCallback {
    fun onResult(result: Any?)
}
