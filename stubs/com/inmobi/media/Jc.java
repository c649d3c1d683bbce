// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; an R8-merged app callback (app.ui.SwitchCallback, kinds 20 to 22) casts its arguments and
// calls the static a. Nothing in the app makes one, and the bodies do nothing: a call hands back Unit.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import kotlin.Unit;

public class Jc {
    public static Object a(Jc value, AdMetaInfo info, InMobiNative ad) {
        return Unit.INSTANCE;
    }

    public static Object a(Jc value, lk state, InMobiNative ad) {
        return Unit.INSTANCE;
    }

    public static Object a(Jc value, InMobiAdRequestStatus status, InMobiNative ad) {
        return Unit.INSTANCE;
    }

    /** The form the merged callback app.plan.UiCallbacks (kind 2) calls, with its flag first. */
    public static Object a(boolean flag, Jc value, InMobiNative ad) {
        return Unit.INSTANCE;
    }
}
