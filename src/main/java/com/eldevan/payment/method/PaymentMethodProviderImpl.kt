package com.eldevan.payment.method

import com.eldevan.mountainview.payment.method.toManagerModel
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Holds the user's stored payment methods for [PaymentMethodManagerImpl]: the app's saved cards
 * (SavedItem.PaymentMethods, loaded on subscription) as the payment manager's model. The card vault
 * service is not part of this build: a cvv re-cache answers false (not re-cached).
 */
class PaymentMethodProviderImpl : PaymentMethodManagerImpl.PaymentMethodProvider {

    override val paymentMethods: Observable<List<PaymentMethod>> = Observable.defer {
        SavedItem.PaymentMethods.value.latestOption.map { saved -> saved.orNull?.payments.orEmpty().map { it.toManagerModel() } }
    }

    override val onRecacheCvv: Observable<Boolean> = PublishSubject.create()

    override fun recacheCvv(cvv: String, token: String): Maybe<Boolean> = Maybe.just(false)
}
