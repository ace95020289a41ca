/*
 * Adapts a zzef delegate to the zzil interface. zza, zzb, zzm and zzo call the delegate directly
 * and return its result. The four string getters post a task built around a fresh zzbz receiver
 * through zzV, then read the value back with zzb and cast it to String through zzbz.zzf. The
 * remaining void methods wrap their arguments in a task, post it through zzV, and return without
 * reading any result.
 */
package com.google.firebase.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzcz;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class zzd implements zzil {
    /**
     * Every method reaches the delegate through this field; the constructor sets it once and the
     * shown code never reassigns it.
     */
    public final zzef zza;

    public zzd(zzef delegate) {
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
        zzef measurement = this.zza;
        // Dereferences the delegate, so a null one fails with NullPointerException before a
        // receiver or task is built.
        measurement.getClass();
        zzbz receiver = new zzbz();
        measurement.zzV(new zzdb(measurement, receiver));
        // This getter passes 50 to zzb; the other three string getters pass 500.
        return (String) zzbz.zzf(receiver.zzb(50L), String.class);
    }

    @Override
    public final String zzi() {
        zzef measurement = this.zza;
        measurement.getClass();
        zzbz receiver = new zzbz();
        measurement.zzV(new zzde(measurement, receiver));
        return (String) zzbz.zzf(receiver.zzb(500L), String.class);
    }

    @Override
    public final String zzj() {
        zzef measurement = this.zza;
        measurement.getClass();
        zzbz receiver = new zzbz();
        measurement.zzV(new zzdd(measurement, receiver));
        return (String) zzbz.zzf(receiver.zzb(500L), String.class);
    }

    @Override
    public final String zzk() {
        zzef measurement = this.zza;
        measurement.getClass();
        zzbz receiver = new zzbz();
        measurement.zzV(new zzda(measurement, receiver));
        return (String) zzbz.zzf(receiver.zzb(500L), String.class);
    }

    @Override
    public final List zzm(String origin, String name) {
        // Forwards unchanged to the delegate's zzq, and zzo below to zzr, so these calls are not
        // posted through zzV.
        return this.zza.zzq(origin, name);
    }

    @Override
    public final Map zzo(String origin, String name, boolean flag) {
        return this.zza.zzr(origin, name, flag);
    }

    @Override
    public final void zzp(String name) {
        zzef measurement = this.zza;
        measurement.getClass();
        // The task gets the delegate and the name; nothing is read back, so this returns as soon
        // as zzV does.
        measurement.zzV(new zzcy(measurement, name));
    }

    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        zzef measurement = this.zza;
        measurement.getClass();
        measurement.zzV(new zzco(measurement, origin, name, bundle));
    }

    @Override
    public final void zzr(String name) {
        zzef measurement = this.zza;
        measurement.getClass();
        measurement.zzV(new zzcz(measurement, name));
    }

    @Override
    public final void zzs(String origin, String name, Bundle bundle) {
        zzef measurement = this.zza;
        measurement.getClass();
        // The null and the two true arguments are fixed here; only origin, name and bundle come
        // from the caller.
        measurement.zzV(new zzds(measurement, null, origin, name, bundle, true, true));
    }

    @Override
    public final void zzv(Bundle bundle) {
        zzef measurement = this.zza;
        measurement.getClass();
        measurement.zzV(new zzcn(measurement, bundle));
    }
}
