/*
 * Handles call code 1 by wrapping the incoming marker binder in a Marker, asking onMarkerClick on
 * the listener in the zza field of com.google.android.gms.maps.zza, and returning its boolean to
 * the caller as an int.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.model.Marker;

public abstract class zzas extends com.google.android.gms.internal.maps.zzb {

    public zzas(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzx markerDelegate = zzw.zzb(data.readStrongBinder());
        int onMarkerClick = ((com.google.android.gms.maps.zza) this).zza.onMarkerClick(
                new Marker(markerDelegate)) ? 1 : 0;
        reply.writeNoException();
        ClassLoader classLoader = zzc.zza;
        // Written after the no-exception header, so the caller reads 1 for true and 0 for false.
        reply.writeInt(onMarkerClick);
        return true;
    }

}
