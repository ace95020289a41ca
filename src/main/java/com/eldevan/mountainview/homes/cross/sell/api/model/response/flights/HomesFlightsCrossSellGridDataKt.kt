/*
 * Converts the Gson response model of the flights cross-sell grid into the domain model. Strings
 * and funnel JSON elements are copied unchanged, and each WrappedJson tracking object is unwrapped
 * to its value.
 */
@file:JvmName("HomesFlightsCrossSellGridDataKt")

package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridItem
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellLink

/**
 * Listings keep their order, and an empty list maps to an empty list; a missing tracking wrapper
 * on the grid or on any item becomes null instead of failing.
 */
fun HomesFlightsCrossSellGridData.toDomain(): FlightsCrossSellGridData =
    FlightsCrossSellGridData(
        title = this.title,
        subtitle = this.subtitle,
        imageUrl = this.imageUrl,
        link = FlightsCrossSellLink(
            label = this.link.label,
            textColor = this.link.textColor,
            backgroundColor = this.link.backgroundColor,
            funnel = this.link.funnel,
        ),
        listings = this.listings.map { model ->
            FlightsCrossSellGridItem(
                id = model.id,
                name = model.name,
                imageUrl = model.imageUrl,
                price = model.price,
                fullPrice = model.fullPrice,
                discount = model.discount,
                funnel = model.funnel,
                trackingProperties = model.trackingProperties?.value
            )
        },
        trackingProperties = this.trackingProperties?.value
    )
