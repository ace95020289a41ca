/*
 * Dispatches incoming Parcel calls for indoor map events to the listener in the zza field of
 * com.google.android.gms.maps.zzk, which this object must be at runtime or the cast throws
 * ClassCastException. Code 1 reports a building focus; code 2 reads a binder, turns it into a
 * building delegate and reports the activated level. Any other code returns false with no reply
 * written.
 */
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzp;
import com.google.android.gms.internal.maps.zzr;
import com.google.android.gms.maps.model.IndoorBuilding;

public abstract class zzaa extends com.google.android.gms.internal.maps.zzb {

    public zzaa(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IBinder binder = data.readStrongBinder();
            zzr buildingDelegate;
            // A null binder still yields an IndoorBuilding, built around a null delegate.
            if (binder == null) {
                buildingDelegate = null;
            } else {
                // A binder living in this process gives back its own zzr; otherwise it is wrapped
                // in a zzp under the same descriptor.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                if (localInterface instanceof zzr) {
                    buildingDelegate = (zzr) localInterface;
                } else {
                    buildingDelegate = new zzp(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                }
            }
            ((com.google.android.gms.maps.zzk) this).zza.onIndoorLevelActivated(new IndoorBuilding(buildingDelegate));
        } else {
            ((com.google.android.gms.maps.zzk) this).zza.onIndoorBuildingFocused();
        }
        // Reached only for codes 1 and 2, after the listener returns.
        reply.writeNoException();
        return true;
    }

}
