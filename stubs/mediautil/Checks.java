// Facade for the invented name mediautil.Checks = Media3's Assertions (the member app/media/metadata calls).
package mediautil;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
