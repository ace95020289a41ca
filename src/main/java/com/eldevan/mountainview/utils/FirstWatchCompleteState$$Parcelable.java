/*
 * Lets a FirstWatchCompleteState enum value travel in an Android Parcel by writing an identity
 * number and then the constant's name. The static write and read methods share an
 * IdentityCollection with their caller. If a value was already seen in the same pass, it goes out
 * as its number alone and comes back from the map. CREATOR rebuilds the wrapper through read, and
 * getParcel returns the wrapped value.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FirstWatchCompleteState$$Parcelable
    implements Parcelable, ParcelWrapper<FirstWatchCompleteState>
{

    private FirstWatchCompleteState firstWatchCompleteState;
    public static final Creator<FirstWatchCompleteState$$Parcelable> CREATOR = new Creator<FirstWatchCompleteState$$Parcelable>() {


        public FirstWatchCompleteState$$Parcelable createFromParcel(Parcel parcel)
        {
            return new FirstWatchCompleteState$$Parcelable(FirstWatchCompleteState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FirstWatchCompleteState$$Parcelable[] newArray(int size)
        {
            return new FirstWatchCompleteState$$Parcelable[size];
        }

    }
;

    public FirstWatchCompleteState$$Parcelable(FirstWatchCompleteState state)
    {
        firstWatchCompleteState = state;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(firstWatchCompleteState, parcel, flags, new IdentityCollection());
    }

    public static void write(FirstWatchCompleteState state, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A key other than -1 means this value was written earlier in the same pass, so only its
        // number is sent and the name is not repeated.
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(state));
        // The constant's name is stored rather than its ordinal, and read looks it up again by
        // name.
        parcel.writeString(state == null ? null: state.name());
    }

    public static FirstWatchCompleteState read(Parcel parcel, IdentityCollection identityMap)
    {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FirstWatchCompleteState) identityMap.get(id);
        }
        String name = parcel.readString();
        // A name with no matching constant makes Enum.valueOf throw IllegalArgumentException.
        FirstWatchCompleteState state = name == null ? null : (FirstWatchCompleteState)Enum.valueOf(FirstWatchCompleteState.class, name);
        identityMap.put(id, state);
        return state;
    }

    public FirstWatchCompleteState getParcel()
    {
        return firstWatchCompleteState;
    }

}
