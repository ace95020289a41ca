/*
 * Carries two strings and writes them to a Parcel under ids 2 and 3. WalletObjectMessage nests it,
 * and zzs reads lists of it under ids 20 and 22 through CREATOR.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UriData extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<UriData> CREATOR = new zzm();

    public String zza;
    public String zzb;

    public UriData() {}

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.zzb(f, parcel);
    }

    /**
     * Takes an int it ignores and, like the no-argument form, leaves both strings null.
     */
    public UriData(int i) {}
}
