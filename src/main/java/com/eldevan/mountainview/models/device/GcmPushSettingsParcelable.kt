/*
 * Puts a GcmPushSettings into an Android Parcel and gets it back with Parceler. A shared
 * IdentityCollection maps each object to an int id. write puts out the id, and the first time an
 * object is seen it follows the id with kind, registrationId and appId as strings. read takes in
 * the id and either returns the instance already rebuilt for it or reads the three strings in the
 * same order and builds a new one. The parent ForUser parcelable also calls these static methods
 * with its own collection.
 */
package com.eldevan.mountainview.models.device

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `GcmPushSettings$$Parcelable` : Parcelable, ParcelWrapper<GcmPushSettings> {
    private val gcmPushSettings: GcmPushSettings

    override fun getParcel(): GcmPushSettings {
        return gcmPushSettings
    }

    constructor(parcel: GcmPushSettings) {
        gcmPushSettings = parcel
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(gcmPushSettings, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`GcmPushSettings$$Parcelable`> = object : Parcelable.Creator<`GcmPushSettings$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `GcmPushSettings$$Parcelable` {
                return `GcmPushSettings$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GcmPushSettings$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityCollection: IdentityCollection): GcmPushSettings {
            val entityId: Int
            entityId = `in`.readInt()
            // If the id was seen before in this collection, the earlier instance is reused, so one
            // object written twice comes back as one object.
            if (identityCollection.containsKey(entityId)) {
                if (identityCollection.isReserved(entityId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // The cast assumes the entry under this id is a GcmPushSettings, and any other
                // type throws ClassCastException.
                return identityCollection.get(entityId) as GcmPushSettings
            }
            val reservation = identityCollection.reserve()
            // These reads must follow the order of the writes in write. Swapping them would
            // silently put registrationId into kind, and so on.
            val kindParcel: String? = `in`.readString()
            val registrationIdParcel: String? = `in`.readString()
            val appIdParcel: String? = `in`.readString()
            val entity = GcmPushSettings(kindParcel, registrationIdParcel, appIdParcel)
            // The finished entity is stored under both the reservation and the parcel id, which
            // ends the reservation.
            identityCollection.put(reservation, entity)
            identityCollection.put(entityId, entity)
            return entity
        }

        @JvmStatic
        fun write(pushSettings: GcmPushSettings, out: Parcel, flags: Int,
                  identityCollection: IdentityCollection) {
            var entityId = identityCollection.getKey(pushSettings)
            if (entityId != -1) {
                out.writeInt(entityId)
            } else {
                // For example, writing the same settings twice with one collection gives the id
                // and three strings the first time, then only the id.
                entityId = identityCollection.put(pushSettings)
                out.writeInt(entityId)
                out.writeString(pushSettings.kind)
                out.writeString(pushSettings.registrationId)
                out.writeString(pushSettings.appId)
            }
        }
    }
}
