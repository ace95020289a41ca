/*
 * Wraps a ViewModelConfiguration value so it can travel through an Android Parcel with Parceler.
 * Writing records an identity id and then the enum's name. Reading takes the id and, for an id not
 * seen before, rebuilds the value from the name. The shared IdentityCollection lets a value
 * written twice in one pass be stored once and restored as the same instance.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable` : Parcelable, ParcelWrapper<PostBookingUpgradeViewModel.ViewModelConfiguration> {
    private val viewModelConfiguration: PostBookingUpgradeViewModel.ViewModelConfiguration?

    constructor(configuration: PostBookingUpgradeViewModel.ViewModelConfiguration?) {
        this.viewModelConfiguration = configuration
    }

    override fun getParcel(): PostBookingUpgradeViewModel.ViewModelConfiguration? {
        return viewModelConfiguration
    }

    /**
     * Zero, because the parcel carries only an int and a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each call starts a fresh IdentityCollection, so reuse of ids only spans this single write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`.write(viewModelConfiguration, parcel, flags, IdentityCollection())
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * the wrapper.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`> = object : Parcelable.Creator<`PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable` {
                return `PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`(`PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PostBookingUpgradeViewModel$ViewModelConfiguration$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PostBookingUpgradeViewModel.ViewModelConfiguration? {
            var postBookingUpgradeViewModelViewModelConfiguration: PostBookingUpgradeViewModel.ViewModelConfiguration? = null
            // The id comes first, matching the order write() uses; reading the string first would
            // misalign the parcel.
            val __nextId = parcel.readInt()
            if (identityCollection.containsKey(__nextId)) {
                // A reserved id means the value is still being built when it is referenced again,
                // so there is no instance to return.
                if (identityCollection.isReserved(__nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                postBookingUpgradeViewModelViewModelConfiguration = identityCollection.get(__nextId)
            } else {
                var `__PostBookingUpgradeViewModel$ViewModelConfiguration$$0`: String?
                `__PostBookingUpgradeViewModel$ViewModelConfiguration$$0` = parcel.readString()
                // A null name stands for a null value, and a name matching no constant makes
                // Enum.valueOf throw IllegalArgumentException.
                postBookingUpgradeViewModelViewModelConfiguration = if (`__PostBookingUpgradeViewModel$ViewModelConfiguration$$0` == null)
                    null
                else
                    java.lang.Enum.valueOf(PostBookingUpgradeViewModel.ViewModelConfiguration::class.java, `__PostBookingUpgradeViewModel$ViewModelConfiguration$$0`)
                // Stores the result under its id so later references in the same read resolve to
                // this instance.
                identityCollection.put(__nextId, postBookingUpgradeViewModelViewModelConfiguration)
            }
            return postBookingUpgradeViewModelViewModelConfiguration
        }

        @JvmStatic
        fun write(postBookingUpgradeViewModelViewModelConfiguration: PostBookingUpgradeViewModel.ViewModelConfiguration?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for a value not yet written. For example, writing TRIP_SUMMARY twice
            // with one collection emits its id and name the first time and only the id the second
            // time.
            val __nextId = identityCollection.getKey(postBookingUpgradeViewModelViewModelConfiguration)
            if (__nextId != -1) {
                parcel.writeInt(__nextId)
            } else {
                val `__ParcelWriteHandler$PostBookingUpgradeViewModel$ViewModelConfiguration$$0`: Int
                `__ParcelWriteHandler$PostBookingUpgradeViewModel$ViewModelConfiguration$$0` = identityCollection.put(postBookingUpgradeViewModelViewModelConfiguration)
                parcel.writeInt(`__ParcelWriteHandler$PostBookingUpgradeViewModel$ViewModelConfiguration$$0`)
                // Null is written as a null string, which read() turns back into null.
                parcel.writeString(if (postBookingUpgradeViewModelViewModelConfiguration == null) null else postBookingUpgradeViewModelViewModelConfiguration!!.name)
            }
        }
    }

}
