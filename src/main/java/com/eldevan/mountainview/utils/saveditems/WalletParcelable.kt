/*
 * Parceler bean holding an optional Wallet, rebuilt through its annotated constructor.
 */
package com.eldevan.mountainview.utils.saveditems

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class WalletParcelable @ParcelConstructor constructor(val wallet: Wallet?)
