/*
 * Writes Funnel.PricedRoute to an Android Parcel in this order: an identity key, the Route through
 * Android's own Parcelable mechanism, then price and advertised price through
 * WallStreet$Amount$$Parcelable. It is rebuilt with PricedRoute.create. Both amounts share this
 * wrapper's IdentityCollection, so if price and advertisedPrice are the same object, the second is
 * written as a bare key and read back as that instance. writeToParcel and CREATOR open a new
 * collection per top-level pass, and the static methods serve enclosing wrappers.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.api.route.Route;
import com.eldevan.mountainview.models.WallStreet$Amount$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$PricedRoute$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.PricedRoute> {

    private Funnel.PricedRoute pricedRoute$$0;

    public Funnel$PricedRoute$$Parcelable(Funnel.PricedRoute pricedRoute$$2) {
        pricedRoute$$0 = pricedRoute$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(pricedRoute$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.PricedRoute pricedRoute$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(pricedRoute$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(pricedRoute$$3));
            // Route must implement Parcelable. writeParcelable records the class name before the
            // body so readParcelable can find its Creator, and a null route is written and read
            // back as null.
            parcel$$2.writeParcelable(pricedRoute$$3.route(), flags);
            WallStreet$Amount$$Parcelable.write(pricedRoute$$3.price(), parcel$$2, flags, identityCollection$$4);
            // Order matters: read takes the first amount as price and the second as
            // advertisedPrice.
            WallStreet$Amount$$Parcelable.write(pricedRoute$$3.advertisedPrice(), parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.PricedRoute getParcel() {
        return pricedRoute$$0;
    }

    public static Funnel.PricedRoute read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$9) {
        int identity$$10 = parcel$$8.readInt();
        if (identityCollection$$9.containsKey(identity$$10)) {
            if (identityCollection$$9.isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.PricedRoute) identityCollection$$9.get(identity$$10);
        }
        // Reserved before the nested reads so the Route or the amounts cannot claim this object's
        // slot.
        int key$$12 = identityCollection$$9.reserve();
        Funnel.PricedRoute funnel$PricedRoute$$11 = Funnel.PricedRoute.create(
                (Route) parcel$$8.readParcelable(Funnel$PricedRoute$$Parcelable.class.getClassLoader()),
                WallStreet$Amount$$Parcelable.read(parcel$$8, identityCollection$$9),
                WallStreet$Amount$$Parcelable.read(parcel$$8, identityCollection$$9));
        identityCollection$$9.put(key$$12, funnel$PricedRoute$$11);
        // Later back-references to this key resolve to the same PricedRoute.
        identityCollection$$9.put(identity$$10, funnel$PricedRoute$$11);
        return funnel$PricedRoute$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$PricedRoute$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$PricedRoute$$Parcelable>() {

        @Override
        public Funnel$PricedRoute$$Parcelable createFromParcel(android.os.Parcel parcel$$16) {
            return new Funnel$PricedRoute$$Parcelable(read(parcel$$16, new IdentityCollection()));
        }

        @Override
        public Funnel$PricedRoute$$Parcelable[] newArray(int size) {
            return new Funnel$PricedRoute$$Parcelable[size];
        }
    };
}
