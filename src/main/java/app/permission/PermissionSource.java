package app.permission;

/**
 * Where a permission screen was opened from: the values of route openNotification/{type} that
 * PermissionResultCallback names (the class is missing). Written as a class because Java code reads
 * the enum's own $VALUES, which an enum cannot declare.
 */
public final class PermissionSource {
    public static final PermissionSource FROM_OPEN_NOTIFICATION_PERMISSION = new PermissionSource("FROM_OPEN_NOTIFICATION_PERMISSION");
    public static final PermissionSource FROM_OPEN_FLOAT_WINDOW_PERMISSION = new PermissionSource("FROM_OPEN_FLOAT_WINDOW_PERMISSION");
    public static final PermissionSource[] $VALUES = {FROM_OPEN_NOTIFICATION_PERMISSION, FROM_OPEN_FLOAT_WINDOW_PERMISSION};

    public final String name;

    private PermissionSource(String name) {
        this.name = name;
    }
}
