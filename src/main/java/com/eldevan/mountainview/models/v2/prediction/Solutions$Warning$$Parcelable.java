/*
 * Wraps a Solutions.Warning so it can pass through an Android Parcel. write emits an identity key,
 * then the warning text and the names of its level and compatibility level enums, with null kept
 * as null. read consumes the same values in the same order, rebuilds the enums with Enum.valueOf
 * and creates the instance through Solutions.Warning.create. The IdentityCollection shared across
 * one write or read pass means an instance already seen is written as its key alone and returned
 * from the collection on read.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Warning$$Parcelable implements Parcelable, ParcelWrapper<Solutions.Warning>
{
    private Solutions.Warning warning;
    public static final Creator<Solutions$Warning$$Parcelable> CREATOR = new Creator<Solutions$Warning$$Parcelable>()
    {
        @Override
        public Solutions$Warning$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Solutions$Warning$$Parcelable(Solutions$Warning$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$Warning$$Parcelable[] newArray(int i)
        {
            return new Solutions$Warning$$Parcelable[i];
        }
    };

    public Solutions$Warning$$Parcelable(Solutions.Warning warning)
    {
        this.warning = warning;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(warning, parcel, i, new IdentityCollection());
    }

    public static void write(Solutions.Warning warning, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an instance not yet in this pass; any other value means it was
        // already written, so only its key goes out.
        int key = identityCollection.getKey(warning);
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // put assigns a fresh key, written ahead of the fields so read can register the
            // rebuilt warning under the same key.
            parcel.writeInt(identityCollection.put(warning));
            parcel.writeString(warning.warning());
            // Each enum is written as its constant name; a null enum is written as a null string
            // so read can restore null.
            Enum<?> level = warning.level();
            String s;
            if (level == null)
            {
                s = null;
            } else
            {
                s = level.name();
            }
            parcel.writeString(s);
            level = warning.compatibilityLevel();
            if (level == null)
            {
                s = null;
            } else
            {
                s = level.name();
            }
            parcel.writeString(s);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Solutions.Warning getParcel()
    {
        return warning;
    }

    public static Solutions.Warning read(Parcel parcel, IdentityCollection identityCollection)
    {
        int key = parcel.readInt();
        // A known key means this warning was already rebuilt in this pass and no fields follow it
        // in the parcel.
        if (identityCollection.containsKey(key))
        {
            if (identityCollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Solutions.Warning)identityCollection.get(key);
        }
        // The slot is reserved before the fields are read and filled once the warning exists, so a
        // reference back to an unfinished instance is detected.
        int reservation = identityCollection.reserve();
        String text = parcel.readString();
        String s = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a WarningLevel
        // constant.
        Solutions.WarningLevel level = s == null ? null : Enum.valueOf(Solutions.WarningLevel.class, s);
        String s1 = parcel.readString();
        Solutions.Warning warning = Solutions.Warning.create(text, level,
                s1 == null ? null : Enum.valueOf(Solutions.CompatibilityLevel.class, s1));
        identityCollection.put(reservation, warning);
        identityCollection.put(key, warning);
        return warning;
    }
}
