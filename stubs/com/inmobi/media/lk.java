// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; this only names the type that an R8-merged app callback (app.ui.SwitchCallback) casts to.
// Nothing in the app makes one.
package com.inmobi.media;

public class lk {
}
