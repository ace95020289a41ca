/*
 * Builds a star-rating filter whose active ratings can change at runtime. A BehaviorSubject holds
 * the current list, seeded with a copy of the given filter's list. reset and
 * changeStarRatingActivation replace that list, and subscribers get each distinct list plus a
 * filter function.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.eldevan.ktx.copy
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.manager.filter.StarLodgingListFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StarMutableLodgingListFilter(
        filter: StarLodgingListFilter
) : StarLodgingListFilter(emptyList()), MutableLodgingListFilter<MutableStarRatingFilterConfiguration> {

    private val configurationSubject = BehaviorSubject.createDefault(MutableStarRatingFilterConfiguration(filter.activatedStarRatings.copy()))
    override val configurationObservable: Observable<MutableStarRatingFilterConfiguration> = configurationSubject.hide().distinctUntilChanged()
    override val filterFunctionObservable: Observable<(Lodging) -> Boolean> = configurationObservable.map { ::acceptsLodging }

    override val activatedStarRatings get() = configurationSubject.value?.activatedStarRatings ?: emptyList<StarRating>()

    /**
     * Tracks each active rating's name as a JSON string array.
     */
    override fun getTracking(): JsonElement = JsonArray().apply {
        configurationSubject.value?.activatedStarRatings?.forEach { add(it.name) }
    }

    override fun reset() {
        configurationSubject.onNext(MutableStarRatingFilterConfiguration(emptyList()))
    }

    /**
     * Activating appends even when the rating is already present, so [A] becomes [A, A].
     * Deactivating removes only the first matching entry.
     */
    fun changeStarRatingActivation(rating: StarRating, newActiveValue: Boolean) {
        configurationSubject.onNext(MutableStarRatingFilterConfiguration(
                if (newActiveValue)
                    activatedStarRatings + rating
                else activatedStarRatings - rating))
    }
}
