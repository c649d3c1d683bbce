// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; this only names the type that an R8-merged app action (app.analytics2.ChocoSetupAction's
// kinds past 3) casts to. Nothing in the app makes one.
package com.inmobi.media;

public class gi {

    // Called from app.reminder2.RecordQueryFunction (kinds 25 to 28): SDK callback bodies that do
    // nothing here and hand back Unit.
    public static Object a(org.json.JSONObject value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(oi value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(oi value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(oi value) {
        return kotlin.Unit.INSTANCE;
    }
}
