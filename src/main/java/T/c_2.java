package T;

/**
 * The app's code that R8 outlined into this class: kotlin.system.exitProcess (d: exit, then the
 * exception that is thrown if exit returns) and string joins (e, j).
 */
public final class c_2 {
    private c_2() {
    }

    public static RuntimeException d(int status, String message) {
        System.exit(status);
        return new RuntimeException(message);
    }

    public static String e(Object value, String suffix) {
        return value + suffix;
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
