/*
 * Holds the int constant initialValue, fixed at 0. Because it is a compile-time constant, code
 * that reads it gets 0 without running this class's static block.
 */
package app.session;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionConstants {
    public static final int initialValue = 0;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }
}
