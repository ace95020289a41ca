/*
 * Keeps the selected opaque request in one BehaviorSubject; the setter pushes into it and the
 * getter returns the subject itself.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import io.reactivex.subjects.BehaviorSubject

class SelectedLodgingOpaqueShopRequestProviderImpl : SelectedLodgingOpaqueShopRequestProvider {

    /**
     * Created without a seed, so subscribers get nothing until the first set, then the latest
     * value.
     */
    private val behaviorSubject = BehaviorSubject.create<String>()

    override fun setSelectedLodgingOpaqueRequest(request: String) = getSelectedLodgingOpaqueRequest().onNext(request)

    override fun getSelectedLodgingOpaqueRequest(): BehaviorSubject<String> = behaviorSubject

}
