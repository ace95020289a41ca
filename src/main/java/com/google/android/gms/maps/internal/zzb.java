/*
 * Implements ICameraUpdateFactoryDelegate over the IBinder and descriptor given to the
 * constructor. Each method takes a fresh Parcel from zza(), writes the model object with zzc.zzd,
 * appends any extra primitive, passes a fixed code to zzH and turns the reply Parcel into an
 * IObjectWrapper with zzx$$ExternalSyntheticOutline0.m. The codes are 7 for a camera position, 8
 * for a point, 9 for a point with zoom and 10 for bounds with padding.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzx$$ExternalSyntheticOutline0;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class zzb extends com.google.android.gms.internal.maps.zza implements ICameraUpdateFactoryDelegate {

    public zzb(IBinder iBinder, String interfaceDescriptor) {
        super(iBinder, interfaceDescriptor);
    }

    @Override
    public final IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, cameraPosition);
        Parcel reply = zzH(7, parcel);
        return zzx$$ExternalSyntheticOutline0.m(reply);
    }

    @Override
    public final IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLng);
        Parcel reply = zzH(8, parcel);
        return zzx$$ExternalSyntheticOutline0.m(reply);
    }

    @Override
    public final IObjectWrapper newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLngBounds);
        // Padding follows the bounds; this write order is the order the receiving side reads in.
        parcel.writeInt(padding);
        Parcel reply = zzH(10, parcel);
        return zzx$$ExternalSyntheticOutline0.m(reply);
    }

    @Override
    public final IObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, latLng);
        // Zoom follows the point, matching the argument order of code 9.
        parcel.writeFloat(zoom);
        Parcel reply = zzH(9, parcel);
        return zzx$$ExternalSyntheticOutline0.m(reply);
    }
}
