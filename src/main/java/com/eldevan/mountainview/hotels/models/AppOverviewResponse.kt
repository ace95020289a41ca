/*
 * Models an app overview payload as a sealed type with two shapes: one without stay dates that
 * carries DatelessHotelPrice entries, and one with StayDates that carries DatedHotelPrice entries.
 * The shared abstract properties let callers read hotels, groups, collections, display references,
 * the highlighted hotel and the pricing summary without checking which shape they hold. Reading
 * prices or dates needs a type check. The companion builds a UnionTypeGson from the base class and
 * both subclasses.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.UnionType

sealed class AppOverviewResponse : UnionType {

    abstract val pricingSummary: PricingSummary?
    abstract val hotels: List<Hotel>
    abstract val groups: List<CollectionGroup>
    abstract val collections: List<HotelCollection>
    /**
     * Entries point by string id to groups or collections, and nothing here checks that those ids
     * match items in the lists above.
     */
    abstract val display: List<AppReference>
    abstract val highlighted: HeroHotel?
    abstract val trackingProperties: Map<String, Any?>?

    data class DatelessOverview(
            val prices: List<DatelessHotelPrice>,
            override val pricingSummary: PricingSummary?,
            override val hotels: List<Hotel>,
            override val groups: List<CollectionGroup>,
            override val collections: List<HotelCollection>,
            override val display: List<AppReference>,
            override val highlighted: HeroHotel?,
            override val trackingProperties: Map<String, Any?>?
    ): AppOverviewResponse()

    data class DatedOverview(
            val dates: StayDates,
            val prices: List<DatedHotelPrice>,
            override val pricingSummary: PricingSummary?,
            override val hotels: List<Hotel>,
            override val groups: List<CollectionGroup>,
            override val collections: List<HotelCollection>,
            override val display: List<AppReference>,
            override val highlighted: HeroHotel?,
            override val trackingProperties: Map<String, Any?>?
    ): AppOverviewResponse()


    override fun getUnionTypeClass() = AppOverviewResponse::class.java

    companion object {
        /**
         * Because this is a getter rather than a stored value, each read constructs a new
         * UnionTypeGson, and only the two listed subclasses are passed to it.
         */
        val unionTypeGson: UnionTypeGson<AppOverviewResponse>
            get() = UnionTypeGson(AppOverviewResponse::class.java, *arrayOf(
                    DatelessOverview::class.java,
                    DatedOverview::class.java
            ))
    }
}
