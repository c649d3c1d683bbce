package startup

import app.startup.permissionGuideContinuation

/**
 * OpenPermissionActivity's name for the step after the settings open: the guide again, 500 ms
 * later, without its first view (app.startup.permissionGuideContinuation).
 */
object PermissionGuideHandler {
    suspend fun permissionGuideComplete(isFloatWindow: Boolean) = permissionGuideContinuation(isFloatWindow)
}
