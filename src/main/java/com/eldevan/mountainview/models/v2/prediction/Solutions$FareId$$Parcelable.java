/*
 * Writes a Solutions.FareId, a single string value, to a Parcel and rebuilds it through its create
 * factory. Parceler's IdentityCollection ensures that one id object reached from several places in
 * the same write is stored once. Fare and FareOption call the static write and read directly,
 * passing their own collection.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$FareId$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.FareId>
{

    private Solutions.FareId fareId$$0;
    public static final Creator<Solutions$FareId$$Parcelable> CREATOR = new Creator<Solutions$FareId$$Parcelable>() {


        public Solutions$FareId$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$FareId$$Parcelable(Solutions$FareId$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$FareId$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$FareId$$Parcelable[size$$0];
        }

    }
;

    public Solutions$FareId$$Parcelable(Solutions.FareId fareId$$4)
    {
        fareId$$0 = fareId$$4;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fareId$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.FareId fareId$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // A key other than -1 means this id was already written in this pass, so only the key goes
        // out.
        int identity = identityMap$$0.getKey(fareId$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            // A new id gets a fresh key ahead of its string, the layout read expects.
            parcel$$1.writeInt(identityMap$$0.put(fareId$$1));
            parcel$$1.writeString(fareId$$1.value());
        }
    }

    public Solutions.FareId getParcel()
    {
        return fareId$$0;
    }

    public static Solutions.FareId read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        // A known key returns the instance already built; if its slot is only reserved, the id is
        // still being read and the loop is reported.
        if (identityMap$$1.containsKey(identity))
        {
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.FareId)identityMap$$1.get(identity);
            }
        }
        int reservation = identityMap$$1.reserve();
        Solutions.FareId fareId$$2 = Solutions.FareId.create(parcel$$2.readString());
        // Recorded under both the reservation and the parcel's key so later back-references
        // resolve to this object.
        identityMap$$1.put(reservation, fareId$$2);
        identityMap$$1.put(identity, fareId$$2);
        return fareId$$2;
    }
}
