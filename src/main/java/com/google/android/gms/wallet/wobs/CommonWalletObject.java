/*
 * Holds ten strings, an int, a flag, a nested TimeInterval and six lists, and flattens them into a
 * Parcel through SafeParcelWriter under fixed field ids 2 to 20. Readers match on these ids rather
 * than on write order, as zzv does when it reads this type through CREATOR, so each id must stay
 * tied to its field. The two constructors differ only in whether the lists start empty or null.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

@KeepName
public class CommonWalletObject extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new zzc();

    public String zza;
    public String zzb;
    public String zzc;
    public String zzd;
    @Deprecated
    public String zzh;
    public String zzg;
    public ArrayList zzj;
    public String zze;
    public TimeInterval zzk;
    public String zzf;
    @Deprecated
    public String zzn;
    @Deprecated
    public String zzm;
    public ArrayList zzl;
    public ArrayList zzo;
    public boolean zzp;
    public int zzi;
    public ArrayList zzq;
    public ArrayList zzr;
    public ArrayList zzs;

    /**
     * Starts every list empty rather than null, so items can be added straight away.
     */
    public CommonWalletObject() {
        zzj = new ArrayList();
        zzl = new ArrayList();
        zzo = new ArrayList();
        zzq = new ArrayList();
        zzr = new ArrayList();
        zzs = new ArrayList();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The int returned here is handed to the closing call at the end, so every field write has
        // to sit between the two.
        int beginObjectHeader = SafeParcelWriter.zza(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, zza, false);
        SafeParcelWriter.writeString(parcel, 3, zzb, false);
        SafeParcelWriter.writeString(parcel, 4, zzc, false);
        SafeParcelWriter.writeString(parcel, 5, zzd, false);
        SafeParcelWriter.writeString(parcel, 6, zze, false);
        SafeParcelWriter.writeString(parcel, 7, zzf, false);
        SafeParcelWriter.writeString(parcel, 8, zzg, false);
        SafeParcelWriter.writeString(parcel, 9, zzh, false);
        // The 4 matches the byte width of the int written right after, and id 17 takes the same
        // header-then-raw-value form.
        SafeParcelWriter.zzc(parcel, 10, 4);
        parcel.writeInt(zzi);
        SafeParcelWriter.writeTypedList(parcel, 11, zzj, false);
        SafeParcelWriter.writeParcelable(parcel, 12, zzk, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 13, zzl, false);
        SafeParcelWriter.writeString(parcel, 14, zzm, false);
        SafeParcelWriter.writeString(parcel, 15, zzn, false);
        SafeParcelWriter.writeTypedList(parcel, 16, zzo, false);
        SafeParcelWriter.zzc(parcel, 17, 4);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(zzp ? 1 : 0);
        SafeParcelWriter.writeTypedList(parcel, 18, zzq, false);
        SafeParcelWriter.writeTypedList(parcel, 19, zzr, false);
        SafeParcelWriter.writeTypedList(parcel, 20, zzs, false);
        SafeParcelWriter.zzb(beginObjectHeader, parcel);
    }

    /**
     * Takes an int it ignores and, unlike the no-argument form, leaves every list null.
     */
    public CommonWalletObject(int i) {}
}
