/*
 * Carries two strings and writes them to a Parcel under field ids 2 and 3, between an opening and
 * a closing header call linked by the int the first returns.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelValue extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<LabelValue> CREATOR = new zzd();

    public String zza;
    public String zzb;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // Readers match on the ids 2 and 3, not on the order of the writes.
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.zzb(f, parcel);
    }
}
