/*
 * Puts a GcmPushSettings.ForUser into an Android Parcel and gets it back, through Parceler's
 * wrapper pattern. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write or read. Those methods pass the same collection on to the GcmPushSettings
 * parcelable, so the nested settings share one identity table. Each object is written as an int
 * id. Only the first time an object is seen are the nested settings and then the user id written
 * after it. read must take them back in that same order.
 */
package com.eldevan.mountainview.models.device

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `GcmPushSettings$ForUser$$Parcelable` : Parcelable, ParcelWrapper<GcmPushSettings.ForUser> {
    private val forUser: GcmPushSettings.ForUser

    override fun getParcel(): GcmPushSettings.ForUser {
        return forUser
    }

    constructor(parcel: GcmPushSettings.ForUser) {
        forUser = parcel
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(forUser, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`GcmPushSettings$ForUser$$Parcelable`> = object : Parcelable.Creator<`GcmPushSettings$ForUser$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `GcmPushSettings$ForUser$$Parcelable` {
                // The non-null assertion means a null result from read throws here instead of
                // wrapping null.
                return `GcmPushSettings$ForUser$$Parcelable`(read(`in`, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`GcmPushSettings$ForUser$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityCollection: IdentityCollection): GcmPushSettings.ForUser? {
            val entityId: Int
            entityId = `in`.readInt()
            // A known id means this object was already rebuilt earlier from this parcel, so the
            // earlier instance is returned and no fields are read again.
            if (identityCollection.containsKey(entityId)) {
                // A reserved id belongs to an object that is still being built, so reaching it
                // again means it refers back to itself through its own fields.
                if (identityCollection.isReserved(entityId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(entityId) as GcmPushSettings.ForUser?
            }
            // The object is reserved before its nested settings are read, so a cycle back to it
            // through them is caught.
            val reservation = identityCollection.reserve()
            val pushSettingsForUserParcel: GcmPushSettings? = `GcmPushSettings$$Parcelable`.read(`in`, identityCollection)
            val userIdForUserParcel: String? = `in`.readString()
            val entity = GcmPushSettings.ForUser(pushSettingsForUserParcel, userIdForUserParcel)
            identityCollection.put(reservation, entity)
            identityCollection.put(entityId, entity)
            return entity
        }

        @JvmStatic
        fun write(forPush: GcmPushSettings.ForUser?, out: Parcel, flags: Int,
                  identityCollection: IdentityCollection) {
            // getKey gives -1 for an object not yet written with this collection. Otherwise only
            // its id is written, and read turns that id back into the shared instance.
            var entityId = identityCollection.getKey(forPush)
            if (entityId != -1) {
                out.writeInt(entityId)
            } else {
                entityId = identityCollection.put(forPush)
                out.writeInt(entityId)
                // Both forPush and its pushSettings must be non-null here, or the non-null
                // assertions throw a NullPointerException.
                `GcmPushSettings$$Parcelable`.write(forPush!!.pushSettings!!, out, flags, identityCollection)
                out.writeString(forPush.userId)
            }
        }
    }
}
