package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

/**
 * Creates {@link OfferWalletObject} instances from a parcel.
 */
public final class zzv implements Parcelable.Creator<OfferWalletObject> {

    @Override
    public final OfferWalletObject createFromParcel(Parcel parcel) {
        /* init the field with default values */
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String stringField2 = null;
        String stringField3 = null;
        CommonWalletObject commonWalletObject = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int claimedFieldHeader = parcel.readInt();
            switch ((char) claimedFieldHeader) {
                case '\u0001':
                    versionCode = SafeParcelReader.readInt(claimedFieldHeader, parcel);
                    break;
                case '\u0002':
                    stringField2 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0003':
                    stringField3 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0004':
                    commonWalletObject = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            CommonWalletObject.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(claimedFieldHeader, parcel);
                    break;
            } /* switch */
        } /* while */
        SafeParcelReader.ensureAtEnd(beginObjectHeader, parcel);
        return new OfferWalletObject(versionCode,
                stringField2,
                stringField3,
                commonWalletObject);
    }

    @Override
    public final OfferWalletObject[] newArray(int size) {
        return new OfferWalletObject[size];
    }
}
