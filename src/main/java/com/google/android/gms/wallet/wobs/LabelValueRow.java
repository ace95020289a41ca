/*
 * Writes two deprecated strings under ids 2 and 3 and an untyped list under id 4 to a Parcel. zzs
 * rebuilds lists of this type through CREATOR, so these ids have to stay as they are.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class LabelValueRow extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new zzf();

    public ArrayList zzc;
    @Deprecated
    public String zza;
    @Deprecated
    public String zzb;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int f = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        // The list goes last, under id 4, even though it is declared first, because the id and not
        // the declaration order decides its place.
        SafeParcelWriter.writeTypedList(parcel, 4, this.zzc, false);
        SafeParcelWriter.zzb(f, parcel);
    }
}
