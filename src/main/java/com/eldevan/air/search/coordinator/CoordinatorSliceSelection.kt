/*
 * Models the flight slice a user picked, outbound or inbound, with its fare ids and an optional
 * price-freeze link, and can be written to an Android Parcel. Both subtypes fill the shared
 * abstract fields, and sliceDirection is derived from which subtype the object is.
 */
package com.eldevan.air.search.coordinator

import android.os.Parcelable
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class CoordinatorSliceSelection : Parcelable {

    abstract val drawerFareId: String
    abstract val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink?
    abstract val upgradeOptionFareId: String

    /**
     * The when has no else branch because the sealed class has exactly two subtypes, so adding a
     * subtype forces this mapping to be updated; Inbound maps to Return.
     */
    val sliceDirection
        get() = when (this) {
            is Inbound -> SliceDirection.Return
            is Outbound -> SliceDirection.Outbound
        }

    /**
     * Outbound takes this from its constructor, while Inbound always reports false.
     */
    abstract val isOneWay: Boolean

    @Parcelize
    data class Outbound(
        override val upgradeOptionFareId: String,
        override val drawerFareId: String,
        override val isOneWay: Boolean,
        override val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink? = null,
    ) : CoordinatorSliceSelection()

    @Parcelize
    data class Inbound(
        override val upgradeOptionFareId: String,
        override val drawerFareId: String,
        val outboundFareId: String,
        override val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink? = null
    ) : CoordinatorSliceSelection() {
        // An inbound slice always belongs to a round trip; not written to the parcel.
        @IgnoredOnParcel
        override val isOneWay = false
    }
}
