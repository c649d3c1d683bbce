// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here, so its callback body does nothing: a call hands back Unit and no ad is ever requested.
// Called from app.reminder2.RecordQueryFunction (its kinds past 15, which R8 merged with the app's queries).
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;
import kotlin.Unit;

public final class B1_2 {
    private B1_2() {
    }

    public static Object a(AppSetIdInfo value) {
        return Unit.INSTANCE;
    }
}
