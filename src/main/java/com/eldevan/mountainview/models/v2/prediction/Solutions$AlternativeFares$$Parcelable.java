/*
 * Carries a Solutions.AlternativeFares through an Android Parcel as an identity key followed by
 * two lists of AlternativeFare, downgrades then upgrades. Each list is written as a count and its
 * elements, with -1 for a null list. Each element goes through
 * Solutions$AlternativeFare$$Parcelable with the same IdentityCollection, so a fare that appears
 * in both lists is written in full once and read back as one shared instance.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$AlternativeFares$$Parcelable
        implements Parcelable, ParcelWrapper<Solutions.AlternativeFares>
{

    /**
     * The value this wrapper writes and getParcel returns.
     */
    private Solutions.AlternativeFares alternativeFares$$0;
    public final static Creator<Solutions$AlternativeFares$$Parcelable> CREATOR = (new Creator<Solutions$AlternativeFares$$Parcelable>() {


        public Solutions$AlternativeFares$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh IdentityCollection keeps keys scoped to one parcel read.
            return new Solutions$AlternativeFares$$Parcelable(Solutions$AlternativeFares$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$AlternativeFares$$Parcelable[] newArray(int size) {
            return new Solutions$AlternativeFares$$Parcelable[size] ;
        }

    }
            );

    public Solutions$AlternativeFares$$Parcelable(Solutions.AlternativeFares alternativeFares$$2) {
        this.alternativeFares$$0 = alternativeFares$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alternativeFares$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.AlternativeFares alternativeFares$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(alternativeFares$$1);
        // The instance was seen before in this write, so only its key is emitted.
        if (identity$$1 != - 1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(alternativeFares$$1));
            List<Solutions.AlternativeFare> listCollection$$0 = alternativeFares$$1 .downgrades();
            if (listCollection$$0 == null) {
                // -1 marks a null downgrades list, and read turns any negative count back into
                // null.
                parcel$$1 .writeInt(- 1);
            } else {
                // Three downgrades write 3 and then three AlternativeFare records; an empty list
                // writes just 0.
                parcel$$1 .writeInt(listCollection$$0 .size());
                for (Solutions.AlternativeFare alternativeFare : listCollection$$0 ) {
                    Solutions$AlternativeFare$$Parcelable.write(alternativeFare, parcel$$1, flags, identityMap$$0);
                }
            }
            List<Solutions.AlternativeFare> listCollection$$1 = alternativeFares$$1 .upgrades();
            // Upgrades use the same encoding and are written after downgrades, so read can take
            // them in that order.
            if (listCollection$$1 == null) {
                parcel$$1 .writeInt(- 1);
            } else {
                parcel$$1 .writeInt(listCollection$$1 .size());
                for (Solutions.AlternativeFare alternativeFare : listCollection$$1 ) {
                    // A fare already written among the downgrades appears here only as its key.
                    Solutions$AlternativeFare$$Parcelable.write(alternativeFare, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Solutions.AlternativeFares getParcel() {
        return alternativeFares$$0;
    }

    public static Solutions.AlternativeFares read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means this AlternativeFares is still being built and the data refers
            // back to it, which cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.AlternativeFares) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved before the lists are read, so a nested reference back to this
            // key is caught.
            int key$$6 = identityMap$$1 .reserve();
            ArrayList<Solutions.AlternativeFare> downgrades = null;
            int downgrades_Size = parcel$$2.readInt();
            // A count of 0 gives an empty list and a negative count leaves null, mirroring write.
            if (downgrades_Size>=0) {
                downgrades = new ArrayList<Solutions.AlternativeFare>(downgrades_Size);
                for (int i2 = 0; i2<downgrades_Size; ++i2) {
                    downgrades.add(Solutions$AlternativeFare$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            ArrayList<Solutions.AlternativeFare> upgrades = null;
            int upgrades_Size = parcel$$2.readInt();
            if (upgrades_Size>=0) {
                upgrades = new ArrayList<Solutions.AlternativeFare>(upgrades_Size);
                for (int i5 = 0; i5<upgrades_Size; ++i5) {
                    upgrades.add(Solutions$AlternativeFare$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            // Both lists are fully read before create, matching the downgrades-then-upgrades order
            // of write.
            Solutions.AlternativeFares alternativeFares$$3 = Solutions.AlternativeFares.create(downgrades, upgrades);
            // This fills the reservation and registers the parcel key for later back-references.
            identityMap$$1 .put(key$$6, alternativeFares$$3);
            identityMap$$1 .put(identity$$1, alternativeFares$$3);
            return alternativeFares$$3;
        }
    }

}
