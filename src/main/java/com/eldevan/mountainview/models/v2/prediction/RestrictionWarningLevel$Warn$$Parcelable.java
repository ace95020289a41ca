/*
 * Parcels RestrictionWarningLevel.Warn, a case with no fields whose encoding is a single
 * IdentityCollection key. write registers the instance and emits its key. read returns the stored
 * instance for a known id, or otherwise builds one with Warn.create and records it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RestrictionWarningLevel$Warn$$Parcelable
        implements Parcelable, ParcelWrapper<RestrictionWarningLevel.Warn>
{

    private RestrictionWarningLevel.Warn warn$$1;

    public RestrictionWarningLevel$Warn$$Parcelable(RestrictionWarningLevel.Warn warn)
    {
        warn$$1 = warn;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(warn$$1, parcel, i, new IdentityCollection());
    }

    public static void write(RestrictionWarningLevel.Warn warn, Parcel parcel, int i, IdentityCollection collection)
    {
        // -1 means this Warn is new to the collection. Otherwise its existing key is enough for
        // read to return the same object.
        int key = collection.getKey(warn);
        if (key != -1)
        {
            parcel.writeInt(key);
            return ;
        } else
        {
            // put assigns the next key. No fields follow, so the parcel holds one int per Warn.
            parcel.writeInt(collection.put(warn));
            return;
        }
    }

    public RestrictionWarningLevel.Warn getParcel()
    {
        return warn$$1;
    }


    public static final android.os.Parcelable.Creator<RestrictionWarningLevel$Warn$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RestrictionWarningLevel$Warn$$Parcelable>() {

                public RestrictionWarningLevel$Warn$$Parcelable createFromParcel(Parcel parcel)
                {
                    // A fresh collection per top-level read keeps ids aligned with the keys
                    // writeToParcel assigned.
                    return new RestrictionWarningLevel$Warn$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RestrictionWarningLevel$Warn$$Parcelable[] newArray(int size)
                {
                    return new RestrictionWarningLevel$Warn$$Parcelable[size];
                }

    }
;

    public static RestrictionWarningLevel.Warn read(Parcel parcel, IdentityCollection collection)
    {
        int id = parcel.readInt();
        if (collection.containsKey(id))
        {
            if (collection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                // Returns the instance already built for this id, so repeats in one parcel share
                // one object. An id holding another type fails the cast.
                return (RestrictionWarningLevel.Warn)collection.get(id);
            }
        } else
        {
            // The reserve-then-put sequence mirrors the wrappers with fields. Since create reads
            // nothing, the reserved slot cannot be hit before it is filled.
            int reserve = collection.reserve();
            RestrictionWarningLevel.Warn warn = RestrictionWarningLevel.Warn.create();
            collection.put(reserve, warn);
            collection.put(id, warn);
            return warn;
        }
    }

    public int describeContents()
    {
        return 0;
    }

}
