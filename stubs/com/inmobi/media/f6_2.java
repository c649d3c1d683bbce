// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here, so its callback body does nothing: a call hands back Unit and no ad is ever requested.
// Called from app.reminder2.RecordQueryFunction (its kinds past 15, which R8 merged with the app's queries).
package com.inmobi.media;

import kotlin.Unit;

public final class f6_2 {
    private f6_2() {
    }

    public static Object a(int value) {
        return Unit.INSTANCE;
    }
}
