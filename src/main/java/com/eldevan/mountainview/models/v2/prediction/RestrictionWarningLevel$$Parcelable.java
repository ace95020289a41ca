/*
 * Parcels a RestrictionWarningLevel by writing an IdentityCollection key and, on the value's first
 * appearance, passing it to RestrictionWarningLevel.Converter for the rest. read reverses this
 * with a new Converter and shares one collection per top-level call. Unlike the other wrappers, it
 * reserves no slot before reading. The value is stored under its id only after the converter
 * returns it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RestrictionWarningLevel$$Parcelable
        implements Parcelable, ParcelWrapper<RestrictionWarningLevel>
{

    private RestrictionWarningLevel restrictionWarningLevel$$0;

    public RestrictionWarningLevel$$Parcelable(RestrictionWarningLevel level)
    {
        restrictionWarningLevel$$0 = level;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(restrictionWarningLevel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(RestrictionWarningLevel level, Parcel parcel, int i, IdentityCollection collection)
    {
        // A key other than -1 means this level was already written in this parcel, so the key
        // alone stands for it.
        int key = collection.getKey(level);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // The key comes first and the converter's output follows. read expects exactly this
            // layout: one int, then whatever Converter.fromParcel consumes.
            parcel.writeInt(collection.put(level));
            (new RestrictionWarningLevel.Converter()).toParcel(level, parcel);
            return;
        }
    }

    public RestrictionWarningLevel getParcel()
    {
        return restrictionWarningLevel$$0;
    }


    public static final android.os.Parcelable.Creator<RestrictionWarningLevel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RestrictionWarningLevel$$Parcelable>() {

                public RestrictionWarningLevel$$Parcelable createFromParcel(Parcel parcel)
                {
                    // An empty collection per top-level read keeps ids in step with the keys made
                    // by writeToParcel.
                    return new RestrictionWarningLevel$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RestrictionWarningLevel$$Parcelable[] newArray(int size)
                {
                    return new RestrictionWarningLevel$$Parcelable[size];
                }

    }
;

    public static RestrictionWarningLevel read(Parcel parcel, IdentityCollection collection)
    {
        int id = parcel.readInt();
        if (collection.containsKey(id))
        {
            if (collection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RestrictionWarningLevel)collection.get(id);
            }
        } else
        {
            // Because nothing is reserved, the id is absent while the converter reads. It is
            // recorded afterwards so later repeats of the same id return this instance.
            RestrictionWarningLevel level = (new RestrictionWarningLevel.Converter()).fromParcel(parcel);
            collection.put(id, level);
            return level;
        }
    }

    public int describeContents()
    {
        return 0;
    }

}
