/*
 * Wraps a Solutions.FlightOption for Parcel transfer. The field layout is left to the type's own
 * Converter, while Parceler's key scheme is kept around it. A first occurrence is written as a new
 * key plus the converter's output, and a repeat as the key alone. The Highlighted wrapper calls
 * the static write and read for each entry of its option list.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$FlightOption$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.FlightOption>
{

    private Solutions.FlightOption flightOption$$0;
    public static final Creator<Solutions$FlightOption$$Parcelable> CREATOR = new Creator<Solutions$FlightOption$$Parcelable>() {


        public Solutions$FlightOption$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$FlightOption$$Parcelable(Solutions$FlightOption$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$FlightOption$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$FlightOption$$Parcelable[size$$0];
        }

    }
;

    public Solutions$FlightOption$$Parcelable(Solutions.FlightOption flightOption$$5)
    {
        flightOption$$0 = flightOption$$5;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(flightOption$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.FlightOption flightOption$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // -1 means this option has not yet been written with this collection; otherwise only its
        // key is emitted.
        int identity = identityMap$$0.getKey(flightOption$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            parcel$$1.writeInt(identityMap$$0.put(flightOption$$1));
            (new Solutions.FlightOption.Converter()).toParcel(flightOption$$1, parcel$$1);
        }
    }

    public Solutions.FlightOption getParcel()
    {
        return flightOption$$0;
    }

    public static Solutions.FlightOption read(Parcel parcel$$5, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$5.readInt();
        if (identityMap$$1.containsKey(identity))
        {
            // A key still reserved belongs to an object under construction, so the reference
            // cannot be served.
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.FlightOption)identityMap$$1.get(identity);
            }
        } else
        {
            // No slot is reserved before the converter runs; the option enters the collection only
            // after fromParcel returns, under the key read from the parcel.
            Solutions.FlightOption flightOption$$2 = (new Solutions.FlightOption.Converter()).fromParcel(parcel$$5);
            identityMap$$1.put(identity, flightOption$$2);
            return flightOption$$2;
        }
    }
}
