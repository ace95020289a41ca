/*
 * Wraps a PopUpFilterRecommendationViewModel so it can be passed through an Android Parcel, using
 * Parceler's IdentityCollection to keep track of object identity during one write or read pass.
 * writeToParcel starts a fresh IdentityCollection and hands off to the static write, which emits
 * an integer id and, the first time it sees the object, the nested PopUpFilterRecommendation
 * through that type's own wrapper. createFromParcel mirrors this through read, which must consume
 * the values in the same order that write produced them.
 */
package com.eldevan.mountainview.viewmodels

import android.os.Parcel
import android.os.Parcelable

import com.eldevan.mountainview.models.v2.prediction.`PopUpFilterRecommendation$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `PopUpFilterRecommendationViewModel$$Parcelable` : Parcelable, ParcelWrapper<PopUpFilterRecommendationViewModel> {

    override fun getParcel(): PopUpFilterRecommendationViewModel? {
        return popUpFilterRecommendationViewModel
    }

    constructor(input: PopUpFilterRecommendationViewModel?) {
        this.popUpFilterRecommendationViewModel = input
    }

    private var popUpFilterRecommendationViewModel: PopUpFilterRecommendationViewModel?

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(popUpFilterRecommendationViewModel, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`PopUpFilterRecommendationViewModel$$Parcelable`> = object: Parcelable.Creator<`PopUpFilterRecommendationViewModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `PopUpFilterRecommendationViewModel$$Parcelable` {
                return `PopUpFilterRecommendationViewModel$$Parcelable`(
                        read(parcel, IdentityCollection())
                )
            }

            override fun newArray(size: Int): Array<`PopUpFilterRecommendationViewModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: PopUpFilterRecommendationViewModel?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 when the object has not been recorded yet; an object already
            // recorded is written as its id alone, so it is not serialized a second time.
            val hashCode = identityCollection.getKey(`object`)
            if (hashCode != -1) {
                parcel.writeInt(hashCode)
            } else {
                val id = identityCollection.put(`object`)
                parcel.writeInt(id)
                // The nested recommendation follows its id, matching the order in which read
                // consumes them.
                `PopUpFilterRecommendation$$Parcelable`.write(`object`!!.popUpFilterRecommendation, parcel, flags, identityCollection)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PopUpFilterRecommendationViewModel {
            val viewModel: PopUpFilterRecommendationViewModel
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved id means the instance with that id is still being constructed, so the
                // data refers back to an object that does not exist yet and construction cannot
                // finish.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                viewModel = identityCollection.get(id)
            } else {
                // The slot is reserved before the nested read so that a back-reference met during
                // that read reaches the reserved check above.
                val reservedId = identityCollection.reserve()
                viewModel = PopUpFilterRecommendationViewModel(
                        `PopUpFilterRecommendation$$Parcelable`.read(parcel, identityCollection)
                )
                // Storing the instance under both the reserved slot and the parcel id lets a later
                // occurrence of the same id resolve to this instance.
                identityCollection.put(reservedId, viewModel)
                identityCollection.put(id, viewModel)
            }
            return viewModel
        }
    }

}
