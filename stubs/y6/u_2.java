// Facade under the shrunk name y6.u_2 for ExoPlayer 2's Util: a = SDK_INT, c = binarySearchFloor of an
// inclusive search (R8 folded inclusive = true into the call).
package y6;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

public final class u_2 {
    public static final int a = Util.SDK_INT;

    private u_2() {
    }

    public static <T extends Comparable<? super T>> int c(List<? extends Comparable<? super T>> list, T value, boolean stayInBounds) {
        return Util.binarySearchFloor(list, value, true, stayInBounds);
    }
}
