/*
 * Carries a Restrictions.Summary across an Android Parcel as its identity key followed by two
 * strings, title then body. read rebuilds it through Summary.create and registers it under the key
 * so a repeated reference returns the same object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$Summary$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.Summary> {

    private Restrictions.Summary summary;

    public Restrictions$Summary$$Parcelable(Restrictions.Summary summary) {
        this.summary = summary;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(summary, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.Summary summary, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A summary already recorded in this collection is written as its key only.
        int handle = identityCollection.getKey(summary);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(summary));
        // Title precedes body, and writeString accepts null for either.
        parcel.writeString(summary.title());
        parcel.writeString(summary.body());
    }

    @Override
    public Restrictions.Summary getParcel() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$Summary$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$Summary$$Parcelable>() {
        @Override
        public Restrictions$Summary$$Parcelable[] newArray(int size) {
            return new Restrictions$Summary$$Parcelable[size];
        }

        @Override
        public Restrictions$Summary$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$Summary$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.Summary read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key raises the instance-loop exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.Summary) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // Arguments are evaluated left to right, so the first string read becomes the title and
        // the second the body, matching write.
        Restrictions.Summary summary = Restrictions.Summary.create(parcel.readString(),
            parcel.readString());

        // Both the reserved handle and the parcel's key now resolve to this summary.
        identityCollection.put(handle, summary);
        identityCollection.put(key, summary);
        return summary;
    }

}
