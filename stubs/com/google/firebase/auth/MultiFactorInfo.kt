// Stand-ins for Firebase Authentication's second-factor records (com.google.firebase:firebase-auth):
// MultiFactorInfo and its phone and TOTP kinds, with the constructors the mapping in
// app.ads.ui.PlayerComponents calls. Sign-in is not available here, so no user ever has one.
package com.google.firebase.auth

abstract class MultiFactorInfo

class PhoneMultiFactorInfo(val uid: String?, val displayName: String?, val enrollmentTimestamp: Long, val phoneNumber: String?) :
    MultiFactorInfo()

class TotpMultiFactorInfo(val uid: String?, val displayName: String?, val enrollmentTimestamp: Long, val totpInfo: com.google.android.gms.internal.firebase_auth_api.zzaia) :
    MultiFactorInfo()
