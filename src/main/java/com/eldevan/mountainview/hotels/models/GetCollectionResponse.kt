/*
 * Models the reply to a collection request as one of two variants, with or without stay dates,
 * which share the same hotels, groups, collections and primary collection id. Dated also carries
 * the StayDates and narrows prices to DatedHotelPrice, while Dateless narrows them to
 * DatelessHotelPrice. A UnionTypeGson built from the base class and both variants is exposed for
 * reading this type from JSON.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.UnionType

sealed class GetCollectionResponse : UnionType {

    abstract val prices: List<HotelPrice>
    abstract val hotels: List<Hotel>
    abstract val groups: List<CollectionGroup>
    abstract val collections: List<HotelCollection>
    abstract val primaryCollectionId: String

    abstract val trackingProperties: Map<String, Any?>?

    data class Dateless(override val prices: List<DatelessHotelPrice>,
                        override val hotels: List<Hotel>,
                        override val groups: List<CollectionGroup>,
                        override val collections: List<HotelCollection>,
                        override val primaryCollectionId: String,
                        override val trackingProperties: Map<String, Any?>?) : GetCollectionResponse()

    data class Dated(val dates: StayDates,
                     override val prices: List<DatedHotelPrice>,
                     override val hotels: List<Hotel>,
                     override val groups: List<CollectionGroup>,
                     override val collections: List<HotelCollection>,
                     override val primaryCollectionId: String,
                     override val trackingProperties: Map<String, Any?>?) : GetCollectionResponse()

    /**
     * Reports the sealed base class, not the concrete variant, as the union type.
     */
    override fun getUnionTypeClass(): Class<out Any> = GetCollectionResponse::class.java

    companion object {
        fun getUnionTypeGson(): UnionTypeGson<GetCollectionResponse> = UnionTypeGson(
                GetCollectionResponse::class.java, Dateless::class.java, Dated::class.java)
    }
}
