// Stand-in for Firebase Authentication's internal TOTP enrollment record (firebase-auth's zzaia).
// Sign-in is not available here, so none is ever made.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaia {
}
