// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; this only names the type that an R8-merged app lambda (app.calendar.LottieStopLambda kind 1)
// casts to and calls a on. Nothing in the app makes one, and a call does nothing: it hands back Unit.
package com.inmobi.media;

import kotlin.Unit;

public class Jh {
    public static Object a(Jh value, boolean flag) {
        return Unit.INSTANCE;
    }
}
