/*
 * Turns an untyped list of stored recent periods into autocomplete location options. It drops
 * periods that start before today and keeps one option per location. No option gets a sublabel or
 * thumbnail.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity
import org.joda.time.DateTime

internal object RecentlySearchedLocationsMapper : (Any) -> List<LocationOption> {
    override fun invoke(input: Any): List<LocationOption> {
        // Today's date in the default time zone; a period that starts today is still kept.
        val today = DateTime().toLocalDate()
        return (input as List<RecentPeriodsEntity>)
            .filter { !it.startDate.isBefore(today) }
            .distinctBy { it.locationId }
            .map {
                LocationOption(
                    label = it.label,
                    sublabel = null,
                    thumbnail = null,
                    id = Id.Lodgings(it.locationId),
                    trackableProperties = it.trackableProperties
                )
            }
    }
}
