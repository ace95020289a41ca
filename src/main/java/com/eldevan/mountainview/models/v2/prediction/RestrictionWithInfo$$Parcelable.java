/*
 * Converts a RestrictionWithInfo to Parcel data and back, with one shared IdentityCollection per
 * top-level write or read. On first appearance, the value's key is followed by its title, body,
 * optional url, warning level and symbol name, in that fixed order. The url and level go through
 * their own wrappers using the same collection. read consumes the identical sequence and passes
 * the results to RestrictionWithInfo.create. A repeated key yields the instance already built.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RestrictionWithInfo$$Parcelable
        implements Parcelable, ParcelWrapper<RestrictionWithInfo>
{

    private RestrictionWithInfo restrictionWithInfo$$1;

    public RestrictionWithInfo$$Parcelable(RestrictionWithInfo info)
    {
        restrictionWithInfo$$1 = info;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(restrictionWithInfo$$1, parcel, i, new IdentityCollection());
    }

    public static void write(RestrictionWithInfo info, Parcel parcel, int i, IdentityCollection collection)
    {
        // -1 means this info has not been written yet. A known key is written alone and later
        // resolves to the same instance on read.
        int key = collection.getKey(info);
        if (key != -1)
        {
            parcel.writeInt(key);
            return ;
        } else
        {
            parcel.writeInt(collection.put(info));
            // The field order is title, body, url, level, symbol. read depends on this exact
            // sequence, so any added field must go in the same place on both sides.
            parcel.writeString(info.title());
            parcel.writeString(info.body());
            // Passing the shared collection lets the nested wrappers key their objects in the same
            // numbering as this one.
            Option$$Parcelable.write(info.url(), parcel, i, collection);
            RestrictionWarningLevel$$Parcelable.write(info.restrictionWarningLevel(), parcel, i, collection);
            Restrictions.RestrictionsSymbol symbol = info.symbol();
            String symbolName;
            // The enum travels as its name. A null symbol is written as a null string, which read
            // turns back into null without calling valueOf.
            if (symbol == null)
            {
                symbolName = null;
            } else
            {
                symbolName = symbol.name();
            }
            parcel.writeString(symbolName);
            return ;
        }
    }

    public RestrictionWithInfo getParcel()
    {
        return restrictionWithInfo$$1;
    }


    public static final android.os.Parcelable.Creator<RestrictionWithInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RestrictionWithInfo$$Parcelable>() {

                public RestrictionWithInfo$$Parcelable createFromParcel(Parcel parcel)
                {
                    return new RestrictionWithInfo$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public RestrictionWithInfo$$Parcelable[] newArray(int size)
                {
                    return new RestrictionWithInfo$$Parcelable[size];
                }

    }
;

    public static RestrictionWithInfo read(Parcel parcel, IdentityCollection collection)
    {
        int id = parcel.readInt();
        if (collection.containsKey(id))
        {
            if (collection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RestrictionWithInfo)collection.get(id);
            }
        } else
        {
            String title;
            String body;
            Option url;
            RestrictionWarningLevel level;
            RestrictionWithInfo info;
            // Reserving first means a nested field that points back to this info finds a reserved
            // id and makes read throw.
            int reserve = collection.reserve();
            title = parcel.readString();
            body = parcel.readString();
            url = Option$$Parcelable.read(parcel, collection);
            level = RestrictionWarningLevel$$Parcelable.read(parcel, collection);
            String symbolName = parcel.readString();
            // For example, the name of a constant maps back to that constant, while null stays
            // null. Enum.valueOf throws IllegalArgumentException for a name no constant has, so
            // renaming a constant breaks parcels holding the old name.
            info = RestrictionWithInfo.create(title, body, url, level, (symbolName != null ? Enum.valueOf(Restrictions.RestrictionsSymbol.class, symbolName) : null));
            collection.put(reserve, info);
            collection.put(id, info);
            return info;
        }
    }

    public int describeContents()
    {
        return 0;
    }

}
