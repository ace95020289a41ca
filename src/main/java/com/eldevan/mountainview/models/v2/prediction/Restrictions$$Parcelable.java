/*
 * Wraps a Restrictions value so it can cross an Android Parcel, writing its seven members in a
 * fixed order and reading them back in that same order. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand it to the static write and read, which pass it on to
 * Option$$Parcelable and RestrictionWithInfo$$Parcelable. An instance met twice while walking one
 * value is therefore written once and read back as one shared object. Any change to the order in
 * write must be made in read too, or every field after the change is misread.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$$Parcelable implements Parcelable, ParcelWrapper<Restrictions> {

    private Restrictions restrictions;

    public Restrictions$$Parcelable(Restrictions restrictions) {
        this.restrictions = restrictions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(restrictions, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions restrictions, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet recorded; a recorded one is written as its key
        // alone, and read resolves that key to the object it already built.
        int handle = identityCollection.getKey(restrictions);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // put records the instance and returns its new key, which goes ahead of the fields so read
        // can register the rebuilt value under it.
        parcel.writeInt(identityCollection.put(restrictions));
        Option$$Parcelable.write(restrictions.penaltiesInfo(), parcel, flags, identityCollection);
        Option$$Parcelable.write(restrictions.detailBaggageInfo(), parcel, flags, identityCollection);
        Option$$Parcelable.write(restrictions.carryOnInfo(), parcel, flags, identityCollection);
        Option$$Parcelable.write(restrictions.seatInfo(), parcel, flags, identityCollection);
        // A null list is written as count -1 and an empty one as 0, which keeps them apart; a list
        // of three writes 3 and then three entries.
        if (restrictions.restrictionsWithInfo() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(restrictions.restrictionsWithInfo().size());
            for (RestrictionWithInfo restrictionWithInfo : restrictions.restrictionsWithInfo()) {
                RestrictionWithInfo$$Parcelable.write(restrictionWithInfo, parcel, flags, identityCollection);
            }
        }
        Option$$Parcelable.write(restrictions.brandType(), parcel, flags, identityCollection);
        Option$$Parcelable.write(restrictions.summary(), parcel, flags, identityCollection);
    }

    @Override
    public Restrictions getParcel() {
        return restrictions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$$Parcelable>() {
        @Override
        public Restrictions$$Parcelable[] newArray(int size) {
            return new Restrictions$$Parcelable[size];
        }

        @Override
        public Restrictions$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that is reserved but not yet filled means this value is still being built and
            // refers to itself; create needs every field first, so the loop cannot be closed and
            // reading stops.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        Option penaltiesInfo = Option$$Parcelable.read(parcel, identityCollection);
        Option detailBaggageInfo = Option$$Parcelable.read(parcel, identityCollection);
        Option carryOnInfo = Option$$Parcelable.read(parcel, identityCollection);
        Option seatInfo = Option$$Parcelable.read(parcel, identityCollection);
        List<RestrictionWithInfo> restrictionsWithInfo;
        int restrictionsWithInfoCount = parcel.readInt();
        // Any negative count, as written for a null list, gives null rather than an empty list.
        if (restrictionsWithInfoCount < 0) {
            restrictionsWithInfo = null;
        } else {
            restrictionsWithInfo = new ArrayList<>(restrictionsWithInfoCount);
            for (int restrictionsWithInfoCount_ = 0; restrictionsWithInfoCount_ < restrictionsWithInfoCount; restrictionsWithInfoCount_++) {
                RestrictionWithInfo restrictionWithInfo = RestrictionWithInfo$$Parcelable.read(parcel, identityCollection);
                restrictionsWithInfo.add(restrictionWithInfo);
            }
        }
        // brandType and summary are read inside the argument list; Java evaluates arguments left
        // to right, so brandType is read first, as write put it.
        Restrictions restrictions = Restrictions.create(penaltiesInfo,
            detailBaggageInfo,
            carryOnInfo,
            seatInfo,
            restrictionsWithInfo,
            Option$$Parcelable.read(parcel, identityCollection),
            Option$$Parcelable.read(parcel, identityCollection));

        // Storing the value under both the reserved handle and the parcel's key lets later
        // back-references in the same parcel return this instance.
        identityCollection.put(handle, restrictions);
        identityCollection.put(key, restrictions);
        return restrictions;
    }

}
