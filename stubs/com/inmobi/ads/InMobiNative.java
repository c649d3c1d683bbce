// Stand-in for the InMobi SDK's public type InMobiNative (CONVENTIONS 4: the newer InMobi is not served). The SDK
// is not here; this only names the type that an R8-merged app callback (app.ui.SwitchCallback, kinds
// 20 to 22) casts to. Nothing in the app makes one.
package com.inmobi.ads;

public class InMobiNative {
}
