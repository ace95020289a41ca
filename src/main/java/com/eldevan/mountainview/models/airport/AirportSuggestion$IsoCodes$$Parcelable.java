/*
 * Writes an IsoCodes pair (country code, currency code) to a Parcel and reads it back. It uses the
 * same identity scheme as the other wrappers, so one IsoCodes shared by several suggestions is
 * sent once. write emits an identity number and, on first sight only, the two strings after it;
 * read consumes them in that same order.
 */
package com.eldevan.mountainview.models.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportSuggestion$IsoCodes$$Parcelable implements Parcelable, ParcelWrapper<AirportSuggestion.IsoCodes> {

    private AirportSuggestion.IsoCodes isoCodes$$0;

    public AirportSuggestion$IsoCodes$$Parcelable(AirportSuggestion.IsoCodes codes) {
        isoCodes$$0 = codes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(isoCodes$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AirportSuggestion.IsoCodes codes, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; otherwise only the earlier identity is emitted.
        int identity = identityMap.getKey(codes);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(codes));
            parcel.writeString(codes.countryCode);
            parcel.writeString(codes.currencyCode);
        }
    }

    @Override
    public AirportSuggestion.IsoCodes getParcel() {
        return isoCodes$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AirportSuggestion.IsoCodes read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity that is reserved but not yet filled means an object refers back to one still
        // under construction, which this reader cannot resolve.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AirportSuggestion.IsoCodes) identityMap.get(identity);
            }
        } else {
            int key = identityMap.reserve();
            String countryCode = parcel.readString();
            String currencyCode = parcel.readString();
            // Both strings go through the constructor because the fields are final; either may
            // come back null.
            AirportSuggestion.IsoCodes codes = new AirportSuggestion.IsoCodes(countryCode, currencyCode);
            identityMap.put(key, codes);
            identityMap.put(identity, codes);
            return codes;
        }
    }

    public static final Creator<AirportSuggestion$IsoCodes$$Parcelable> CREATOR = new Creator<AirportSuggestion$IsoCodes$$Parcelable>() {
        @Override
        public AirportSuggestion$IsoCodes$$Parcelable createFromParcel(Parcel parcel) {
            // Standalone unparcelling starts a fresh identity map.
            return new AirportSuggestion$IsoCodes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportSuggestion$IsoCodes$$Parcelable[] newArray(int size) {
            return new AirportSuggestion$IsoCodes$$Parcelable[size];
        }
    };
}
