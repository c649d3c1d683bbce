package app.prefs;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * The initializer BufferedPrefsEditor hands to lazy (b_2.a): a new, empty map of pending keys to values
 * (a LinkedHashMap, as Kotlin's mutableMapOf makes).
 */
public final class b_2 implements Function0<Object> {
    public static final b_2 a = new b_2();

    @Override
    public Object invoke() {
        return new LinkedHashMap<String, Object>();
    }
}
