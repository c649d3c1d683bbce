package common

/**
 * Result of a multiple-permission request (ViewUtilsBase.RequestStoragePermission): true only when
 * every requested permission was granted.
 */
class PermissionResultCallback(
    private val onPermissionResult: (Boolean) -> Unit,
    private val kind: Int
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        onPermissionResult(result.values.all { it })
    }
}
