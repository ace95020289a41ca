package com.eldevan.payment.method

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Holds the user's stored payment methods for [PaymentMethodManagerImpl]. The card vault service is
 * not part of this build: the list starts empty and a cvv re-cache answers false (not re-cached).
 */
class PaymentMethodProviderImpl : PaymentMethodManagerImpl.PaymentMethodProvider {

    override val paymentMethods: Observable<List<PaymentMethod>> = BehaviorSubject.createDefault(emptyList())

    override val onRecacheCvv: Observable<Boolean> = PublishSubject.create()

    override fun recacheCvv(cvv: String, token: String): Maybe<Boolean> = Maybe.just(false)
}
