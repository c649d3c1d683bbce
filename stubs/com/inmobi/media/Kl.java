// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; an R8-merged app lambda (app.calendar.MultiActionLambda, its XmlPullParser constructor) holds
// one and calls its static a. Nothing in the app makes one, and the body does nothing: a call hands back Unit.
package com.inmobi.media;

import kotlin.Unit;
import org.xmlpull.v1.XmlPullParser;

public class Kl {
    public static Object a(XmlPullParser parser, boolean flag, Kl value) {
        return Unit.INSTANCE;
    }
}
