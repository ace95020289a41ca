/*
 * Looks up saved regions and carriers by code, either as an Option or as a label that falls back
 * to the code itself, so an unknown carrier "XX" is labelled "XX". Airport lookups match only
 * regions keyed with the airport type.
 */
package com.eldevan.mountainview.models.v2.prediction

import com.eldevan.air.api.data.Carrier
import com.eldevan.api.data.Region
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.RegionKey

/**
 * The saved regions and carriers together, for labelling airports and airlines of a flight.
 */
data class AirData(val regions: Map<RegionKey, Region>, val carriers: Map<String, Carrier>) {

    fun getCarrier(code: String): Option<Carrier> = Option.of(carriers[code])

    fun carrierNameOrCode(code: String): String = carriers[code]?.name ?: code

    fun getAirport(code: String): Option<Region> = Option.of(regions[RegionKey(Region.Id(code, Region.Type.Airport))])

    fun airportLabelOrCode(code: String): String = getAirport(code).map { it.name }.getOrElse(code)
}
