/*
 * Serialises a Solutions.AlternativeFare to an Android Parcel and back, as an identity key
 * followed by its fareId, pricing, summary and trackingProperties. Each field is delegated to that
 * type's own parcel writer and reader. The IdentityCollection passed down is shared with those
 * nested calls, so a repeated instance in one graph is written once and restored as the same
 * object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$AlternativeFare$$Parcelable
        implements Parcelable, ParcelWrapper<Solutions.AlternativeFare>
{

    /**
     * The value held by the wrapper; writeToParcel writes it and getParcel returns it.
     */
    private Solutions.AlternativeFare alternativeFare$$0;
    public final static Creator<Solutions$AlternativeFare$$Parcelable> CREATOR = (new Creator<Solutions$AlternativeFare$$Parcelable>() {


        public Solutions$AlternativeFare$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each rebuild starts its own IdentityCollection.
            return new Solutions$AlternativeFare$$Parcelable(Solutions$AlternativeFare$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$AlternativeFare$$Parcelable[] newArray(int size) {
            return new Solutions$AlternativeFare$$Parcelable[size] ;
        }

    }
            );

    public Solutions$AlternativeFare$$Parcelable(Solutions.AlternativeFare alternativeFare$$2) {
        this.alternativeFare$$0 = alternativeFare$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alternativeFare$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.AlternativeFare alternativeFare$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(alternativeFare$$1);
        // The key is already known in this collection, so only the key is written, as a
        // back-reference.
        if (identity$$0 != - 1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(alternativeFare$$1));
            // The field order here fixes the layout that read's create call consumes.
            Solutions$FareId$$Parcelable.write(alternativeFare$$1 .fareId(), parcel$$1, flags, identityMap$$0);
            Solutions$AlternativeFarePricing$$Parcelable.write(alternativeFare$$1 .pricing(), parcel$$1, flags, identityMap$$0);
            Solutions$FareSummary$$Parcelable.write(alternativeFare$$1 .summary(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(alternativeFare$$1 .trackingProperties(), parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Solutions.AlternativeFare getParcel() {
        return alternativeFare$$0;
    }

    public static Solutions.AlternativeFare read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // The key is reserved but not yet filled, so the instance is still under construction
            // higher up this read and the data loops back on itself.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.AlternativeFare) identityMap$$1 .get(identity$$1));
        } else {
            // The reservation comes first, so a nested read that meets this key again fails
            // instead of recursing.
            int key$$6 = identityMap$$1 .reserve();
            // Arguments are evaluated left to right, so the four reads run in the same order as
            // write's four calls; reordering them would shift every later field.
            Solutions.AlternativeFare alternativeFare$$3 = Solutions.AlternativeFare.create(Solutions$FareId$$Parcelable.read(parcel$$2, identityMap$$1), Solutions$AlternativeFarePricing$$Parcelable.read(parcel$$2, identityMap$$1), Solutions$FareSummary$$Parcelable.read(parcel$$2, identityMap$$1), Option$$Parcelable.read(parcel$$2, identityMap$$1));
            // The finished instance is stored under both the reserved slot and the parcel key.
            identityMap$$1 .put(key$$6, alternativeFare$$3);
            identityMap$$1 .put(identity$$1, alternativeFare$$3);
            return alternativeFare$$3;
        }
    }

}
