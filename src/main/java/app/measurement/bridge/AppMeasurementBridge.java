/*
 * Adapts a zzef to the zzik interface by forwarding each call to it, passing arguments through and
 * returning results unchanged. The method names on the two sides do not line up, so this class
 * fixes the pairing: for example, zzg goes to zzi, zzh through zzk go to zzm through zzp, and zzu
 * goes to zzC. The only state is the delegate set in the constructor.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzik;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements zzik {
    /**
     * Every method forwards to this one instance; it is final, so the target never changes after
     * construction.
     */
    public final zzef delegate;

    public AppMeasurementBridge(zzef zzef) {
        this.delegate = zzef;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        // zzg(int) forwards to zzi(int), not to a same-named method; keep this pairing when either
        // interface changes.
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        // The boolean flag is passed through as given, along with both strings.
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        // zzq and zzs share a signature but go to zzw and zzz respectively; swapping them would
        // send calls to the other delegate method.
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // The long argument is forwarded unchanged alongside the bundle.
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzhf zzhf) {
        this.delegate.zzC(zzhf);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzhe zzhe) {
        this.delegate.zzK(zzhe);
    }

    @Override
    public final void zzx(zzhf zzhf) {
        // zzu and zzx both take a zzhf but reach different delegate methods, zzC and zzP.
        this.delegate.zzP(zzhf);
    }
}
