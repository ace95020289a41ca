/*
 * Empty abstract base implementing zzil, extended by both zza and zzb.
 */
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.internal.zzil;

public abstract class zzd implements zzil {
}
