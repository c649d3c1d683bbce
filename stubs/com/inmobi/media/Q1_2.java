// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; an R8-merged app listener (app.audio2.AudioFocusListener, its kinds past 0) casts its target
// to this type and hands it the focus change. Nothing in the app makes one, and the body does nothing.
package com.inmobi.media;

public final class Q1_2 {
    private Q1_2() {
    }

    public static void a(Q1_2 value, int focusChange) {
    }
}
