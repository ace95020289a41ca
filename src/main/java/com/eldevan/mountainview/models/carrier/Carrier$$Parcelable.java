/*
 * Writes a Carrier into an Android Parcel and rebuilds it through Carrier.create, using an
 * IdentityCollection so an object already written in the same pass is stored only as its integer
 * key. On the wire come the key, code, name, the link count (-1 for a null list), and then each
 * CarrierLink through its own wrapper; read must consume exactly that order. writeToParcel and
 * CREATOR each start a new IdentityCollection, which the static methods then share with nested
 * CarrierLink serialization.
 */
package com.eldevan.mountainview.models.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Carrier$$Parcelable
    implements Parcelable, ParcelWrapper<Carrier>
{

    private Carrier carrier$$0;
    public final static Creator<Carrier$$Parcelable> CREATOR = new Creator<Carrier$$Parcelable>() {


        @Override
        public Carrier$$Parcelable createFromParcel(Parcel parcel) {
            return new Carrier$$Parcelable(Carrier$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Carrier$$Parcelable[] newArray(int size) {
            return new Carrier$$Parcelable[size] ;
        }

    }
    ;

    public Carrier$$Parcelable(Carrier carrier$$2) {
        super();
        this.carrier$$0 = carrier$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(carrier$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Carrier carrier$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(carrier$$1);
        // When the Carrier was already written in this pass, only its key is written and read
        // returns the earlier instance.
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(carrier$$1));
            // Code goes first and name second; read takes the strings in this order and passes
            // them to create as code, name.
            parcel$$0 .writeString(carrier$$1 .code());
            parcel$$0 .writeString(carrier$$1 .name());
            if (carrier$$1 .links() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(carrier$$1 .links().size());
                for (CarrierLink carrierLink: carrier$$1 .links()) {
                    CarrierLink$$Parcelable.write(carrierLink, parcel$$0, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public Carrier getParcel() {
        return carrier$$0;
    }

    public static Carrier read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        Carrier carrier$$3;
        int id$$0;
        int reservation$$0;
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means this Carrier is still under construction higher in the stack,
            // so a reference back to it cannot be satisfied.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                carrier$$3 = ((Carrier) identityMap$$1 .get(identity$$1));
            }
        } else {
            List<CarrierLink> list;
            // The slot is reserved before the nested links are read, so any link that points back
            // to this Carrier triggers the reserved check.
            reservation$$0 = identityMap$$1 .reserve();
            String string = parcel$$1 .readString();
            String string0 = parcel$$1 .readString();
            id$$0 = parcel$$1 .readInt();
            // A negative count, which is the -1 written for a null list, restores links as null.
            if (id$$0 < 0) {
                list = null;
            } else {
                list = new ArrayList<CarrierLink>(id$$0);
                for (int i$$0 = 0; (i$$0 <id$$0); i$$0 ++) {
                    CarrierLink carrierLink = CarrierLink$$Parcelable.read(parcel$$1, identityMap$$1);
                    list.add(carrierLink);
                }
            }
            List<CarrierLink> list$$0 = list;
            Carrier pOJO = Carrier.create(string, string0, list$$0);
            // Stores the instance under both the reservation and the key read from the parcel, so
            // later references using either key return it.
            identityMap$$1 .put(reservation$$0, pOJO);
            carrier$$3 = pOJO;
            identityMap$$1 .put(identity$$1, carrier$$3);
        }
        return carrier$$3;
    }

}
