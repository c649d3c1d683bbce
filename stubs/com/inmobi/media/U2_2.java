// Stand-in for one of the InMobi SDK's own obfuscated classes (CONVENTIONS 2.6, 4). The SDK is not
// here; this only names the type that an R8-merged app lambda (app.ui.SwitchFunction0 kind 26)
// casts to before handing it to k3_2.b. Nothing in the app makes one.
package com.inmobi.media;

public class U2_2 {
}
