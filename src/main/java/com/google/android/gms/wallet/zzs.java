package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

/**
 * Creates {@link LoyaltyWalletObject} instances from a parcel.
 */
public final class zzs implements Parcelable.Creator<LoyaltyWalletObject> {

    @Override
    public final LoyaltyWalletObject createFromParcel(Parcel parcel) {
        /* init the field with default values */
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        int intField12 = 0;
        ArrayList<WalletObjectMessage> messages = new ArrayList();
        TimeInterval timeInterval = null;
        ArrayList<LatLng> locations = new ArrayList();
        String stringField16 = null;
        String stringField17 = null;
        ArrayList<LabelValueRow> labelValueRows = new ArrayList();
        boolean booleanField19 = false;
        ArrayList<UriData> uriDataField20 = new ArrayList();
        ArrayList<TextModuleData> textModules = new ArrayList();
        ArrayList<UriData> uriDataField22 = new ArrayList();
        LoyaltyPoints loyaltyPoints = null;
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
                    stringField4 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0005':
                    stringField5 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0006':
                    stringField6 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0007':
                    stringField7 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\b':
                    stringField8 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\t':
                    stringField9 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\n':
                    stringField10 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u000b':
                    stringField11 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\f':
                    intField12 = SafeParcelReader.readInt(claimedFieldHeader, parcel);
                    break;
                case '\r':
                    messages = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, WalletObjectMessage.CREATOR);
                    break;
                case '\u000e':
                    timeInterval = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            TimeInterval.CREATOR);
                    break;
                case '\u000f':
                    locations = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, LatLng.CREATOR);
                    break;
                case '\u0010':
                    stringField16 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0011':
                    stringField17 = SafeParcelReader.createString(claimedFieldHeader, parcel);
                    break;
                case '\u0012':
                    labelValueRows = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, LabelValueRow.CREATOR);
                    break;
                case '\u0013':
                    booleanField19 = SafeParcelReader.readBoolean(claimedFieldHeader, parcel);
                    break;
                case '\u0014':
                    uriDataField20 = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, UriData.CREATOR);
                    break;
                case '\u0015':
                    textModules = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, TextModuleData.CREATOR);
                    break;
                case '\u0016':
                    uriDataField22 = SafeParcelReader.createTypedList(parcel, claimedFieldHeader, UriData.CREATOR);
                    break;
                case '\u0017':
                    loyaltyPoints = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                            LoyaltyPoints.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(claimedFieldHeader, parcel);
                    break;
            } /* switch */
        } /* while */
        SafeParcelReader.ensureAtEnd(beginObjectHeader, parcel);
        LoyaltyWalletObject loyaltyWalletObject = new LoyaltyWalletObject(0);
        loyaltyWalletObject.zza = stringField2;
        loyaltyWalletObject.zzb = stringField3;
        loyaltyWalletObject.zzc = stringField4;
        loyaltyWalletObject.zzd = stringField5;
        loyaltyWalletObject.zze = stringField6;
        loyaltyWalletObject.zzf = stringField7;
        loyaltyWalletObject.zzg = stringField8;
        loyaltyWalletObject.zzh = stringField9;
        loyaltyWalletObject.zzi = stringField10;
        loyaltyWalletObject.zzj = stringField11;
        loyaltyWalletObject.zzk = intField12;
        loyaltyWalletObject.zzl = messages;
        loyaltyWalletObject.zzm = timeInterval;
        loyaltyWalletObject.zzn = locations;
        loyaltyWalletObject.zzo = stringField16;
        loyaltyWalletObject.zzp = stringField17;
        loyaltyWalletObject.zzq = labelValueRows;
        loyaltyWalletObject.zzr = booleanField19;
        loyaltyWalletObject.zzs = uriDataField20;
        loyaltyWalletObject.zzt = textModules;
        loyaltyWalletObject.zzu = uriDataField22;
        loyaltyWalletObject.zzv = loyaltyPoints;
        return loyaltyWalletObject;
    }

    @Override
    public final LoyaltyWalletObject[] newArray(int size) {
        return new LoyaltyWalletObject[size];
    }
}
