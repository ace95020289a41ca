/*
 * Holds two strings, a TimeInterval and two deprecated UriData values, and writes them under ids 2
 * to 6, with nested objects carrying the caller's flags. zzs reads lists of it under id 13 through
 * CREATOR.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletObjectMessage extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<WalletObjectMessage> CREATOR = new zzo();

    public String zza;
    public String zzb;
    public TimeInterval zzc;
    @Deprecated
    public UriData zze;
    @Deprecated
    public UriData zzd;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzc, i, false);
        // zzd goes under id 5 and zze under id 6, the reverse of their declaration order, so keep
        // these id-to-field pairs as written.
        SafeParcelWriter.writeParcelable(parcel, 5, this.zzd, i, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.zze, i, false);
        SafeParcelWriter.zzb(f, parcel);
    }
}
