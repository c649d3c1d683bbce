// Stand-in for Firebase Authentication's internal record of an enrolled second factor (firebase-auth's
// zzadk): its enrollment time (zza), TOTP info (zzc), display name (zzd), id (zze) and phone number
// (zzf). Sign-in is not available here, so none is ever made.
package com.google.android.gms.internal.firebase_auth_api

abstract class zzadk {
    abstract fun zza(): Long
    abstract fun zzc(): Any?
    abstract fun zzd(): String?
    abstract fun zze(): String?
    abstract fun zzf(): String?
}
