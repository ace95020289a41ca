/*
 * Converts API carriers and regions into the app's Airline and Place models, with map lookup
 * helpers that return null when the key is absent.
 */
package com.eldevan.air.api.data

import com.google.gson.Gson
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Place
import com.eldevan.api.data.Region

fun Carrier.asAirline(gds: Int) = Airline(name, code, gds)

fun Region.asPlace(): Place = Place(this.id.regionType.getStringFormat(), this.id.code, this.name)

/**
 * The lookup key pairs the code with its type, so a code stored only under another type yields
 * null; forAirportCode below fixes the type to Airport.
 */
fun Map<Region.Id, Region>.forCode(code: String, type: Region.Type): Place? =
    this[Region.Id(code, type)]?.asPlace()

fun Map<Region.Id, Region>.forAirportCode(code: String): Place? =
    this[Region.Id(code, Region.Type.Airport)]?.asPlace()

fun Map<String, Carrier>.getAirline(carrierCode: String, gds: Int): Airline? =
    this[carrierCode]?.asAirline(gds)

/**
 * Serializes with a fresh Gson, so Place gets the same text Gson would write for this type in
 * JSON.
 */
fun Region.Type.getStringFormat(): String = Gson().toJsonTree(this).asString
