// Facade under the shrunk name y6.a_2 for ExoPlayer 2's Assertions: d = checkArgument(expression, message),
// e = checkArgument(expression).
package y6;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    private a_2() {
    }

    public static void d(String errorMessage, boolean expression) {
        Assertions.checkArgument(expression, errorMessage);
    }

    public static void e(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
