// Facade for the shrunk name Gb.g_2 = kotlin.text.StringsKt (CONVENTIONS 2.2); each member hands on.
package Gb;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean a1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean l1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence D1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String B1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String A1(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
