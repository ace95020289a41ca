/*
 * Writes a FilterRecommendation into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice is stored once. The instance is stored as its
 * identity int, then its nested TripFilter through that type's own parcelable, then message, cta
 * and ctaWatching. The read side takes the same steps in the same order and builds the object
 * through FilterRecommendation.create. CREATOR lets Android rebuild the wrapper, and each
 * top-level write or read starts with a fresh identity map.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for {@link com.eldevan.mountainview.models.v2.prediction.FilterRecommendation}.
 */
public class FilterRecommendation$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.prediction.FilterRecommendation> {

    /**
     * The wrapped value; getParcel returns it unchanged.
     */
    private com.eldevan.mountainview.models.v2.prediction.FilterRecommendation filterRecommendation;

    public FilterRecommendation$$Parcelable(com.eldevan.mountainview.models.v2.prediction.FilterRecommendation filterRecommendation) {
        this.filterRecommendation = filterRecommendation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means identities are shared only within
        // this one write.
        write(filterRecommendation, parcel, flags, new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.models.v2.prediction.FilterRecommendation filterRecommendation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the instance is new to this map; any other value is the id it was
        // given earlier.
        int identity = identityMap.getKey(filterRecommendation);
        if (identity != -1) {
            // For a repeat, only the id is written, so the same instance, if written twice with
            // one map, takes the full field layout once.
            parcel.writeInt(identity);
        } else {
            // The id from put goes before the fields, so that read can check it before building
            // anything.
            parcel.writeInt(identityMap.put(filterRecommendation));
            // The field order here must match the argument order of create in read, or fields will
            // be read into the wrong slots.
            GroupingKey$TripFilter$$Parcelable.write(filterRecommendation.filter(), parcel, flags, identityMap);
            parcel.writeString(filterRecommendation.message());
            parcel.writeString(filterRecommendation.cta());
            parcel.writeString(filterRecommendation.ctaWatching());
        }
    }

    @Override
    public com.eldevan.mountainview.models.v2.prediction.FilterRecommendation getParcel() {
        return filterRecommendation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.prediction.FilterRecommendation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the map is either a finished object, which is returned as is, or a
        // reserved slot for an object still being built.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // Since create needs every field before the object exists, a cycle back to an
                // object not yet built cannot be resolved and fails here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.v2.prediction.FilterRecommendation) identityMap.get(identity);
        } else {
            // Reserves a slot before the nested filter is read, so that a reference back to this
            // object during that read hits the reserved check above.
            int key = identityMap.reserve();
            // Java evaluates arguments left to right, so filter, message, cta and ctaWatching are
            // read in the order write stored them.
            com.eldevan.mountainview.models.v2.prediction.FilterRecommendation obj = com.eldevan.mountainview.models.v2.prediction.FilterRecommendation.create(GroupingKey$TripFilter$$Parcelable.read(parcel, identityMap)
, parcel.readString(), parcel.readString(), parcel.readString());
            // The object is stored under both the reserved key and the id read from the parcel, so
            // later references by that id return this same instance.
            identityMap.put(key, obj);
            identityMap.put(identity, obj);
            return obj;
        }
    }

    public static final Parcelable.Creator<FilterRecommendation$$Parcelable> CREATOR = new Parcelable.Creator<FilterRecommendation$$Parcelable>() {
        @Override
        public FilterRecommendation$$Parcelable[] newArray(int size) {
            return new FilterRecommendation$$Parcelable[size];
        }
        @Override
        public FilterRecommendation$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses a fresh map, matching writeToParcel.
            return new FilterRecommendation$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };
}
