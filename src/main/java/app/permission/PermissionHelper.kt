package app.permission

/** The permission request a PermissionCallback answers; the dispatcher's kind 9 holds it as its state. */
class PermissionHelper
