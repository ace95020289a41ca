/*
 * Moves a Solutions.FareOption through a Parcel, handing each field to the wrapper of its type.
 * All of them share one IdentityCollection, so objects reached twice in one write are emitted
 * once. The order is key, fare id, summary, pricing Option, alternative fares, then tracking
 * properties Option. read takes them in that order and only then calls the create factory.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$FareOption$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.FareOption>
{

    private Solutions.FareOption fareOption$$0;
    /**
     * Each rebuild starts with an empty collection, so keys from one parcel never carry over to
     * another.
     */
    public static final Creator<Solutions$FareOption$$Parcelable> CREATOR = new Creator<Solutions$FareOption$$Parcelable>() {


        public Solutions$FareOption$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$FareOption$$Parcelable(Solutions$FareOption$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$FareOption$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$FareOption$$Parcelable[size$$0];
        }

    }
;

    public Solutions$FareOption$$Parcelable(Solutions.FareOption fareOption$$10)
    {
        fareOption$$0 = fareOption$$10;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fareOption$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.FareOption fareOption$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // -1 from getKey marks a first occurrence; otherwise the key alone refers back to the
        // option already written.
        int identity = identityMap$$0.getKey(fareOption$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            parcel$$1.writeInt(identityMap$$0.put(fareOption$$1));
            Solutions$FareId$$Parcelable.write(fareOption$$1.fareId(), parcel$$1, flags, identityMap$$0);
            Solutions$FareSummary$$Parcelable.write(fareOption$$1.summary(), parcel$$1, flags, identityMap$$0);
            // pricing and trackingProperties both go through Option's wrapper, so read takes the
            // first Option as pricing and the second as tracking; changing the order on only one
            // side swaps them without a type error.
            Option$$Parcelable.write(fareOption$$1.pricing(), parcel$$1, flags, identityMap$$0);
            Solutions$AlternativeFares$$Parcelable.write(fareOption$$1.alternativeFares(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(fareOption$$1.trackingProperties(), parcel$$1, flags, identityMap$$0);
        }
    }

    public Solutions.FareOption getParcel()
    {
        return fareOption$$0;
    }

    public static Solutions.FareOption read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity))
        {
            // A reserved key belongs to an option still under construction, a loop that cannot be
            // resolved before create, so reading stops.
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.FareOption)identityMap$$1.get(identity);
            }
        }
        // Reserving first marks this option as in progress for loop detection while its nested
        // fields are read.
        int reservation = identityMap$$1.reserve();
        Solutions.FareId fare$FareId$$0 = Solutions$FareId$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.FareSummary fare$FareSummary$$0 = Solutions$FareSummary$$Parcelable.read(parcel$$2, identityMap$$1);
        Option option$$0 = Option$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.AlternativeFares alternativeFares$$0 = Solutions$AlternativeFares$$Parcelable.read(parcel$$2, identityMap$$1);
        Option option$$1 = Option$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.FareOption fareOption$$2 = Solutions.FareOption.create(fare$FareId$$0, fare$FareSummary$$0, option$$0, alternativeFares$$0, option$$1);
        // Stored under both the reservation and the key from the parcel so either resolves to this
        // instance.
        identityMap$$1.put(reservation, fareOption$$2);
        identityMap$$1.put(identity, fareOption$$2);
        return fareOption$$2;
    }
}
