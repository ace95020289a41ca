/*
 * Declares the contract for reading and saving a search origin (code, display name, location type)
 * and the remembered check states of the direct flights and basic fares filters.
 */
package com.eldevan.air.search.search.settings

interface AirLocationSearchSettingsProvider {
    val originTypedId: String?
    val originDisplayName: String?
    val originCode: String?
    val isDirectFlightsFilterChecked: Boolean
    val isIncludeBasicFaresFilterChecked: Boolean
    val isOriginSaved: Boolean
    fun setOrigin(code: String, displayName: String, locationType: String)
    fun setDirectFlightsFilterStatus(status: Boolean)
    fun setIncludeBasicFaresFilterStatus(status: Boolean)
}
