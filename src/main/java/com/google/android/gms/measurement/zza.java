/*
 * Implements zzil by reading from and writing to a zzgd service and the zzik component it holds.
 * Simple queries read fields of that service directly. The two property lookups hand a task to the
 * service's zzga runner and wait up to 5000 ms on a shared AtomicReference for its result. Both
 * lookups refuse to run on the runner's own thread or when zzab.zza() is true, and in that case
 * they log and return an empty result. Event and timing calls forward to the component or to the
 * service's zzd tracker, stamped with wall-clock time or elapsedRealtime.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzhx;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziz;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzlp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class zza extends zzd {
    /**
     * zzb is copied from zza.zzt at construction, so both fields point into the same service.
     */
    public final zzik zzb;
    public final zzgd zza;

    public zza(@NonNull zzgd analyticsService) {
        // The service must be non-null; its zzt component goes through zzgd.zzQ before being
        // cached in zzb, and most later methods reuse that cached reference.
        Preconditions.checkNotNull(analyticsService);
        this.zza = analyticsService;
        zzik component = analyticsService.zzt;
        zzgd.zzQ(component);
        this.zzb = component;
    }

    @Override
    public final int zza(String name) {
        zzgw component = this.zzb;
        // getClass() calls serve as null checks
        component.getClass();
        Preconditions.checkNotEmpty(name);
        component.zzt.getClass();
        return 25;
    }

    @Override
    public final long zzb() {
        zzlp utils = this.zza.zzp;
        zzgd.zzP(utils);
        return utils.zzq();
    }

    @Override
    public final String zzh() {
        // Gives the same result as zzk, since both read zzo$1() from the component.
        return this.zzb.zzo$1();
    }

    @Override
    public final String zzi() {
        // Reads from the tracker's current zzir entry and returns null when there is none. zzj
        // does the same but returns the entry's zza field instead of zzb.
        zziz tracker = this.zzb.zzt.zzs;
        zzgd.zzQ(tracker);
        zzir current = tracker.zzb;
        if (current != null) {
            return current.zzb;
        }
        return null;
    }

    @Override
    public final String zzj() {
        zziz tracker = this.zzb.zzt.zzs;
        zzgd.zzQ(tracker);
        zzir current = tracker.zzb;
        if (current != null) {
            return current.zza;
        }
        return null;
    }

    @Override
    public final String zzk() {
        return this.zzb.zzo$1();
    }

    @Override
    public final List zzm(String origin, String filter) {
        ArrayList result;
        zzik component = this.zzb;
        zzgd service = component.zzt;
        zzga worker = service.zzn;
        zzgd.zzR(worker);
        if (worker.zzs()) {
            zzet log = service.zzm;
            zzgd.zzR(log);
            log.zzd.zza("Cannot get conditional user properties from analytics worker thread");
            result = new ArrayList(0);
        } else if (zzab.zza()) {
            zzet log = service.zzm;
            zzgd.zzR(log);
            log.zzd.zza("Cannot get conditional user properties from main thread");
            result = new ArrayList(0);
        } else {
            // The zzhv task fills this reference, so a null after zzd returns means no result
            // arrived in time. Example: a task that is still running after 5000 ms leaves null
            // here, and the timeout branch logs and returns an empty list.
            AtomicReference reference = new AtomicReference();
            zzga runner = service.zzn;
            zzgd.zzR(runner);
            runner.zzd(reference, 5000L, "get conditional user properties", new zzhv(component, reference, origin, filter));
            List received = (List) reference.get();
            if (received != null) {
                // Non-null results pass through zzlp.zzH before being returned.
                return zzlp.zzH(received);
            }
            zzet log = service.zzm;
            zzgd.zzR(log);
            log.zzd.zzb((Object) null, "Timed out waiting for get conditional user properties");
            // This empty list is mutable, unlike the Collections.emptyMap() results of zzo.
            result = new ArrayList();
        }
        return result;
    }

    @Override
    public final Map zzo(String origin, String filter, boolean includeInternal) {
        Map map;
        zzik component = this.zzb;
        zzgd service = component.zzt;
        zzga worker = service.zzn;
        zzgd.zzR(worker);
        boolean onWorkerThread = worker.zzs();
        zzet log = service.zzm;
        if (onWorkerThread) {
            zzgd.zzR(log);
            log.zzd.zza("Cannot get user properties from analytics worker thread");
            // The empty results in this method are immutable Collections.emptyMap(), so callers
            // must not add to them.
            map = Collections.emptyMap();
        } else if (zzab.zza()) {
            zzgd.zzR(log);
            log.zzd.zza("Cannot get user properties from main thread");
            map = Collections.emptyMap();
        } else {
            AtomicReference reference = new AtomicReference();
            zzga runner = service.zzn;
            zzgd.zzR(runner);
            runner.zzd(reference, 5000L, "get user properties", new zzhx(component, reference, origin, filter, includeInternal));
            List received = (List) reference.get();
            if (received != null) {
                // Keys come from each property's zzb field. Properties whose zza() value is null
                // are left out, and a repeated key keeps the last value put. Example: three
                // entries with one null value give a map of two.
                ArrayMap properties = new ArrayMap(received.size());
                for (zzlk property : (List<zzlk>) received) {
                    Object value = property.zza();
                    if (value != null) {
                        properties.put(property.zzb, value);
                    }
                }
                return properties;
            }
            zzgd.zzR(log);
            // The includeInternal flag is logged along with the timeout message.
            log.zzd.zzb(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void zzp(String name) {
        // Passes elapsedRealtime, a monotonic clock, to the tracker's zzd; zzr uses the same clock
        // with zze.
        zzgd service = this.zza;
        com.google.android.gms.measurement.internal.zzd tracker = service.zzd();
        service.zzr.getClass();
        tracker.zzd(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        // Unlike zzs, this takes the component fresh from zza.zzt and passes no timestamp.
        zzik component = this.zza.zzt;
        zzgd.zzQ(component);
        component.zzA(origin, name, bundle);
    }

    @Override
    public final void zzr(String name) {
        zzgd service = this.zza;
        com.google.android.gms.measurement.internal.zzd tracker = service.zzd();
        service.zzr.getClass();
        tracker.zze(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final void zzs(String origin, String name, Bundle bundle) {
        zzik component = this.zzb;
        // Stamps the event with wall-clock milliseconds and passes true for both flags of zzE.
        component.zzt.zzr.getClass();
        component.zzE(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void zzv(Bundle bundle) {
        zzik component = this.zzb;
        // The bundle is passed to zzQ together with the current wall-clock time in milliseconds.
        component.zzt.zzr.getClass();
        component.zzQ(bundle, System.currentTimeMillis());
    }
}
