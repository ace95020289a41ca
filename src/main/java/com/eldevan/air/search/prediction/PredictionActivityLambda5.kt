/*
 * One-argument function whose classId selects among five unrelated callbacks, each casting target
 * to the type it needs. They push a new State into a PredictionActivity's bindings, look up
 * locations by label, act on a booking UserAction, close the homes location search, or build an
 * AddDriverDetailsViewModelDelegateLambda10.
 */
package com.eldevan.air.search.prediction

import com.eldevan.browser.BrowserNavigator
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate
import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegateLambda10
import com.eldevan.mountainview.air.book.steps.BookingStepUnexpectedError
import com.eldevan.mountainview.air.book.steps.purchase.UserAction
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchView
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate

class PredictionActivityLambda5(val target: Any, val classId: Int) :
    (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        when (classId) {
            0 -> return run {
                // The assignment to bindings.state is the last statement, so this case returns
                // Unit.
                it as State
                (target as PredictionActivity).bindings.state = it
            }
            1 -> return run {
                // The typed label is searched under the delegate's sessionId, and the lookup's
                // result is returned.
                it as String
                (target as AutocompleteViewModelDelegate).autocompleteManager.findLocationsByLabel(
                    it,
                    target.sessionId
                )
            }
            2 -> return run {
                it as UserAction
                // NoAction returns itself. ExternalCardVerification opens its URL in a frameless
                // web view and returns Unit. Unknown throws BookingStepUnexpectedError, whose
                // cause carries the raw value. The target is cast only in the verification branch.
                when (it) {
                    is UserAction.NoAction -> it
                    is UserAction.ExternalCardVerification -> {
                        target as BrowserNavigator
                        target.openLinkInFramelessWebView(it.url, false, true)
                        Unit
                    }
                    is UserAction.Unknown -> throw BookingStepUnexpectedError("Unknown user action required", IllegalStateException("API returned " + it.value))
                }
            }
            3 -> return run {
                it as HomesSearchViewModelDelegate.InnerState
                (target as HomesSearchViewModelDelegate).withEffects(
                    it,
                    HomesLocationSearchView.Effect.CloseScreenClicked
                )
            }
            else -> return run {
                it as Boolean
                // The delegate and the Boolean are captured in a new function object that is
                // returned, not run.
                AddDriverDetailsViewModelDelegateLambda10(2, target as ReviewPaymentViewModelDelegate, it)
            }
        }
    }
}
