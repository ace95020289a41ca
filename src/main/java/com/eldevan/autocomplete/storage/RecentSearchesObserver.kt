/*
 * Turns stored location entities into location options by delegating to the provider's
 * mapToLocationOption.
 */
package com.eldevan.autocomplete.storage

internal class RecentSearchesObserver(private val provider: RecentSearchesProviderImpl) : (List<LocationEntity>) -> List<Option<FlightLocation>> {
    override fun invoke(list: List<LocationEntity>): List<Option<FlightLocation>> {
        return provider.mapToLocationOption(list)
    }
}
