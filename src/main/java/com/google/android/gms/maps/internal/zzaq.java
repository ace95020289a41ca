/*
 * Receives the map-ready call under the IOnMapReadyCallback descriptor: code 1 reads a binder,
 * turns it into an IGoogleMapDelegate and hands it to zzb, which subclasses implement. Any other
 * code returns false with nothing written to the reply.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzaq extends com.google.android.gms.internal.maps.zzb implements zzar {
    public zzaq() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IGoogleMapDelegate googleMapDelegate;
        IBinder readStrongBinder = data.readStrongBinder();
        // A null binder reaches zzb as a null delegate.
        if (readStrongBinder == null) {
            googleMapDelegate = null;
        } else {
            // An in-process binder gives back its own IGoogleMapDelegate; a binder from another
            // process is wrapped in a zzg using the same descriptor.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (queryLocalInterface instanceof IGoogleMapDelegate) {
                googleMapDelegate = (IGoogleMapDelegate) queryLocalInterface;
            } else {
                googleMapDelegate = new zzg(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            }
        }
        zzb(googleMapDelegate);
        reply.writeNoException();
        return true;
    }
}
