/*
 * Converts a Solutions.SliceOption to and from an Android Parcel through the Parceler runtime. It
 * works either as a standalone Parcelable wrapper or as a nested step inside other wrappers'
 * static write and read. The static write emits an identity key, then the slice id, the tips list,
 * two Option values and the next flight options, handing each to its own wrapper. read consumes
 * exactly that order and rebuilds the object with SliceOption.create. Both methods share one
 * IdentityCollection per top-level parcel, so an instance seen twice is written once and read back
 * as the same object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$SliceOption$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.SliceOption>
{

    /**
     * Each createFromParcel starts a fresh identity map, so shared references are resolved only
     * inside one top-level parcel.
     */
    public static final Parcelable.Creator<Solutions$SliceOption$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$SliceOption$$Parcelable>() {


        public Solutions$SliceOption$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$SliceOption$$Parcelable(Solutions$SliceOption$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$SliceOption$$Parcelable[] newArray(int size) {
            return new Solutions$SliceOption$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.SliceOption sliceOption$$0;

    public Solutions$SliceOption$$Parcelable(Solutions.SliceOption sliceOption$$2) {
        sliceOption$$0 = sliceOption$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(sliceOption$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A getKey of -1 means the object has not yet been written under this map; otherwise only its
     * key goes out, and read returns the earlier instance. For example, if one SliceId instance is
     * both the option's slice id and a tip's slice id, its second occurrence costs a single int.
     */
    public static void write(Solutions.SliceOption sliceOption$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(sliceOption$$3);
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(sliceOption$$3));
            Solutions$SliceId$$Parcelable.write(sliceOption$$3 .sliceId(), parcel$$3, parcelableFlags, identityMap$$0);
            // Lists use a length prefix: -1 for a null list, otherwise the size followed by that
            // many records, so an empty list (0) stays distinct from null.
            if (sliceOption$$3 .tips() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(sliceOption$$3 .tips().size());
                for (Solutions.Tip tip : sliceOption$$3 .tips()) {
                    Solutions$Tip$$Parcelable.write(tip, parcel$$3, parcelableFlags, identityMap$$0);
                }
            }
            Option$$Parcelable.write(sliceOption$$3 .trackingProperties(), parcel$$3, parcelableFlags, identityMap$$0);
            Option$$Parcelable.write(sliceOption$$3 .displayFareClass(), parcel$$3, parcelableFlags, identityMap$$0);
            if (sliceOption$$3 .nextOptions() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(sliceOption$$3 .nextOptions().size());
                for (Solutions.FlightOption nextOptions : sliceOption$$3 .nextOptions()) {
                    Solutions$FlightOption$$Parcelable.write(nextOptions, parcel$$3, parcelableFlags, identityMap$$0);
                }
            }
        }
    }

    public Solutions.SliceOption getParcel() {
        return sliceOption$$0;
    }

    public static Solutions.SliceOption read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            // A reserved key has a slot but no object yet, so the parcel points back at an
            // instance still being read; since the object is only created after all its fields are
            // read, this cannot be resolved and aborts.
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.SliceOption) identityMap$$1 .get(key$$1));
        }
        // The slot is reserved before nested reads so a back-reference to this object hits the
        // reserved-key check above.
        int key$$2 = identityMap$$1 .reserve();
        Solutions.SliceId sliceId$$0 = Solutions$SliceId$$Parcelable.read(parcel$$4, identityMap$$1);
        ArrayList<Solutions.Tip> tips$$0;
        int size$$0 = parcel$$4 .readInt();
        if (size$$0 < 0) {
            tips$$0 = null;
        } else {
            tips$$0 = new ArrayList<Solutions.Tip>(size$$0);
            for (int i$$0 = 0; i$$0<size$$0; i$$0++) {
                tips$$0 .add(Solutions$Tip$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        Option trackingProperties$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$1);
        Option displayFareClass$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$1);
        ArrayList<Solutions.FlightOption> nextOptions$$0;
        int size$$1 = parcel$$4 .readInt();
        if (size$$1 < 0) {
            nextOptions$$0 = null;
        } else {
            nextOptions$$0 = new ArrayList<Solutions.FlightOption>(size$$1);
            for (int i$$1 = 0; i$$1<size$$1; i$$1++) {
                nextOptions$$0 .add(Solutions$FlightOption$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        Solutions.SliceOption sliceOption$$1 = Solutions.SliceOption.create(sliceId$$0, tips$$0, trackingProperties$$0, displayFareClass$$0, nextOptions$$0);
        // Fill the reserved slot and also register the instance under the key read from the
        // parcel, so later references by that key resolve to it.
        identityMap$$1 .put(key$$2, sliceOption$$1);
        identityMap$$1 .put(key$$1, sliceOption$$1);
        return sliceOption$$1;
    }

}
