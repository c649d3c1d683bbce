package f1;

/**
 * The app's code that R8 outlined into this class: a string join, the text, then the value (f: log2Index's
 * "type needs to be ..., type=" message with the type).
 */
public final class c_2 {
    private c_2() {
    }

    public static String f(Object value, String prefix) {
        return prefix + value;
    }
}
