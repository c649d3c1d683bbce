// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; an R8-merged app callback (app.aichat.AIChatQueryCallback kind 3) hands it a value and a
// target of type I2_2. Nothing in the app makes an I2_2, and the body does nothing.
package com.inmobi.media;

public final class q_2 {
    private q_2() {
    }

    public static void a(long value, I2_2 target) {
    }

    /** Another body the app hands a context (app.ui.StartupTask kind 21, which returns its value); nothing here. */
    public static Object a(android.content.Context context) {
        return null;
    }
}
