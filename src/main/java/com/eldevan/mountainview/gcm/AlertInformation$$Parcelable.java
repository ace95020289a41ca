/*
 * Converts an AlertInformation to and from a Parcel while tracking object identity. write puts
 * each object's identityHashCode ahead of its body, so an object met again during the same write
 * emits only that identity. read keeps a map from identities to instances that have already been
 * built. write and read must use exactly the same field order: travel dates, route, alert key,
 * recommendation name, message, priority name.
 */
package com.eldevan.mountainview.gcm;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.AlertKey$$Parcelable;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.alert.RouteId$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertInformation$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.gcm.AlertInformation>
{
public static final Creator$$99
    CREATOR
    =
    new Creator$$99();
    private AlertInformation alertInformation;

    public
    AlertInformation$$Parcelable(AlertInformation
        alertInformation$$1) {
        this.alertInformation
            = alertInformation$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Every top-level write starts a fresh identity set, so repeats are only detected within
        // one parcel.
        AlertInformation$$Parcelable.write(this.alertInformation, parcel$$0, flags,
            new HashSet < Integer > ());
    }

    public static
    void write(AlertInformation
        alertInformation$$11, Parcel parcel$$1, int flags,
               Set < Integer >
            identitySet0$$)

    {

        // A null object has identityHashCode 0, so null is tracked under identity 0.
        int identity$$0 = System.identityHashCode(alertInformation$$11);
        parcel$$1.writeInt(identity$$0);

        // An object already written emits its identity and nothing more; read resolves it from its
        // map.
        if (identitySet0$$.contains(identity$$0)) {
            return;
        }

        identitySet0$$.add(identity$$0);

        // A first null writes 0 and then -1. Any later null in the same write stops after writing
        // 0, because 0 is already in the set. read then finds 0 mapped to null and returns null.
        if (alertInformation$$11 == null) {
            parcel$$1.writeInt(-1);
            return;

        }

        // A marker of 1 tells read that a full body follows; -1 means null.
        parcel$$1.writeInt(1);
        TravelDates$$Parcelable.write(alertInformation$$11.travelDates, parcel$$1, flags, identitySet0$$);
        RouteId$$Parcelable.write(alertInformation$$11.route, parcel$$1, flags, identitySet0$$);
        AlertKey$$Parcelable.write(alertInformation$$11.alert, parcel$$1, flags, identitySet0$$);
        ForecastResponse.Recommendation r = alertInformation$$11.newRecommendation;
        // Enums travel as their name() strings, with a null enum written as a null string.
        parcel$$1.writeString((r == null) ? null : r.name());
        parcel$$1.writeString(alertInformation$$11.message);
        Priority p = alertInformation$$11.priority;
        parcel$$1.writeString((p == null) ? null : p.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AlertInformation
    getParcel() {
        return this.alertInformation;
    }

    public static
    AlertInformation
    read(Parcel parcel$$3, Map
        < Integer, Object >
        identityMap$$2)

    {

        // This identity was written by write before any marker or body, so it is always read
        // first.
        int identity$$2 = parcel$$3.readInt();

        if (identityMap$$2.containsKey(identity$$2)) {
            Object value$$6 =
                (identityMap$$2
                    .get(
                        identity$$2));
            // A null entry under a non-zero identity is the placeholder from the put below,
            // meaning the object is still being built. Identity 0 legitimately maps to null.
            if (value$$6 == null && identity$$2 != 0) {
                throw
                    new
                        ParcelerRuntimeException("An instance loop was detected whild building " + "Parcelable and deseralization cannot "
                            + "continue.  This error is most likely due to using " + "@ParcelConstructor or @ParcelFactory.");
            }
            return (AlertInformation
            )
                    value$$6;
        } else {

            if (parcel$$3.readInt() == -1) {
                identityMap$$2.put(identity$$2, null);
                return null;
            }

            // The null placeholder is replaced by the new instance before any child field is read.
            // A nested reference back to this identity therefore resolves to the same object.
            identityMap$$2.put(identity$$2, null);
            AlertInformation alertInformation$$2 = new
                AlertInformation();
            identityMap$$2.put(identity$$2, alertInformation$$2);
            TravelDates travelDates = TravelDates$$Parcelable.read(parcel$$3, identityMap$$2);
            alertInformation$$2.travelDates = travelDates;
            RouteId route = RouteId$$Parcelable.read(parcel$$3, identityMap$$2);
            alertInformation$$2.route = route;
            AlertKey alert = AlertKey$$Parcelable.read(parcel$$3, identityMap$$2);
            alertInformation$$2.alert = alert;
            String rec = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the string is not a constant name.
            alertInformation$$2.newRecommendation = rec == null ? null :  Enum.valueOf(ForecastResponse.Recommendation.class, rec);
            alertInformation$$2.message = parcel$$3.readString();
            String prio = parcel$$3.readString();
            alertInformation$$2.priority = prio == null ? null : Enum.valueOf(Priority.class, prio);

            return alertInformation$$2;
        }
    }

    public static
    final
    class Creator$$99
        implements Creator < AlertInformation$$Parcelable > {
        @Override
        public
        AlertInformation$$Parcelable
        createFromParcel(Parcel parcel$$5) {
            // Each parcel is read with its own fresh identity map, matching the fresh set used in
            // writeToParcel.
            return new
                AlertInformation$$Parcelable(AlertInformation$$Parcelable.read(parcel$$5, new HashMap < Integer, Object >
                    ())
            );
        }

        @Override
        public
        AlertInformation$$Parcelable[] newArray(int size) {
            return new
                AlertInformation$$Parcelable[size];
        }
    }
}
