/*
 * Holds two longs and writes them to a Parcel under ids 2 and 3. CommonWalletObject, LoyaltyPoints
 * and WalletObjectMessage nest it, and zzs reads it through CREATOR.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeInterval extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<TimeInterval> CREATOR = new zzl();

    public long zza;
    public long zzb;

    public TimeInterval() {}

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        // The size 8 matches the byte width of each long written after its header.
        SafeParcelWriter.zzc(parcel, 2, 8);
        parcel.writeLong(this.zza);
        SafeParcelWriter.zzc(parcel, 3, 8);
        parcel.writeLong(this.zzb);
        SafeParcelWriter.zzb(f, parcel);
    }

    public TimeInterval(int i) {}
}
