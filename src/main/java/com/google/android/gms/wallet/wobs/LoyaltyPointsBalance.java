/*
 * Holds two ints, a double, a long and two strings, and writes them under ids 2 to 7. Each
 * primitive gets a header whose size argument matches its byte width, 4 for an int and 8 for a
 * double or a long.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LoyaltyPointsBalance extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new zzi();

    public int zza;
    public String zzb;
    public double zzc;
    public String zzd;
    public long zze;
    public int zzf;

    /**
     * Sets zza, zzc and zzf to -1, so an unset value reads as -1 rather than 0, while zze is left
     * at 0.
     */
    public LoyaltyPointsBalance() {
        this.zzf = -1;
        this.zza = -1;
        this.zzc = -1.0d;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.zzc(parcel, 2, 4);
        parcel.writeInt(this.zza);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.zzc(parcel, 4, 8);
        parcel.writeDouble(this.zzc);
        SafeParcelWriter.writeString(parcel, 5, this.zzd, false);
        SafeParcelWriter.zzc(parcel, 6, 8);
        parcel.writeLong(this.zze);
        SafeParcelWriter.zzc(parcel, 7, 4);
        parcel.writeInt(this.zzf);
        SafeParcelWriter.zzb(f, parcel);
    }

    /**
     * Leaves every field at its Java default, 0 or null, unlike the no-argument form.
     */
    public LoyaltyPointsBalance(int i) {}
}
