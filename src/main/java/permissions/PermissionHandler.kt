package permissions

/** A screen that asks for a runtime permission before it goes on. */
interface PermissionHandler {
    /** Goes on when the permission is held, otherwise asks for it. */
    fun checkPermissionAndPerformAction(permissionString: String)

    fun onPermissionDenied(vararg permissions: String)

    fun onPermissionPermanentlyDenied(permission: String)

    /**
     * This is optional and does nothing unless a screen overrides it.
     */
    fun onPermissionRationaleShown(permission: String) {}
}
