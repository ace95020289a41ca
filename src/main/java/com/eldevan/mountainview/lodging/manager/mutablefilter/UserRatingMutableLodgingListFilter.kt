package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.UserRatingLodgingListFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * User Rating filter implementation of MutableLodgingListFilter.
 *
 * @property configurationObservable Outputs the mutable configuration object as an observable
 * @property filterFunctionObservable Outputs the filterFunction as an observable
 *
 * @property isApplicable Whether the user rating data is available.
 *
 * @property minUserRating The value used to filter a lodging list.
 */
class UserRatingMutableLodgingListFilter(
    lodgingList: List<Lodging>,
    filter: UserRatingLodgingListFilter
): UserRatingLodgingListFilter(),
    MutableLodgingListFilter<MutableUserRatingFilterConfiguration> {

    /**
     * Seeded with the incoming filter's minimum, so this copy starts from the current selection
     * and new subscribers get it at once.
     */
    private val configurationSubject = BehaviorSubject.createDefault(MutableUserRatingFilterConfiguration(filter.minUserRating))

    /**
     * Consecutive configurations that are equal are dropped, so setting the same minimum twice
     * does not re-emit the filter function.
     */
    override val configurationObservable: Observable<MutableUserRatingFilterConfiguration> = configurationSubject.hide().distinctUntilChanged()

    // Every configuration change re-emits the acceptsLodging predicate
    override val filterFunctionObservable: Observable<(Lodging) -> Boolean> = configurationObservable.map {
        ::acceptsLodging as (Lodging) -> Boolean
    }

    /**
     * True if at least one lodging has an overall score. An empty list gives false.
     */
    val isApplicable: Boolean = lodgingList.any { it.tripAdvisorData.overallScore != null }

    override var minUserRating: Double?
        get() = configurationSubject.value?.minUserRating
        set(value) { configurationSubject.onNext(MutableUserRatingFilterConfiguration(value)) }

    override fun reset() {
        // Reset publishes a null minimum rather than completing the subject, so observers keep
        // getting later changes.
        configurationSubject.onNext(MutableUserRatingFilterConfiguration(null))
    }

    override fun getTracking(): JsonElement = findJsonValue(configurationSubject.value)

    /**
     * With no configuration or no minimum, tracking reports 0. For example, null gives 0 and 3.5
     * gives 3.5.
     */
    fun findJsonValue(configuration: MutableUserRatingFilterConfiguration?): JsonElement =
        configuration?.minUserRating?.let(::JsonPrimitive) ?: JsonPrimitive(0)

}
