package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Creates {@link MaskedWallet} instances from a parcel.
 */
public final class zzt implements Parcelable.Creator<MaskedWallet> {

    @Override
    public final MaskedWallet createFromParcel(Parcel parcel) {
        /* init the field with default values */
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String[] stringArrayField4 = null;
        String stringField5 = null;
        zza objectField6 = null;
        zza objectField7 = null;
        LoyaltyWalletObject[] loyaltyWalletObjects = null;
        OfferWalletObject[] offerWalletObjects = null;
        UserAddress userAddressField10 = null;
        UserAddress userAddressField11 = null;
        InstrumentInfo[] instrumentInfos = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int claimedFieldHeader = parcel.readInt();
            switch ((char) claimedFieldHeader) {
                case '\u0002':
                    stringField2 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0003':
                    stringField3 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0004':
                    stringArrayField4 = SafeParcelReader.createStringArray(claimedFieldHeader, parcel);
                    break;
                case '\u0005':
                    stringField5 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0006':
                    objectField6 = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            zza.CREATOR);
                    break;
                case '\u0007':
                    objectField7 = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            zza.CREATOR);
                    break;
                case '\b':
                    loyaltyWalletObjects = SafeParcelReader.createTypedArray(parcel,
                            claimedFieldHeader, LoyaltyWalletObject.CREATOR);
                    break;
                case '\t':
                    offerWalletObjects = SafeParcelReader.createTypedArray(parcel,
                            claimedFieldHeader, OfferWalletObject.CREATOR);
                    break;
                case '\n':
                    userAddressField10 = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            UserAddress.CREATOR);
                    break;
                case '\u000b':
                    userAddressField11 = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            UserAddress.CREATOR);
                    break;
                case '\f':
                    instrumentInfos = SafeParcelReader.createTypedArray(parcel,
                            claimedFieldHeader, InstrumentInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(claimedFieldHeader, parcel);
                    break;
            } /* switch */
        } /* while */
        SafeParcelReader.ensureAtEnd(beginObjectHeader, parcel);
        MaskedWallet maskedWallet = new MaskedWallet(0);
        maskedWallet.zza = stringField2;
        maskedWallet.zzb = stringField3;
        maskedWallet.zzc = stringArrayField4;
        maskedWallet.zzd = stringField5;
        maskedWallet.zze = objectField6;
        maskedWallet.zzf = objectField7;
        maskedWallet.zzg = loyaltyWalletObjects;
        maskedWallet.zzh = offerWalletObjects;
        maskedWallet.zzi = userAddressField10;
        maskedWallet.zzj = userAddressField11;
        maskedWallet.zzk = instrumentInfos;
        return maskedWallet;
    }

    @Override
    public final MaskedWallet[] newArray(int size) {
        return new MaskedWallet[size];
    }
}
