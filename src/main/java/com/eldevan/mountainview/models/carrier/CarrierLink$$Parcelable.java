/*
 * Writes a CarrierLink into an Android Parcel and rebuilds it through CarrierLink.create, with an
 * IdentityCollection so an object seen earlier in the same pass is written only as its key. The
 * fields go out as the key, the kind as its enum constant name or null, the link string, and then
 * the locale Option through its own wrapper. Read consumes them in that same order. writeToParcel
 * and CREATOR start new identity maps, which the static methods pass on to the Option serializer.
 */
package com.eldevan.mountainview.models.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.carrier.CarrierLink.LinkKind;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarrierLink$$Parcelable
    implements Parcelable, ParcelWrapper<CarrierLink>
{

    private CarrierLink carrierLink$$0;
    public final static Creator<CarrierLink$$Parcelable> CREATOR = new Creator<CarrierLink$$Parcelable>() {


        @Override
        public CarrierLink$$Parcelable createFromParcel(Parcel parcel) {
            return new CarrierLink$$Parcelable(CarrierLink$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CarrierLink$$Parcelable[] newArray(int size) {
            return new CarrierLink$$Parcelable[size] ;
        }

    }
    ;

    public CarrierLink$$Parcelable(CarrierLink carrierLink$$1) {
        super();
        this.carrierLink$$0 = carrierLink$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(carrierLink$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CarrierLink carrierLink$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        String string;
        int identity$$0 = identityMap$$0 .getKey(carrierLink$$2);
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(carrierLink$$2));
            LinkKind linkKind = carrierLink$$2 .kind();
            // The enum is stored by its constant name, and a null kind becomes a null string that
            // read maps back to null.
            if (linkKind == null) {
                string = null;
            } else {
                string = linkKind.name();
            }
            parcel$$0 .writeString(string);
            parcel$$0 .writeString(carrierLink$$2 .link());
            Option$$Parcelable.write(carrierLink$$2 .locale(), parcel$$0, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public CarrierLink getParcel() {
        return carrierLink$$0;
    }

    public static CarrierLink read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        LinkKind linkKind$$0;
        String string2;
        CarrierLink carrierLink$$4;
        int reservation$$0;
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means this link is still being built further up the stack, so a
            // reference back to it cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                carrierLink$$4 = ((CarrierLink) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The slot is reserved before the nested Option is read, so a nested reference back to
            // this link hits the reserved check.
            reservation$$0 = identityMap$$1 .reserve();
            string2 = parcel$$1 .readString();
            if (string2 != null) {
                // Enum.valueOf throws IllegalArgumentException when the name matches no LinkKind
                // constant.
                linkKind$$0 = Enum.valueOf(LinkKind.class, string2);
            } else {
                linkKind$$0 = null;
            }
            String string$$0 = parcel$$1 .readString();
            // The untyped Option returned by the Option reader is passed straight to create as the
            // locale.
            Option pOJOList = Option$$Parcelable.read(parcel$$1, identityMap$$1);
            CarrierLink pOJO = CarrierLink.create(linkKind$$0, string$$0, pOJOList);
            // Stores the instance under both the reservation and the key read from the parcel, so
            // later references using either key return it.
            identityMap$$1 .put(reservation$$0, pOJO);
            carrierLink$$4 = pOJO;
            identityMap$$1 .put(identity$$1, carrierLink$$4);
        }
        return carrierLink$$4;
    }

}
