/*
 * Carries a CheckYourTextsActivity.Type through a Parcel as an identity key followed by the
 * constant's name, and rebuilds it with Enum.valueOf. The static write and read share one
 * IdentityCollection per pass, so a value seen before is sent as its key alone and read back from
 * the collection. writeToParcel and CREATOR each start a fresh collection around the wrapped
 * value.
 */
package com.eldevan.mountainview.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckYourTextsActivity$Type$$Parcelable implements Parcelable, ParcelWrapper<CheckYourTextsActivity.Type> {

    private CheckYourTextsActivity.Type type$$0;

    public static final Parcelable.Creator<CheckYourTextsActivity$Type$$Parcelable> CREATOR = new Creator<CheckYourTextsActivity$Type$$Parcelable>() {
        public CheckYourTextsActivity$Type$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckYourTextsActivity$Type$$Parcelable(CheckYourTextsActivity$Type$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CheckYourTextsActivity$Type$$Parcelable[] newArray(int size) {
            return new CheckYourTextsActivity$Type$$Parcelable[size];
        }
    };

    public CheckYourTextsActivity$Type$$Parcelable(CheckYourTextsActivity.Type type) {
        this.type$$0 = type;
    }

    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(type$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Parcel layout is an int key, then the name or null; read must consume them in the same
     * order.
     */
    public static void write(CheckYourTextsActivity.Type type, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(type);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(type));
        parcel.writeString(type == null ? null : type.name());
    }

    public CheckYourTextsActivity.Type getParcel() {
        return type$$0;
    }

    public static CheckYourTextsActivity.Type read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the cached value; a reserved key means that value is still being
        // built, so reading stops with an exception.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckYourTextsActivity.Type) identityCollection.get(key);
        }
        String str = parcel.readString();
        // A null name restores null; a name with no matching constant makes Enum.valueOf throw
        // IllegalArgumentException.
        CheckYourTextsActivity.Type ref = str == null ? null : Enum.valueOf(CheckYourTextsActivity.Type.class, str);
        identityCollection.put(key, ref);
        return ref;
    }
}
