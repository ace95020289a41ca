/*
 * Fetches lodging refinements for each new filter session and folds selection changes into a
 * running selection. Sessions go through updateFilterSession into request(), which fetches only
 * when the id changes and publishes a success or failure reference that refinements maps into
 * optional values. Selection updates are accumulated by scan, and each result is copied into
 * refinementSelectionsShadow. Sessions are held in a PublishSubject, so any pushed before
 * request() is subscribed are never fetched.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingFiltersApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementsRef
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class LodgingFiltersManagerImpl(
        val listFiltersApiClient: LodgingFiltersApi,
        val logger: Logger
) : LodgingFiltersManager {

    val sessions: PublishSubject<String> = PublishSubject.create()
    val refinementSubject: BehaviorSubject<LodgingRefinementsRef> = BehaviorSubject.create()

    /**
     * Int.MAX_VALUE lifts flatMap's concurrency limit, so no reference waits behind another.
     */
    override val refinements: Observable<Option<LodgingRefinements>> = refinementSubject.flatMap(
            LodgingRefinementsRefMapper, Int.MAX_VALUE)

    val refinementSelectionsUpdatesSubject: BehaviorSubject<RefinementSelectionUpdate> = BehaviorSubject.create()

    override val refinementSelectionsShadow: BehaviorSubject<Option<LodgingRefinementSelections>> = BehaviorSubject.create()
    override val refinementSelections: Observable<Option<LodgingRefinementSelections>> =
        refinementSelectionsUpdatesSubject
            .scan(Option.none<LodgingRefinementSelections>()) { current, update ->
                RefinementSelectionsAccumulator(current, update)
            }
            .doOnNext { selection ->
                refinementSelectionsShadow.onNext(selection)
            }

    override fun request(): Observable<LodgingRefinements> {
        return sessions
            .distinctUntilChanged()
            .flatMap {
                listFiltersApiClient.fetch(it)
            }
            .doOnNext { refinements ->
                refinementSubject.onNext(LodgingRefinementsRef.Success(refinements))
            }
            .doOnError { exception ->
                logger.e("Failed to get lodging refinements", exception)
                // The failure is published before the error reaches the subscriber, which ends
                // this stream, so later sessions need a new subscription.
                refinementSubject.onNext(LodgingRefinementsRef.Failure)
            }
    }

    override fun updateFilterSession(session: String) { sessions.onNext(session) }

    override fun updateSelection(update: RefinementSelectionUpdate) {
        refinementSelectionsUpdatesSubject.onNext(update)
    }
}
