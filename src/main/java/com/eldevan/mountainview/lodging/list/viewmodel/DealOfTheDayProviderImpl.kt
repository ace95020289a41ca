/*
 * Keeps the current deal, the last revealed id and the last expired id in BehaviorSubjects. It
 * combines them with the experiment's position stream into one stream of DealOfTheDayExtras. Each
 * setter pushes a value, and the extras are rebuilt and flagged revealed or expired when the
 * stored id equals the deal's lodging id. Each rebuild also writes the deal, or null, into the
 * search context.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class DealOfTheDayProviderImpl(context: SearchHotelContext, lodgingExperimentsManager: LodgingExperimentsManager) : DealOfTheDayProvider{

    /**
     * The none defaults mean combineLatest can emit as soon as the position stream does.
     */
    private val dealOfTheDayDetailsSubject = BehaviorSubject.createDefault<Option<DealOfTheDayDetails>>(Option.none)
    private val revealedSubject = BehaviorSubject.createDefault<Option<String>>(Option.none)
    private val expiredSubject = BehaviorSubject.createDefault<Option<String>>(Option.none)
    private val dealOfTheDaySubject: Observable<Option<DealOfTheDayExtras>> = Observables.combineLatest(
        dealOfTheDayDetailsSubject,
        revealedSubject,
        expiredSubject,
        lodgingExperimentsManager.getLodgingDealOfTheDayPosition
    ) { lodgingDetailOfTheDay, revealedId, expiredId, position ->
        context.setDealOfTheDay(lodgingDetailOfTheDay.value)
        // Take a deal for lodging A. If reveal(A) is called and then a deal for lodging B is set,
        // revealed becomes false, because the stored id A no longer matches.
        lodgingDetailOfTheDay.value?.let { dealOfTheDay ->
            dealOfTheDay.toDealOfTheDayExtra(
                revealed = revealedId.value == lodgingDetailOfTheDay.value?.lodgingId,
                expired = expiredId.value == lodgingDetailOfTheDay.value?.lodgingId,
                position = position
            )
        }?.let { Option(it) } ?: Option.none
    }
    /**
     * Uses data-class equality, so consecutive equal extras are dropped, but the context update
     * above still runs on each combine.
     */
    override val dealOfTheDay: Observable<Option<DealOfTheDayExtras>> = dealOfTheDaySubject.distinctUntilChanged()

    override fun setDealOfTheDay(dealOfTheDay: DealOfTheDayDetails?) {
        dealOfTheDayDetailsSubject.onNext(dealOfTheDay?.let { Option(it) } ?: Option.none)
    }

    override fun expire(lodgingID: String) {
        expiredSubject.onNext(Option(lodgingID))
    }

    override fun reveal(lodgingID: String) {
        revealedSubject.onNext(Option(lodgingID))
    }
}
