/*
 * Handles call code 1 by reading a LatLng from the Parcel through LatLng.CREATOR and passing it to
 * onMapClick on the listener in the zza field of com.google.android.gms.maps.zzy; other codes
 * return false.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class zzak extends com.google.android.gms.internal.maps.zzb {

    public zzak(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        LatLng latLng = zzc.zza(data, LatLng.CREATOR);
        ((com.google.android.gms.maps.zzy) this).zza.onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}
