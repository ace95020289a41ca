package com.eldevan.mountainview.lodging.search

import android.content.Context
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsEntity
import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate

/**
 * Keeps the hotel searches the user ran (location, dates, guests) in the recent periods table and
 * reads them back as recent searches.
 */
class RecentSearchesCacheManager(
    private val context: Context,
    @JvmField val recentPeriodsDao: RecentPeriodsDao
) {

    /**
     * How searches are kept: Grouped keeps the 3 latest searches overall, Individual keeps up to 3
     * locations with up to 5 date periods each.
     */
    enum class Style {
        Grouped,
        Individual
    }

    /** Saves one search, with the criteria's guests, on the io scheduler. */
    fun insertPeriodAsync(option: LocationOption, dates: TravelDates, criteria: LodgingSearchCriteria): Completable =
        Completable.create(SaveRecentSearchOnSubscribe(this, option, dates, criteria.lodgingGuestCount))
            .subscribeOn(Schedulers.io())

    /** Every stored search, newest first, whose start day is not in the past. */
    fun observeRecentSearchesUnGrouped(): Flowable<List<RecentSearchSingular>> =
        recentPeriodsDao.observeAllSingle().map { toRecentSearchSingulars(it) }

    /** Elements must be RecentPeriodsEntity rows. */
    @Suppress("UNCHECKED_CAST")
    fun toRecentSearchSingularList(list: List<Any>): List<RecentSearchSingular> =
        toRecentSearchSingulars(list as List<RecentPeriodsEntity>)

    /**
     * Drops searches that start before today. Guests are null unless both adults and children
     * were stored; child ages are read back from their comma-joined form.
     */
    fun toRecentSearchSingulars(list: List<RecentPeriodsEntity>): List<RecentSearchSingular> {
        val today = LocalDate()
        return list.filter { !it.startDate.isBefore(today) }.map { period ->
            val adults = period.adults
            val children = period.children
            RecentSearchSingular(
                LocationOption(
                    label = period.label,
                    sublabel = null,
                    thumbnail = null,
                    id = Id.Lodgings(period.locationId),
                    trackableProperties = period.trackableProperties
                ),
                TravelDates(period.startDate, period.endDate),
                if (adults != null && children != null) {
                    LodgingGuestCount(
                        adults,
                        children,
                        period.isPetFriendly ?: false,
                        period.childrenAges?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
                    )
                } else {
                    null
                }
            )
        }
    }

    /** Deletes every stored search on the io scheduler. */
    fun clear() {
        recentPeriodsDao.getAllSingle()
            .subscribeOn(Schedulers.io())
            .subscribe({ periods -> periods.forEach { recentPeriodsDao.delete(it) } }, {})
    }
}
