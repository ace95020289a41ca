package com.eldevan.payment.method

import com.eldevan.mountainview.payment.method.PaymentMethodsMapper
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Holds the user's stored payment methods for [PaymentMethodManagerImpl]: the saved cards that the app
 * keeps (SavedItem.PaymentMethods, loaded on subscription), in the manager's model. The card vault service is not part of
 * this build: a cvv re-cache answers false (not re-cached).
 */
class PaymentMethodProviderImpl : PaymentMethodManagerImpl.PaymentMethodProvider {

    @Suppress("UNCHECKED_CAST")
    override val paymentMethods: Observable<List<PaymentMethod>> = Observable.defer {
        SavedItem.PaymentMethods.value.latestOption.map { PaymentMethodsMapper(it) as List<PaymentMethod> }
    }

    override val onRecacheCvv: Observable<Boolean> = PublishSubject.create()

    override fun recacheCvv(cvv: String, token: String): Maybe<Boolean> = Maybe.just(false)
}
