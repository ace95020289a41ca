/*
 * Parcels RestrictionWarningLevel.Normal, which has no fields, so its whole encoding is one
 * IdentityCollection key. Writing adds the instance to the collection on first sight and emits
 * just that key. Reading returns the instance already stored under the key, or otherwise makes a
 * new one with Normal.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RestrictionWarningLevel$Normal$$Parcelable
        implements Parcelable, ParcelWrapper<RestrictionWarningLevel.Normal>
{

    private RestrictionWarningLevel.Normal normal$$1;

    public RestrictionWarningLevel$Normal$$Parcelable(RestrictionWarningLevel.Normal normal)
    {
        normal$$1 = normal;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(normal$$1, parcel, i, new IdentityCollection());
    }

    public static void write(RestrictionWarningLevel.Normal normal, Parcel parcel, int i, IdentityCollection collection)
    {
        // Both branches write exactly one int. They differ only in whether the key is new or
        // reused.
        int key = collection.getKey(normal);
        if (key != -1)
        {
            parcel.writeInt(key);
            return ;
        } else
        {
            // Nothing follows the key, so read must not try to consume any field for Normal.
            parcel.writeInt(collection.put(normal));
            return;
        }
    }

    public RestrictionWarningLevel.Normal getParcel()
    {
        return normal$$1;
    }


    public static final android.os.Parcelable.Creator<RestrictionWarningLevel$Normal$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RestrictionWarningLevel$Normal$$Parcelable>() {

                public RestrictionWarningLevel$Normal$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Starts from an empty collection, as writeToParcel does, so the first id read
                    // matches the first key written.
                    return new RestrictionWarningLevel$Normal$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RestrictionWarningLevel$Normal$$Parcelable[] newArray(int size)
                {
                    return new RestrictionWarningLevel$Normal$$Parcelable[size];
                }

    }
;

    public static RestrictionWarningLevel.Normal read(Parcel parcel, IdentityCollection collection)
    {
        int id = parcel.readInt();
        if (collection.containsKey(id))
        {
            if (collection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                // The cast assumes the id belongs to a Normal. An id that maps to another type
                // would fail here with ClassCastException.
                return (RestrictionWarningLevel.Normal)collection.get(id);
            }
        } else
        {
            // Reserving before create keeps the same pattern as wrappers with fields. With no
            // nested reads, nothing can reach the reserved slot, and both entries end up holding
            // the new instance.
            int reserve = collection.reserve();
            RestrictionWarningLevel.Normal normal = RestrictionWarningLevel.Normal.create();
            collection.put(reserve, normal);
            collection.put(id, normal);
            return normal;
        }
    }

    public int describeContents()
    {
        return 0;
    }

}
