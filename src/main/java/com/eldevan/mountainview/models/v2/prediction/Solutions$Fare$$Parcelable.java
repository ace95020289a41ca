/*
 * Flattens a Solutions.Fare into an Android Parcel and rebuilds it. Parceler's IdentityCollection
 * stores an object met twice in one write once, and later occurrences refer to it by key.
 * writeToParcel and CREATOR each start a fresh collection, while other wrappers call the static
 * write and read with their own collection, so nested fares share keys with the enclosing object.
 * read must consume values in exactly the order write emits them: key, fare id, pricing,
 * restrictions, sliced restrictions, brand, brand name, filter options, tracking properties.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Fare$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.Fare>
{

    private Solutions.Fare fare$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper; each call starts an empty
     * IdentityCollection, so back-references resolve only within one parcel.
     */
    public static final Creator<Solutions$Fare$$Parcelable> CREATOR = new Creator<Solutions$Fare$$Parcelable>() {


        public Solutions$Fare$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Solutions$Fare$$Parcelable(Solutions$Fare$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Solutions$Fare$$Parcelable[] newArray(int size$$0)
        {
            return new Solutions$Fare$$Parcelable[size$$0];
        }

    }
;

    public Solutions$Fare$$Parcelable(Solutions.Fare fare$$8)
    {
        fare$$0 = fare$$8;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fare$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.Fare fare$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        // getKey gives -1 when this fare has not yet been written with this collection; otherwise
        // only its existing key goes into the parcel, and read returns the instance already built
        // for it.
        int identity = identityMap$$0.getKey(fare$$1);
        if (identity != -1)
        {
            parcel$$1.writeInt(identity);
        } else
        {
            // put registers the fare and yields a new key, written ahead of the fields so read can
            // tell a full record from a back-reference.
            parcel$$1.writeInt(identityMap$$0.put(fare$$1));
            Solutions$FareId$$Parcelable.write(fare$$1.fareId(), parcel$$1, flags, identityMap$$0);
            Solutions$TripPricing$$Parcelable.write(fare$$1.pricing(), parcel$$1, flags, identityMap$$0);
            Restrictions$$Parcelable.write(fare$$1.restrictions(), parcel$$1, flags, identityMap$$0);
            // A count of -1 marks a null list and keeps it apart from an empty one: an empty list
            // writes 0 and reads back as an empty ArrayList, while two entries write 2 followed by
            // two Restrictions records.
            if (fare$$1.slicedRestrictions() == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(fare$$1.slicedRestrictions().size());
                java.util.Iterator iterator = fare$$1.slicedRestrictions().iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    Restrictions restrictions$$0 = (Restrictions)iterator.next();
                    Restrictions$$Parcelable.write(restrictions$$0, parcel$$1, flags, identityMap$$0);
                } while (true);
            }
            Restrictions.BrandType brand = fare$$1.brand();
            // The enum goes in by its constant name, or null; read turns it back with
            // Enum.valueOf, which throws if the name matches no BrandType constant.
            parcel$$1.writeString(brand == null ? null : brand.name());
            parcel$$1.writeString(fare$$1.brandName());
            Solutions$FareFilter$$Parcelable.write(fare$$1.filterOptions(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(fare$$1.trackingProperties(), parcel$$1, flags, identityMap$$0);
        }
    }

    public Solutions.Fare getParcel()
    {
        return fare$$0;
    }

    public static Solutions.Fare read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        int identity = parcel$$2.readInt();
        // A key already in the collection is a back-reference. A key that is only reserved means
        // its fare is still being read, since create needs every field first, so the loop cannot
        // be closed and reading stops.
        if (identityMap$$1.containsKey(identity))
        {
            if (identityMap$$1.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Solutions.Fare)identityMap$$1.get(identity);
            }
        }
        // Reserving before the children are read marks this fare as in progress, which is what
        // lets a loop back to it be detected.
        int reservation = identityMap$$1.reserve();
        Solutions.FareId fare$FareId$$0 = Solutions$FareId$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.TripPricing tripPricing$$0 = Solutions$TripPricing$$Parcelable.read(parcel$$2, identityMap$$1);
        Restrictions restrictions$$1 = Restrictions$$Parcelable.read(parcel$$2, identityMap$$1);
        ArrayList slicedRestrictions;
label0:
        {
            int size = parcel$$2.readInt();
            // Any negative count, as written for a null list, yields null.
            if (size < 0)
            {
                slicedRestrictions = null;
            } else
            {
                slicedRestrictions = new ArrayList(size);
                int index = 0;
                do
                {
                    if (index >= size)
                    {
                        break label0;
                    }
                    slicedRestrictions.add(Restrictions$$Parcelable.read(parcel$$2, identityMap$$1));
                    index++;
                } while (true);
            }
        }
        String brandValue = parcel$$2.readString();
        Restrictions.BrandType brand$$0 = brandValue == null ? null : Enum.valueOf(Restrictions.BrandType.class, brandValue);
        String brandName = parcel$$2.readString();
        Solutions.FareFilter fareFilter$$0 = Solutions$FareFilter$$Parcelable.read(parcel$$2, identityMap$$1);
        Option option$$0 = Option$$Parcelable.read(parcel$$2, identityMap$$1);
        Solutions.Fare fare$$3 = Solutions.Fare.create(fare$FareId$$0, tripPricing$$0, restrictions$$1, slicedRestrictions, brand$$0, brandName, fareFilter$$0, option$$0);
        // Stored under both the reserved slot and the key read from the parcel, so later
        // references through either resolve to this same instance.
        identityMap$$1.put(reservation, fare$$3);
        identityMap$$1.put(identity, fare$$3);
        return fare$$3;
    }
}
