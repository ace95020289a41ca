/*
 * Flattens an Alert into an Android Parcel and rebuilds it from one, so alerts can be passed
 * around as Parcelables. The CREATOR and writeToParcel each start a fresh IdentityCollection and
 * hand off to the static read and write. Other wrappers, such as the AlertsData one, call read and
 * write directly with a collection they share. Each alert starts with an integer key, so an alert
 * already written in the same pass is written as that key alone and read back as the same
 * instance. The fields then follow in a fixed order (id, grouping key, recommendation, passengers,
 * illustration), and read must consume them in exactly that order.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.api.AppPassengerType;
import com.eldevan.air.api.PurchaseRecommendation;
import com.eldevan.mountainview.utils.Option$$Parcelable;
import com.eldevan.mountainview.utils.Option;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Alert$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.Alert> {

    /**
     * Android uses this to unparcel. Each top-level read gets its own identity collection, so
     * shared instances are merged only within one parcel.
     */
    public static final Creator<Alert$$Parcelable> CREATOR = new Creator<Alert$$Parcelable>() {

        @Override
        public Alert$$Parcelable createFromParcel(Parcel parcel) {
            return new Alert$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Alert$$Parcelable[] newArray(int size) {
            return new Alert$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.Alert alert;

    public Alert$$Parcelable(com.eldevan.mountainview.models.alert.Alert alert) {
        this.alert = alert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(alert, parcel, flags, new IdentityCollection());
    }

    public static com.eldevan.mountainview.models.alert.Alert read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key means this alert was already read earlier in the parcel. If its slot is
        // still only reserved, the alert refers back to itself while it is being built, and that
        // cannot be resolved through the factory call below.
        if ( identityCollection.containsKey(key) ) {
            if ( identityCollection.isReserved(key) ) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return (com.eldevan.mountainview.models.alert.Alert)identityCollection.get(key);
        }

        // The slot is reserved before any fields are read, so a nested read that reaches this
        // alert again is reported as a loop instead of recursing forever.
        int key1 = identityCollection.reserve();


        String id;
        id = parcel.readString();
        AlertGroupingKey alertKey;
        // The grouping key is its own Parcelable and is read with this class's loader.
        alertKey = (AlertGroupingKey)parcel.readParcelable(Alert$$Parcelable.class.getClassLoader());
        com.eldevan.air.api.PurchaseRecommendation recommendation;
        // Enums are stored as their name. A null string means no recommendation, and valueOf
        // throws if the name is not a constant of the enum.
        String recommendationName = parcel.readString();
        recommendation = recommendationName == null ? null : (com.eldevan.air.api.PurchaseRecommendation)com.eldevan.air.api.PurchaseRecommendation.valueOf(recommendationName);
        Map<AppPassengerType, Integer> passengers;

        // A negative size marks a null map, matching the -1 that write emits.
        int mapSize$ = parcel.readInt();
        if ( mapSize$ < 0 ) {
            passengers = null;
        } else {
            passengers = new HashMap<>(MapsUtil.initialHashMapCapacity(mapSize$));
            for ( int i$ = 0; i$ < mapSize$; ++i$ ) {
                com.eldevan.air.api.AppPassengerType passengers$key$0;
                String passengerTypeName = parcel.readString();
                passengers$key$0 = passengerTypeName == null ? null : (com.eldevan.air.api.AppPassengerType)com.eldevan.air.api.AppPassengerType.valueOf(passengerTypeName);
                java.lang.Integer passengers$value$0;
                // Each value has a presence flag in front of it: -1 means null, otherwise 1
                // followed by the int. A value of 2 is therefore read as the pair 1, 2.
                if(parcel.readInt() < 0){
                    passengers$value$0=null;
                }else{
                    passengers$value$0=parcel.readInt();
                }
                passengers.put(passengers$key$0,passengers$value$0);
            }
        }

        Option<com.eldevan.api.illustrations.Illustrations> illustration;
        // The shared identity collection lets an illustration already seen in this parcel resolve
        // to the same object.
        illustration = Option$$Parcelable.read(parcel, identityCollection);

        com.eldevan.mountainview.models.alert.Alert alert;
        alert = Alert.create(id,alertKey,recommendation,passengers,illustration);
        // The alert is stored under both the reserved slot and the key read from the parcel, so
        // later back-references by that key return this instance.
        identityCollection.put(key1, alert);

        identityCollection.put(key,alert);
        return alert;
    }

    public static void write(com.eldevan.mountainview.models.alert.Alert alert, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when the alert has not yet been written in this pass.
        int key = identityCollection.getKey(alert);
        if ( key != -1 ) {
            parcel.writeInt(key);
        } else {
            // put assigns the key the reader will see. The fields are written only on this first
            // occurrence.
            parcel.writeInt(identityCollection.put(alert));

            parcel.writeString(alert.id());
            parcel.writeParcelable(alert.alertKey(),flags);
            parcel.writeString(alert.recommendation() == null ? null: alert.recommendation().name());
            if(alert.passengers() == null){
                parcel.writeInt(-1);
            } else {
                // For example, a map with one entry whose value is 2 is written as 1, then the
                // type's name, then 1, then 2. A null map is the single int -1.
                parcel.writeInt(alert.passengers().size());
                for(Map.Entry<com.eldevan.air.api.AppPassengerType,java.lang.Integer> entry: alert.passengers().entrySet()){
                    parcel.writeString(entry.getKey()==null?null:entry.getKey().name());
                    if(entry.getValue() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getValue());
                    }
                }
            }

            Option$$Parcelable.write(alert.illustration(), parcel, flags, identityCollection);


        }
    }

    @Override
    public com.eldevan.mountainview.models.alert.Alert getParcel() {
        return alert;
    }
}
