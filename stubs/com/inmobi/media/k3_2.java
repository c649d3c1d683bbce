// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here, so its body does nothing: a call (app.ui.SwitchFunction0 kind 26) hands back Unit.
package com.inmobi.media;

import kotlin.Unit;

public final class k3_2 {
    private k3_2() {
    }

    public static Object b(U2_2 value) {
        return Unit.INSTANCE;
    }
}
