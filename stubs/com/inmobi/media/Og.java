// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here, so its callback body does nothing: a call hands back Unit and no ad is ever requested.
// Called from app.reminder2.RecordQueryFunction (its kinds past 15, which R8 merged with the app's queries).
package com.inmobi.media;

import kotlin.Unit;

public final class Og {
    private Og() {
    }

    public static Object a(String value) {
        return Unit.INSTANCE;
    }

    public static Object b(String value) {
        return Unit.INSTANCE;
    }
}
