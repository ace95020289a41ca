/*
 * Stores a Solutions.FareSummary as its key followed by its title and body strings, and rebuilds
 * it through the create factory. When the same key reappears within one IdentityCollection, the
 * instance already read is returned instead of a copy.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$FareSummary$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.FareSummary>
{

    private Solutions.FareSummary fareSummary$$0;
    public static final Creator<Solutions$FareSummary$$Parcelable> CREATOR = new Creator<Solutions$FareSummary$$Parcelable>() {


        public Solutions$FareSummary$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$FareSummary$$Parcelable(Solutions$FareSummary$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$FareSummary$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$FareSummary$$Parcelable[size$$0];
        }

    }
;

    public Solutions$FareSummary$$Parcelable(Solutions.FareSummary fareSummary$$4)
    {
        fareSummary$$0 = fareSummary$$4;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fareSummary$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.FareSummary fareSummary$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // -1 means this summary has not been written in this pass; a known summary is written as
        // its key alone.
        int identity = identityMap$$0.getKey(fareSummary$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            parcel$$1.writeInt(identityMap$$0.put(fareSummary$$1));
            parcel$$1.writeString(fareSummary$$1.title());
            // body follows title, and read takes the two strings in this same order.
            parcel$$1.writeString(fareSummary$$1.body());
        }
    }

    public Solutions.FareSummary getParcel()
    {
        return fareSummary$$0;
    }

    public static Solutions.FareSummary read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity))
        {
            // A reserved key means the summary is referenced while still being read, which cannot
            // be resolved, so an exception is thrown.
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.FareSummary)identityMap$$1.get(identity);
            }
        }
        int reservation = identityMap$$1.reserve();
        // Arguments are evaluated left to right, so the first readString becomes the title and the
        // second the body, matching write.
        Solutions.FareSummary fareSummary$$2 = Solutions.FareSummary.create(parcel$$2.readString(), parcel$$2.readString());
        // Kept under both the reservation and the parcel's key so later references get this same
        // object.
        identityMap$$1.put(reservation, fareSummary$$2);
        identityMap$$1.put(identity, fareSummary$$2);
        return fareSummary$$2;
    }
}
