/*
 * Parcelable wrapper that lets Parceler carry a WalletParcelable through an Android Parcel by
 * writing its nested Wallet. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * call the companion write and read, which share one layout: an int identity key comes first, and
 * the wallet follows only the first time an instance appears. read must consume the stream in
 * exactly the order write produced it.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its class name.
class `WalletParcelable$$Parcelable`(private val walletParcelable: WalletParcelable?) : Parcelable, ParcelWrapper<WalletParcelable?> {

    override
    fun writeToParcel(parcel: Parcel, flags: Int) {
        write(walletParcelable, parcel, flags, IdentityCollection())
    }


    override
    fun getParcel(): WalletParcelable? {
        return walletParcelable
    }


    override
    fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WalletParcelable$$Parcelable`> =
            object : Parcelable.Creator<`WalletParcelable$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WalletParcelable$$Parcelable` {
                    return `WalletParcelable$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`WalletParcelable$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        // Writes the identity key, followed by the wallet when the instance was not written yet.
        @JvmStatic
        fun write(walletParcelable: WalletParcelable?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet recorded in this collection, so only the
            // key is written for a repeat.
            val key = identityMap.getKey(walletParcelable)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put records the instance and returns its new key, written before the wallet so
                // read can register it. The instance must be non-null on a first write, or the !!
                // throws.
                parcel.writeInt(identityMap.put(walletParcelable))
                parcel.writeParcelable(walletParcelable!!.wallet, flags)
            }
        }

        // Reads back an instance, reusing one already read under the same identity key.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WalletParcelable? {
            val identity = parcel.readInt()
            // A known key means the instance was already read, but a reserved key means it is
            // still being built, so reading stops with an exception.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as WalletParcelable?
            }
            // Reserving before the nested read marks this instance as in progress, so a loop back
            // to it is caught above; the finished object is then stored under both the reservation
            // and the written key.
            val reservation = identityMap.reserve()
            // The wrapper's class loader is passed so the Wallet subclasses can be found while
            // unparcelling.
            val wallet = parcel.readParcelable<Wallet>(`WalletParcelable$$Parcelable`::class.java.classLoader)
            val walletParcelable = WalletParcelable(wallet)
            identityMap.put(reservation, walletParcelable)
            identityMap.put(identity, walletParcelable)
            return walletParcelable
        }
    }


}
