package com.google.android.gms.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link PaymentCardRecognitionIntentResponse} instances from a parcel.
 */
public final class zzz
        implements Parcelable.Creator<PaymentCardRecognitionIntentResponse> {
    @Override
    public final PaymentCardRecognitionIntentResponse createFromParcel(Parcel parcel) {
        /* init the field with default values */
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);

        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int claimedFieldHeader = parcel.readInt();
            if ('\u0001' != ((char) claimedFieldHeader)) {
                SafeParcelReader.skipUnknownField(claimedFieldHeader, parcel);
                continue;
            }
            pendingIntent = SafeParcelReader.createParcelable(parcel, claimedFieldHeader,
                    PendingIntent.CREATOR);
        } /* while */
        SafeParcelReader.ensureAtEnd(beginObjectHeader, parcel);
        PaymentCardRecognitionIntentResponse response = new PaymentCardRecognitionIntentResponse(0);
        response.zza = pendingIntent;
        return response;
    }

    @Override
    public final PaymentCardRecognitionIntentResponse[] newArray(int size) {
        return new PaymentCardRecognitionIntentResponse[size];
    }
}
