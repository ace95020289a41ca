/*
 * Implements IProjectionDelegate over an IBinder and descriptor. Both methods build a Parcel with
 * zza() and pass it with a fixed code to zzH: code 3 fetches the visible region, read from the
 * reply through VisibleRegion.CREATOR, and code 2 sends a LatLng and turns the reply into an
 * IObjectWrapper.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzx$$ExternalSyntheticOutline0;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class zzbs extends com.google.android.gms.internal.maps.zza implements IProjectionDelegate {


    public zzbs(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);

    }

    @NonNull
    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // No arguments are written, so the request carries only what zza() put in it.
        Parcel reply = zzH(3, zza());
        VisibleRegion visibleRegion = zzc.zza(reply, VisibleRegion.CREATOR);
        // The region is read out first because the reply Parcel must not be used after recycle().
        reply.recycle();
        return visibleRegion;
    }

    @NonNull
    @Override
    public final IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLng);
        Parcel reply = zzH(2, parcel);
        return zzx$$ExternalSyntheticOutline0.m(reply);
    }
}
