/*
 * Writes a Solutions.CallToAction to an Android Parcel as an identity key followed by title and
 * description strings, and rebuilds it in the same order. The shared IdentityCollection lets one
 * instance referred to twice in a graph be stored once and restored as the same object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$CallToAction$$Parcelable
        implements Parcelable, ParcelWrapper<Solutions.CallToAction>
{

    /**
     * The wrapped value for writeToParcel and getParcel.
     */
    private Solutions.CallToAction callToAction$$0;
    public final static Creator<Solutions$CallToAction$$Parcelable> CREATOR = (new Creator<Solutions$CallToAction$$Parcelable>() {


        public Solutions$CallToAction$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each rebuild uses its own IdentityCollection.
            return new Solutions$CallToAction$$Parcelable(Solutions$CallToAction$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$CallToAction$$Parcelable[] newArray(int size) {
            return new Solutions$CallToAction$$Parcelable[size] ;
        }

    }
            );

    public Solutions$CallToAction$$Parcelable(Solutions.CallToAction callToAction$$2) {
        this.callToAction$$0 = callToAction$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(callToAction$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.CallToAction callToAction$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(callToAction$$1);
        // The instance was written earlier through this collection, so only its key goes out.
        if (identity$$1 != - 1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(callToAction$$1));
            // Title is written before description, and read relies on this order.
            parcel$$1 .writeString(callToAction$$1 .title());
            parcel$$1 .writeString(callToAction$$1 .description());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Solutions.CallToAction getParcel() {
        return callToAction$$0;
    }

    public static Solutions.CallToAction read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means the instance is mid-construction and the data loops back to it.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.CallToAction) identityMap$$1 .get(identity$$1));
        } else {
            int key$$6 = identityMap$$1 .reserve();
            // Arguments are evaluated left to right, so the first readString yields title and the
            // second description; swapping them would swap the fields.
            Solutions.CallToAction callToAction$$3 = Solutions.CallToAction.create(parcel$$2.readString(), parcel$$2.readString());
            // This fills the reserved slot and registers the parcel key for back-references.
            identityMap$$1 .put(key$$6, callToAction$$3);
            identityMap$$1 .put(identity$$1, callToAction$$3);
            return callToAction$$3;
        }
    }

}
