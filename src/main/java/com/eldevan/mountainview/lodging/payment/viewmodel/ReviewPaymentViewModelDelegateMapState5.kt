/*
 * Handles the tip toggle by marking the tip as interacted with, pushing the choice to
 * tipChoiceSubject, then queuing an update that sets tipEnabled.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

// Reference to onTipToggled
internal class ReviewPaymentViewModelDelegateMapState5(
        val delegate : ReviewPaymentViewModelDelegate) : (Boolean) -> Unit {
    override fun invoke(p0 : Boolean) {
        this.delegate.bookingContext.interactedWithTip = true
        delegate.tipChoiceSubject.onNext(p0)
        delegate.enqueue(ReviewPaymentViewModelDelegateOnTipToggled1(delegate, p0))
    }
}
