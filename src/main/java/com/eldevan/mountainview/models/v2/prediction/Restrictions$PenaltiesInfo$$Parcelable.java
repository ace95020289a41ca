/*
 * Carries a Restrictions.PenaltiesInfo across an Android Parcel as its identity key followed by
 * two optional penalties, change then cancel. Both go through Option$$Parcelable and are passed
 * the shared IdentityCollection.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$PenaltiesInfo$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.PenaltiesInfo> {

    private Restrictions.PenaltiesInfo penaltiesInfo;

    public Restrictions$PenaltiesInfo$$Parcelable(Restrictions.PenaltiesInfo penaltiesInfo) {
        this.penaltiesInfo = penaltiesInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(penaltiesInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.PenaltiesInfo penaltiesInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A PenaltiesInfo already written through this collection is written as its key alone.
        int handle = identityCollection.getKey(penaltiesInfo);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(penaltiesInfo));
        // changePenalty is written before cancelPenalty; read passes them to create in that order,
        // so swapping one side swaps the two penalties.
        Option$$Parcelable.write(penaltiesInfo.changePenalty(), parcel, flags, identityCollection);
        Option$$Parcelable.write(penaltiesInfo.cancelPenalty(), parcel, flags, identityCollection);
    }

    @Override
    public Restrictions.PenaltiesInfo getParcel() {
        return penaltiesInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$PenaltiesInfo$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$PenaltiesInfo$$Parcelable>() {
        @Override
        public Restrictions$PenaltiesInfo$$Parcelable[] newArray(int size) {
            return new Restrictions$PenaltiesInfo$$Parcelable[size];
        }

        @Override
        public Restrictions$PenaltiesInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$PenaltiesInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.PenaltiesInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key means this value contains itself, which create cannot
            // build.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.PenaltiesInfo) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // Both Option reads are arguments to create; Java evaluates them left to right, so the
        // first read becomes changePenalty and the second cancelPenalty.
        Restrictions.PenaltiesInfo penaltiesInfo = Restrictions.PenaltiesInfo.create(Option$$Parcelable.read(parcel, identityCollection),
            Option$$Parcelable.read(parcel, identityCollection));

        // Registered under the reserved handle and the parcel's key for later back-references.
        identityCollection.put(handle, penaltiesInfo);
        identityCollection.put(key, penaltiesInfo);
        return penaltiesInfo;
    }

}
