// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here, so its callback body does nothing: a call hands back Unit and no ad is ever requested.
package com.inmobi.media;

import kotlin.Unit;

public final class xa_2 {
    private xa_2() {
    }

    public static Object a(boolean flag, gi value) {
        return Unit.INSTANCE;
    }

    // Called from app.ui.SwitchCallback (kind 23): an SDK callback body that does nothing here.
    public static Object a(xa_2 value, Hf state, gi result) {
        return Unit.INSTANCE;
    }
}
