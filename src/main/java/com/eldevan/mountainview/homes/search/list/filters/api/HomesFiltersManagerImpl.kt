/*
 * Keeps search refinements and the user's refinement selections as reactive streams. Session
 * strings from updateFilterSession drive request, which fetches refinements and republishes each
 * result, or a failure, into the subject that refinements reads. Updates from updateSelection are
 * folded into the current selections, and each folded value is also pushed into
 * refinementSelectionsShadow.
 */
package com.eldevan.mountainview.homes.search.list.filters.api

import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelectionUpdate
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.mountainview.homes.search.list.model.data.RefinementsRef
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HomesFiltersManagerImpl(
        private val homesFiltersClient: HomesFiltersProvider
) : HomesFiltersManager {

    /**
     * A PublishSubject holds nothing, so sessions sent before request is subscribed are lost.
     */
    private val sessions = PublishSubject.create<String>()
    private val refinementSubject = BehaviorSubject.create<RefinementsRef>()
    /**
     * Each Success maps to its refinements, while a Failure becomes an error that ends this stream
     * for its subscribers.
     */
    override val refinements: Observable<Refinements> = refinementSubject.flatMap { it.refinementsFor() }

    private val refinementSelectionsUpdatesSubject = BehaviorSubject.create<RefinementSelectionUpdate>()
    override val refinementSelectionsShadow = BehaviorSubject.create<Option<RefinementSelections>>()
    /**
     * Scan starts from Option.none and emits it first, so the shadow receives none before any
     * update, and each subscriber runs its own fold.
     */
    override val refinementSelections: Observable<Option<RefinementSelections>> = refinementSelectionsUpdatesSubject
            .scan<Option<RefinementSelections>>(Option.none) { value, it -> value.selectionsFor(it)}
            .doOnNext { refinementSelectionsShadow.onNext(it) }

    private fun RefinementsRef.refinementsFor(): Observable<Refinements> {
        return when (this) {
            is RefinementsRef.Success -> Observable.just(this.lodgingRefinements)
            RefinementsRef.Failure -> Observable.error(Exception())
        }
    }

    /**
     * Sorting and filter updates only change existing selections, so with none present,
     * UserUpdatedSorting yields Option.none rather than creating selections.
     */
    private fun Option<RefinementSelections>.selectionsFor(it: RefinementSelectionUpdate):Option<RefinementSelections>{
        return when (it) {
            // Filters from the server only seed the selections while none exist yet
            is RefinementSelectionUpdate.NewFiltersPulledFromServer -> if (this.value == null) {
                it.value?.let { newValues -> Option(newValues) } ?: Option.none
            } else {
                this
            }
            is RefinementSelectionUpdate.NewFilterSelectionsFromPagedDataFetch -> it.value?.let { newValues -> Option(newValues) } ?: Option.none
            is RefinementSelectionUpdate.UserUpdatedSorting ->
                (this.value)?.copy(sortingToken = it.sortingToken, fetchInitiator = it.fetchInitiator)
                        ?.let { newValues -> Option(newValues) } ?: Option.none
            is RefinementSelectionUpdate.UserAppliedFilterSelections ->
                (this.value)?.copy(filterSelections = it.filterSelections, fetchInitiator = it.fetchInitiator )
                        ?.let { newValues -> Option(newValues) } ?: Option.none
        }
    }

    override fun request(): Observable<Refinements> {
        return sessions
                .distinctUntilChanged()
                .switchMap { homesFiltersClient.fetch(it) }
                .doOnNext {refinementSubject.onNext(RefinementsRef.Success(it))}
                .doOnError { refinementSubject.onNext(RefinementsRef.Failure) }

    }

    override fun updateFilterSession(session: String) {
        sessions.onNext(session)
    }

    override fun updateSelection(update: RefinementSelectionUpdate) {
        refinementSelectionsUpdatesSubject.onNext(update)
    }


}
