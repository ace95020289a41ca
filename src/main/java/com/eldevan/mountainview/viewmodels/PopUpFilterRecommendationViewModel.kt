/*
 * Exposes the texts of a filter recommendation pop-up and turns its user actions into event
 * streams. Each action method pushes Unit into a private PublishSubject. The matching hidden
 * Observable lets subscribers receive those events but not emit them. A PublishSubject delivers
 * only to observers already subscribed, so events fired before anyone subscribes are lost.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.models.v2.prediction.PopUpFilterRecommendation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler rebuilds this object through the constructor, so the subjects are new after unparceling
 * and earlier subscriptions do not carry over; data class equality compares only
 * popUpFilterRecommendation.
 */
@Parcel(Parcel.Serialization.BEAN)
data class PopUpFilterRecommendationViewModel @ParcelConstructor constructor(val popUpFilterRecommendation: PopUpFilterRecommendation) {

    private val removeBasicFaresPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val keepBasicFaresPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val filterRecommendationShownPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    val removeBasicFaresObservable: Observable<Unit> = removeBasicFaresPublishSubject.hide()
    val keepBasicFaresObservable: Observable<Unit> = keepBasicFaresPublishSubject.hide()
    val filterRecommendationShownObservable: Observable<Unit> = filterRecommendationShownPublishSubject.hide()

    /**
     * These strings are read once, at construction, and do not follow later changes to the
     * recommendation.
     */
    val popUpFilterTitle: String = popUpFilterRecommendation.title()
    val popUpFilterMessage: String = popUpFilterRecommendation.message()
    val popUpFilterConfirmTitle: String = popUpFilterRecommendation.remove()
    val popUpFilterCancelTitle: String = popUpFilterRecommendation.keep()

    fun removeBasicFares() {
        removeBasicFaresPublishSubject.onNext(Unit)
    }

    fun keepBasicFares() {
        keepBasicFaresPublishSubject.onNext(Unit)
    }

    fun filterRecommendationShown() {
        filterRecommendationShownPublishSubject.onNext(Unit)
    }
}
