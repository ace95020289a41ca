/*
 * Implements zzil by forwarding each call unchanged to another zzil held in zza, with no checks or
 * state of its own.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class zzb extends zzd {
    public final zzil zza;

    public zzb(zzil delegate) {
        // The delegate is not null-checked here, so a null delegate fails only when a method is
        // first called.
        this.zza = delegate;
    }

    @Override
    public final int zza(String name) {
        return this.zza.zza(name);
    }

    @Override
    public final long zzb() {
        return this.zza.zzb();
    }

    @Override
    public final String zzh() {
        return this.zza.zzh();
    }

    @Override
    public final String zzi() {
        return this.zza.zzi();
    }

    @Override
    public final String zzj() {
        return this.zza.zzj();
    }

    @Override
    public final String zzk() {
        return this.zza.zzk();
    }

    @Override
    public final List zzm(String origin, String filter) {
        // Return values, including empty lists or maps and null strings, come back from the
        // delegate as-is.
        return this.zza.zzm(origin, filter);
    }

    @Override
    public final Map zzo(String origin, String filter, boolean includeInternal) {
        return this.zza.zzo(origin, filter, includeInternal);
    }

    @Override
    public final void zzp(String name) {
        this.zza.zzp(name);
    }

    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        this.zza.zzq(origin, name, bundle);
    }

    @Override
    public final void zzr(String name) {
        this.zza.zzr(name);
    }

    @Override
    public final void zzs(String origin, String name, Bundle bundle) {
        this.zza.zzs(origin, name, bundle);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.zza.zzv(bundle);
    }
}
