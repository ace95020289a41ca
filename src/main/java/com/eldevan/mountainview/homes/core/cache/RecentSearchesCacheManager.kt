/*
 * Wraps the recent periods DAO to expose recent searches as Rx streams that run on the io
 * scheduler. getRecentSearches turns stored rows into RecentSearchSingular models. addSearch hands
 * saving to RecentSearchSaveAction, which reaches the DAO through this manager's public field.
 * Neither call does any work until it is subscribed.
 */
package com.eldevan.mountainview.homes.core.cache

import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.homes.core.database.dao.RecentPeriodsDao
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class RecentSearchesCacheManager(@JvmField val recentPeriodsDao: RecentPeriodsDao) {

    // return recent period searches whose start date is not in the past
    fun getRecentSearches(): Maybe<List<RecentSearchSingular>> = recentPeriodsDao.getAll().map { recentList ->
        val now = DateTime().toLocalDate()
        // Rows are compared with today's local date. A start of today is kept and a start of
        // yesterday is dropped. Past rows are only hidden here, not deleted.
        recentList.filter { recentPeriod -> !recentPeriod.startDate.isBefore(now) }.map { recentPeriod ->
            val adults = recentPeriod.adults
            val children = recentPeriod.children
            RecentSearchSingular(
                recentPeriod.id,
                LocationOption(
                    recentPeriod.locationId,
                    recentPeriod.label,
                    null,
                    null,
                    "recentSearches",
                    recentPeriod.trackableProperties
                ),
                TravelDates(recentPeriod.startDate, recentPeriod.endDate),
                if (adults != null && children != null) HomesGuests(
                    adults,
                    children,
                    recentPeriod.isPetFriendly ?: false
                ) else {
                    // Guests become null when either adults or children is missing. A missing pet
                    // flag becomes false.
                    null
                }
            )
        }
    }.subscribeOn(Schedulers.io())

    /**
     * The action and its arguments are fixed when addSearch is called. Each subscription runs the
     * action again, so subscribing twice saves twice.
     */
    fun addSearch(location: LocationOption, travelDates: TravelDates, guests: HomesGuests): Completable =
        Completable.fromAction(RecentSearchSaveAction(location, travelDates, guests, this)).subscribeOn(Schedulers.io())
}
