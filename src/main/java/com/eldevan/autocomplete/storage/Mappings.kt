/*
 * Converts in both directions between stored recent-search location rows and the domain
 * LocationOption. Saving splits the Id into an IdType tag, a string form and a RegionType that is
 * meaningful only for flights. Loading switches on that tag to rebuild the matching Id subclass.
 * Each save stamps the current time.
 */
package com.eldevan.autocomplete.storage

import com.google.gson.JsonParser
import com.eldevan.Opaque
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.autocomplete.storage.db.IdType
import com.eldevan.autocomplete.storage.db.RecentSearchLocationEntity
import com.eldevan.autocomplete.storage.db.RegionType
import com.eldevan.location.Region

import java.util.Date

fun RecentSearchLocationEntity.toDomainModel(): LocationOption {
    return LocationOption(
        label = label,
        sublabel = sublabel,
        id = toDomainID()
    )
}

/**
 * dateAdded is set to now on every call, so converting the same option twice yields rows with
 * different timestamps.
 */
fun LocationOption.toStorageEntity(): RecentSearchLocationEntity {
    return RecentSearchLocationEntity(
        idType = id.toIdType(),
        idSelection = id.toStringValue(),
        flightsRegionType = id.toRegionType(),
        dateAdded = Date(),
        label = label,
        sublabel = sublabel
    )
}

/**
 * FlightSearch is stored as UNKNOWN, so on load it comes back through the UNKNOWN branch as
 * Id.Unknown, not as FlightSearch.
 */
fun Id.toIdType() = when (this) {
    is Id.Flight -> IdType.FLIGHTS
    is Id.Grounds -> IdType.GROUND
    is Id.Lodgings -> IdType.LODGINGS
    is Id.Unknown -> IdType.UNKNOWN
    is Id.FlightSearch -> IdType.UNKNOWN
}

/**
 * Only Flight ids carry a real region type; every other id gets INVALID, which must never be read
 * back for a FLIGHTS row.
 */
fun Id.toRegionType() = when (this) {
    is Id.Flight -> when (code.regionType) {
        Region.Type.City -> RegionType.CITY
        Region.Type.Airport -> RegionType.AIRPORT
    }
    else -> RegionType.INVALID
}

fun RecentSearchLocationEntity.toDomainID() = when (idType) {
    IdType.FLIGHTS -> Id.Flight(
        Region.Id(
            id = idSelection, regionType = flightsRegionType.toRegionDomainType()
        )
    )
    IdType.GROUND -> Id.Grounds(id = idSelection)
    IdType.LODGINGS -> Id.Lodgings(id = idSelection)
    // idSelection must hold parseable JSON here, since JsonParser.parseString throws on malformed
    // text.
    IdType.UNKNOWN -> Id.Unknown(Opaque(JsonParser.parseString(idSelection)))
}

private fun RegionType.toRegionDomainType() = when (this) {
    RegionType.CITY -> Region.Type.City
    RegionType.AIRPORT -> Region.Type.Airport
    // Reached only when a FLIGHTS row was stored with INVALID, so loading such a row throws.
    RegionType.INVALID -> throw IllegalStateException("Should not be null for FLIGHTS")
}
