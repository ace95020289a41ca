/*
 * Writes an Itinerary.Warning's three values (the level string, the compatibility level enum and
 * the warning text) to a Parcel and reads them back into a new Warning. It is the leaf of the
 * warning tree: it calls no other helper, and only its identity key ties it into the shared
 * IdentityCollection.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.Solutions;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Warning
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Warning$$Parcelable
public class Itinerary$Warning$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.Warning> {

    private Itinerary.Warning warning$$0;

    public Itinerary$Warning$$Parcelable(Itinerary.Warning warning$$2) {
        warning$$0 = warning$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(warning$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.Warning warning$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means this Warning has not been written in this parcel yet; otherwise only its key
        // follows.
        int identity$$1 = identityMap$$1.getKey(warning$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            int identity$$2 = identityMap$$1.put(warning$$2);
            parcel$$3.writeInt(identity$$2);
            // The order is level, compatibilityLevel, warning, and read consumes them in the same
            // order.
            parcel$$3.writeString(warning$$2.level);
            Solutions.CompatibilityLevel compatibilityLevel$$1 = warning$$2.compatibilityLevel;
            // The enum is written by constant name, and null as a null string.
            parcel$$3.writeString(compatibilityLevel$$1 == null ? null : compatibilityLevel$$1.name());
            parcel$$3.writeString(warning$$2.warning);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.Warning getParcel() {
        return warning$$0;
    }

    public static final Parcelable.Creator<Itinerary$Warning$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$Warning$$Parcelable>() {

        @Override
        public Itinerary$Warning$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$Warning$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$Warning$$Parcelable[] newArray(int size) {
            return new Itinerary$Warning$$Parcelable[size];
        }
    };

    public static Itinerary.Warning read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                // Thrown for a key that is reserved but still empty.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.Warning) identityMap$$3.get(identity$$3);
        } else {
            Itinerary.Warning warning$$1 = new Itinerary.Warning();
            int reservation$$2 = identityMap$$3.reserve();
            // Stored in its slot before its fields are read.
            identityMap$$3.put(reservation$$2, warning$$1);
            String level$$1 = parcel$$6.readString();
            warning$$1.level = level$$1;
            String value$$1 = parcel$$6.readString();
            // A null string restores null. A name with no matching CompatibilityLevel constant
            // makes valueOf throw IllegalArgumentException.
            warning$$1.compatibilityLevel = (value$$1 == null ? null : Enum.valueOf(Solutions.CompatibilityLevel.class, value$$1));
            String warning$$3 = parcel$$6.readString();
            warning$$1.warning = warning$$3;
            Itinerary.Warning warning$$0 = warning$$1;
            // Register under the parcel's key so repeated references resolve to this instance.
            identityMap$$3.put(identity$$3, warning$$0);
            return warning$$0;
        }
    }
}
