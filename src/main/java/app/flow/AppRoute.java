package app.flow;

/**
 * The app's routes as an enum (the class is missing; its readers, PermissionResultCallback and
 * ToggleActionCallback, only touch its value array next to the route they navigate to). Written as
 * a class because Java code reads the enum's own $VALUES, which an enum cannot declare; the
 * entries are the routes those readers open.
 */
public final class AppRoute {
    public static final AppRoute OPEN_NOTIFICATION = new AppRoute("openNotification");
    public static final AppRoute AI_CHAT_CONTEXT = new AppRoute("aiChatContext");
    public static final AppRoute[] $VALUES = {OPEN_NOTIFICATION, AI_CHAT_CONTEXT};

    public final String route;

    private AppRoute(String route) {
        this.route = route;
    }
}
