/*
 * Stored region kind; INVALID marks rows whose id is not a flight.
 */
package com.eldevan.autocomplete.storage.db

enum class RegionType {
    CITY, AIRPORT, INVALID
}
