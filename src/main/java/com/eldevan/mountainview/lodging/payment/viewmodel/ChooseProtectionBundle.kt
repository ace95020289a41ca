/*
 * Switches the selected protection bundle, keeping the booking context's cancellation policy
 * cards, keyed by choice id, in step with the selection. It removes the card of the previous
 * choice, pushes the new id into the delegate's subject, then registers the new card if the choice
 * has one. All work happens as side effects; the state comes back unchanged.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.ProtectionBundleChoice
import com.eldevan.mountainview.mvi.base.Change

class ChooseProtectionBundle(private val delegate: ReviewPaymentViewModelDelegate,
                             private val choice: ProtectionBundleChoice) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        // Drop the cancellation policy card of the previous choice
        val oldChoice = delegate.protectionBundleChoiceSubject.value
        val context = delegate.bookingContext
        // Nothing is removed while the subject holds no value. Choosing the same id again removes
        // its card and then puts it back.
        oldChoice?.let { context.cancellationPolicyCards.remove(it) }

        // Select the new choice and register its cancellation policy card
        delegate.protectionBundleChoiceSubject.onNext(choice.id)
        choice.cancellationPolicyCard?.let {
            context.cancellationPolicyCards[choice.id] = it
        }

        // The selection lives in the subject and the context, not in InnerState, so the state is
        // passed through as is.
        return delegate.asChange(current)
    }
}
