// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; an R8-merged app lambda (app.ui.SwitchFunction0) casts its argument to this type and calls
// its static a. Nothing in the app makes one, and the body does nothing: a call hands back Unit.
package com.inmobi.media;

import kotlin.Unit;

public class bn {
    public static Object a(bn value) {
        return Unit.INSTANCE;
    }
}
