/*
 * Keeps the option choice in a PublishSubject, so each value set goes only to current subscribers
 * and is never replayed.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import io.reactivex.subjects.PublishSubject

class CFARContextProviderImpl : CFARContextProvider {

    override fun setCfarOptionChosen(value: Boolean) = cfarOptionChosen.onNext(value)

    override val cfarOptionChosen: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
}
