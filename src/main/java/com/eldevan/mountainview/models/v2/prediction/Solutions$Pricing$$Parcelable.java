/*
 * Moves a Solutions.Pricing through an Android Parcel as five strings (base, tax, subtotal, fee,
 * grand total) followed by an optional savings value handled by Option$$Parcelable. write and read
 * share an IdentityCollection, so a pricing already seen in the same pass is stored only as its
 * integer key and read back as the same instance. writeToParcel and CREATOR each make a fresh
 * collection for every top-level pass.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Pricing$$Parcelable implements Parcelable, ParcelWrapper<Solutions.Pricing> {
    private Solutions.Pricing pricing;

    public static final Parcelable.Creator<Solutions$Pricing$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$Pricing$$Parcelable>() {
        @Override
        public Solutions$Pricing$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$Pricing$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$Pricing$$Parcelable[] newArray(int size) {
            return new Solutions$Pricing$$Parcelable[size];
        }
    };

    public Solutions$Pricing$$Parcelable(Solutions.Pricing pricing) {
        this.pricing = pricing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pricing, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.Pricing pricing, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(pricing);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the pricing and returns its new key, which is written ahead of the
            // fields so the reader learns the id first.
            parcel.writeInt(identityMap.put(pricing));
            parcel.writeString(pricing.base());
            parcel.writeString(pricing.tax());
            parcel.writeString(pricing.subTotal());
            parcel.writeString(pricing.fee());
            parcel.writeString(pricing.grandTotal());
            Option$$Parcelable.write(pricing.savingsFromComparable(), parcel, flags, identityMap);
        }
    }

    @Override
    public Solutions.Pricing getParcel() {
        return pricing;
    }

    public static Solutions.Pricing read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.Pricing) identityMap.get(id);
        } else {
            // The key is reserved before nested reads run. If the savings Option refers back to
            // this pricing, the isReserved check then fails loudly instead of returning an
            // unfinished object.
            int reservedKey = identityMap.reserve();
            // The five readString calls run left to right and fill base, tax, subTotal, fee and
            // grandTotal in the order write emitted them; swapping two arguments would silently
            // swap those amounts.
            Solutions.Pricing pricing =
                    Solutions.Pricing.create(
                            parcel.readString(),
                                            parcel.readString(),
                                    parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            Option$$Parcelable.read(parcel, identityMap));
            identityMap.put(reservedKey, pricing);
            Solutions.Pricing _instance = pricing;
            identityMap.put(id, _instance);
            return _instance;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
