/*
 * Carries a Restrictions.FareWarningLevel.Link across an Android Parcel as its identity key
 * followed by one string, the link. read rebuilds it through Link.create, the factory marked
 * @ParcelFactory, and registers it so a second reference in the same parcel returns the same
 * object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$FareWarningLevel$Link$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.FareWarningLevel.Link> {

    private Restrictions.FareWarningLevel.Link link;

    public Restrictions$FareWarningLevel$Link$$Parcelable(Restrictions.FareWarningLevel.Link link) {
        this.link = link;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(link, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.FareWarningLevel.Link link, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A repeat instance is written as its earlier key only, with no string after it.
        int handle = identityCollection.getKey(link);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(link));
        // writeString accepts null, so a null link reads back as null.
        parcel.writeString(link.link());
    }

    @Override
    public Restrictions.FareWarningLevel.Link getParcel() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$FareWarningLevel$Link$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$FareWarningLevel$Link$$Parcelable>() {
        @Override
        public Restrictions$FareWarningLevel$Link$$Parcelable[] newArray(int size) {
            return new Restrictions$FareWarningLevel$Link$$Parcelable[size];
        }

        @Override
        public Restrictions$FareWarningLevel$Link$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$FareWarningLevel$Link$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.FareWarningLevel.Link read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key means the value refers to itself while being built, which
            // create cannot satisfy.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.FareWarningLevel.Link) identityCollection.get(key);
        }
        // The slot is reserved before the string is read; the string itself is read inside
        // create's argument.
        int handle = identityCollection.reserve();
        Restrictions.FareWarningLevel.Link link = Restrictions.FareWarningLevel.Link.create(parcel.readString()
        );

        // Both the reserved handle and the parcel's key now point at the built link.
        identityCollection.put(handle, link);
        identityCollection.put(key, link);
        return link;
    }

}
