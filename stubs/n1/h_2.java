package n1;

/**
 * Facade under the shrunk name of androidx.core's ContextCompat (the rate dialogs call getColor on
 * it): hands on to the real library.
 */
public final class h_2 {
    private h_2() { }

    public static int getColor(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
