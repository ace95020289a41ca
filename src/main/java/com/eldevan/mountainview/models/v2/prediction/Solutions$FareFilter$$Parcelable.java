/*
 * Copies a Solutions.FareFilter, made of three nullable Booleans, into a Parcel and back, sharing
 * Parceler's identity bookkeeping with the other wrappers. write emits the object's key, then
 * handles isBasicEconomy, isLcc and isMultiTicket in that order, writing -1 for null or 1 followed
 * by 1 or 0. read consumes the same sequence and passes the results to the create factory.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$FareFilter$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.FareFilter>
{

    private Solutions.FareFilter fareFilter$$0;
    public static final Creator<Solutions$FareFilter$$Parcelable> CREATOR = new Creator<Solutions$FareFilter$$Parcelable>() {


        public Solutions$FareFilter$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$FareFilter$$Parcelable(Solutions$FareFilter$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$FareFilter$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$FareFilter$$Parcelable[size$$0];
        }

    }
;

    public Solutions$FareFilter$$Parcelable(Solutions.FareFilter fareFilter$$4)
    {
        fareFilter$$0 = fareFilter$$4;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fareFilter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.FareFilter fareFilter$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // -1 means this filter is not yet in the collection; a filter already written goes out as
        // its key alone.
        int identity = identityMap$$0.getKey(fareFilter$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            parcel$$1.writeInt(identityMap$$0.put(fareFilter$$1));
            // Each Boolean takes one int when null and two otherwise: isLcc of true writes 1 then
            // 1, false writes 1 then 0, null writes only -1.
            if (fareFilter$$1.isBasicEconomy() == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(fareFilter$$1.isBasicEconomy().booleanValue() ? 1 : 0);
            }
            if (fareFilter$$1.isLcc() == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(fareFilter$$1.isLcc().booleanValue() ? 1 : 0);
            }
            if (fareFilter$$1.isMultiTicket() == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(fareFilter$$1.isMultiTicket().booleanValue() ? 1 : 0);
            }
        }
    }

    public Solutions.FareFilter getParcel()
    {
        return fareFilter$$0;
    }

    public static Solutions.FareFilter read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity))
        {
            // A reserved key means this filter is referenced again while still being built, a loop
            // read cannot close, so it throws.
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.FareFilter)identityMap$$1.get(identity);
            }
        }
        // Reserved before the fields are read so that a reference back to this filter is caught as
        // a loop.
        int reservation = identityMap$$1.reserve();
        // A negative marker stands for a null Boolean
        Boolean basicEconomy = parcel$$2.readInt() >= 0 ? Boolean.valueOf(parcel$$2.readInt() == 1) : null;
        // The value is read only after a non-negative marker, so a null consumes a single int and
        // leaves the next one for the following field.
        Boolean lcc = parcel$$2.readInt() >= 0 ? Boolean.valueOf(parcel$$2.readInt() == 1) : null;
        // Java evaluates arguments left to right, so the inline multi-ticket read happens after
        // basicEconomy and lcc, matching write order.
        Solutions.FareFilter fareFilter$$2 = Solutions.FareFilter.create(basicEconomy, lcc, parcel$$2.readInt() >= 0 ? Boolean.valueOf(parcel$$2.readInt() == 1) : null);
        // Kept under both the reservation and the parcel's key so later references get this
        // instance.
        identityMap$$1.put(reservation, fareFilter$$2);
        identityMap$$1.put(identity, fareFilter$$2);
        return fareFilter$$2;
    }
}
