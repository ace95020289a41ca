/*
 * Converts a RecentPrice to Parcel data and back, holding one instance for writeToParcel and
 * returning it through getParcel. Each value is written as an IdentityCollection key. Only on its
 * first appearance is the key followed by its Amount and then its DateTime. read consumes that
 * sequence in the same order and rebuilds the value through RecentPrice.create. When a key
 * repeats, read returns the object already built for it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.Amount$$Parcelable;

import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecentPrice$$Parcelable implements Parcelable, ParcelWrapper<RecentPrice>
{

    /**
     * The wrapped value that writeToParcel sends and getParcel returns.
     */
    private RecentPrice recentPrice$$1;

    public RecentPrice$$Parcelable(RecentPrice price)
    {
        recentPrice$$1 = price;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts with an empty IdentityCollection, so keys count from the
        // same start that createFromParcel uses when reading.
        write(recentPrice$$1, parcel, i, new IdentityCollection());
    }

    public static void write(RecentPrice price, Parcel parcel, int i, IdentityCollection collection)
    {
        // getKey gives -1 for an object not yet in this collection. Any other key means the object
        // was already written, so only the key goes out and read hands back the same instance.
        int key = collection.getKey(price);
        if (key != -1)
        {
            parcel.writeInt(key);
            return ;
        } else
        {
            parcel.writeInt(collection.put(price));
            // Amount must precede DateTime because read consumes them in exactly this order.
            // Changing the order on one side only would misread the parcel.
            Amount$$Parcelable.write(price.price(), parcel, i, collection);
            DateTime$$Parcelable.write(price.pricedOn(), parcel, i, collection);
            return ;
        }
    }

    public RecentPrice getParcel()
    {
        return recentPrice$$1;
    }


    public static final android.os.Parcelable.Creator<RecentPrice$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RecentPrice$$Parcelable>() {

                public RecentPrice$$Parcelable createFromParcel(Parcel parcel)
                {
                    // The fresh collection matches the one writeToParcel started with, so ids read
                    // here line up with keys assigned while writing.
                    return new RecentPrice$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RecentPrice$$Parcelable[] newArray(int size)
                {
                    return new RecentPrice$$Parcelable[size];
                }

    }
;

    public static RecentPrice read(Parcel parcel, IdentityCollection collection)
    {
        int id = parcel.readInt();
        if (collection.containsKey(id))
        {
            if (collection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RecentPrice)collection.get(id);
            }
        } else
        {
            // The slot is reserved before the fields are read. If a field refers back to this
            // unfinished instance, it hits the isReserved check and throws instead of receiving a
            // half-built object.
            int reserve = collection.reserve();
            RecentPrice price = RecentPrice.create(Amount$$Parcelable.read(parcel, collection), DateTime$$Parcelable.read(parcel, collection));
            collection.put(reserve, price);
            collection.put(id, price);
            return price;
        }
    }

    public int describeContents()
    {
        return 0;
    }

}
