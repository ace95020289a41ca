/*
 * Parcels an AlertsData by writing its alert list through Alert$$Parcelable with one shared
 * IdentityCollection. An alert that appears twice in the list is therefore stored once and
 * restored as the same instance. The layout is the object's identity key, then the list size (or
 * -1 for null), then each alert in list order. read consumes the same sequence and builds a new
 * AlertsData from the restored list.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertsData$$Parcelable implements Parcelable, ParcelWrapper<AlertsData> {

    public static final Creator<AlertsData$$Parcelable> CREATOR = new Creator<AlertsData$$Parcelable>() {

        @Override
        public AlertsData$$Parcelable createFromParcel(Parcel parcel) {
            return new AlertsData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AlertsData$$Parcelable[] newArray(int size) {
            return new AlertsData$$Parcelable[size];
        }
    };

    private AlertsData alertsData;

    public AlertsData$$Parcelable(AlertsData alertsData) {
        this.alertsData = alertsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(alertsData, parcel, flags, new IdentityCollection());
    }

    public static AlertsData read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A reserved key here means the object is referenced while it is still being read, which
        // cannot be rebuilt, so this throws.
        if ( identityCollection.containsKey(key) ) {
            if ( identityCollection.isReserved(key) ) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return (AlertsData)identityCollection.get(key);
        }

        int key1 = identityCollection.reserve();


        List<Alert> alerts;
        int alerts$$Size$0 = parcel.readInt();

        // A negative size becomes a null list, which the AlertsData constructor replaces with an
        // empty one.
        if ( alerts$$Size$0 < 0 ) {
            alerts = null;
        } else {
            // Every element is read with the same identity collection, so a key seen earlier in
            // the list returns that earlier alert.
            alerts = new ArrayList<Alert>(alerts$$Size$0);
            for ( int alerts$$i$0 = 0; alerts$$i$0 < alerts$$Size$0; alerts$$i$0++ )
                alerts.add(Alert$$Parcelable.read(parcel, identityCollection));
        }

        AlertsData alertsData;

        alertsData = new AlertsData(alerts
        );
        // The new object is registered under both the reserved slot and the parcel key before it
        // is returned.
        identityCollection.put(key1, alertsData);

        identityCollection.put(key,alertsData);
        return alertsData;
    }

    public static void write(AlertsData alertsData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(alertsData);
        if ( key != -1 ) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(alertsData));

            // For example, a list of two distinct alerts is written as 2, then each alert's key
            // and fields. A second reference to the first alert would add only its key.
            if (alertsData.alerts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(alertsData.alerts.size());

                for (Alert alerts$$i$0 : alertsData.alerts)
                    Alert$$Parcelable.write(alerts$$i$0, parcel, flags, identityCollection);
            }


        }
    }

    @Override
    public AlertsData getParcel() {
        return alertsData;
    }
}
