// Stand-in for the InMobi SDK's banner view class (CONVENTIONS 2.6, 4). The SDK is not here; an R8-merged
// app lambda (app.calendar.MultiActionLambda kind 1) casts its argument to this type and calls its static
// a. Nothing in the app makes one, and the body does nothing: a call hands back Unit.
package com.inmobi.ads;

import com.inmobi.ads.controllers.PublisherCallbacks;
import kotlin.Unit;

public class InMobiBanner {
    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        return Unit.INSTANCE;
    }
}
