// Stand-in for Firebase Authentication's internal record of an enrolled second factor (firebase-auth's
// zzadk): its enrollment time (zza), TOTP info (zzc), display name (zzd), id (zze) and phone number
// (zzf). Sign-in is not available here, so none is ever made.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class zzadk {
    public abstract long zza();
    public abstract zzaia zzc();
    public abstract String zzd();
    public abstract String zze();
    public abstract String zzf();
}
