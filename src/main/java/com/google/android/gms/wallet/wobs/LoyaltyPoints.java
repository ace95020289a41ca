/*
 * Holds a string, a LoyaltyPointsBalance and a deprecated TimeInterval, and writes them to a
 * Parcel under ids 2, 3 and 5, with no field here using id 4. zzs reads it back through CREATOR.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LoyaltyPoints extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<LoyaltyPoints> CREATOR = new zzj();

    public LoyaltyPointsBalance zzb;
    @Deprecated
    public TimeInterval zzc;
    public String zza;

    public LoyaltyPoints() {}

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        // The incoming flags are passed on, so nested objects are written with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzb, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.zzc, i, false);
        SafeParcelWriter.zzb(f, parcel);
    }

    public LoyaltyPoints(int i) {}
}
