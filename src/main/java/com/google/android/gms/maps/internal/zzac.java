/*
 * Handles call code 1 by reading a binder, converting it with zzw.zzb into a marker delegate and
 * passing a new Marker to onInfoWindowClick on the listener in the zza field of
 * com.google.android.gms.maps.zzc; other codes return false unhandled.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.model.Marker;

public abstract class zzac extends com.google.android.gms.internal.maps.zzb {

    public zzac(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzx markerDelegate = zzw.zzb(data.readStrongBinder());
        ((com.google.android.gms.maps.zzc) this).zza.onInfoWindowClick(
                new Marker(markerDelegate));
        reply.writeNoException();
        return true;
    }

}
