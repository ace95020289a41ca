/*
 * Each trigger pushes Unit into a hot subject, so only current subscribers receive it and nothing
 * is replayed.
 */
package com.eldevan.mountainview.lodging.payment

import io.reactivex.subjects.PublishSubject

class BookingErrorHandlerProviderImpl : BookingErrorHandlerProvider {

    override val errorEvents: PublishSubject<Unit> = PublishSubject.create<Unit>()

    override fun trigger() {
        errorEvents.onNext(Unit)
    }
}
