/*
 * Bundles four unrelated one-argument bodies behind one class, chosen by classId, and casts target
 * and the argument to the types each body expects; a mismatched pairing throws ClassCastException
 * at the cast. Branch 0 repeats Poller.poll's status handling, and PollerExternalSyntheticLambda1
 * branch 0 adapts it to Rx.
 */
package com.eldevan.mountainview.lodging.util

import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollingResult
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollingResult.PollingResponse
import com.eldevan.mountainview.settings.settings.Effect
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate
import com.eldevan.sso_views.facebook.FacebookLoginActivity
import com.eldevan.sso_views.facebook.State
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Shared one-argument lambda; [classId] selects which body runs against [target].
 */
class PollerExternalSyntheticLambda0(val target: Any, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val poller = target as Poller<*>
                val result = value as PollingResult
                // Same mapping as Poller.poll: PENDING waits retryPolicy.delay seconds and then
                // polls afresh, SUCCESS re-emits the result, FAILED errors with PollingError, and
                // UNKNOWN completes empty.
                val maybe: Maybe<*> = when (result.pollStatus) {
                    PollingResponse.PENDING -> Maybe.timer(poller.retryPolicy.delay, TimeUnit.SECONDS, Schedulers.computation())
                        .flatMap<PollingResult> { poller.poll() }
                    PollingResponse.SUCCESS -> Maybe.just(result)
                    PollingResponse.FAILED -> Maybe.error<PollingResult>(Poller.PollingError())
                    PollingResponse.UNKNOWN -> Maybe.empty<PollingResult>()
                }
                return maybe
            }
            1 -> {
                val delegate = target as HomesFlightsPredictionCrossSellViewModelDelegate
                val state = value as HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
                return delegate.asChange(state)
            }
            2 -> {
                val delegate = target as SettingsViewModelDelegate
                val state = value as SettingsViewModelDelegate.InnerState
                return delegate.withEffects(state, Effect.OnLogInCta)
            }
            else -> {
                // Every classId other than 0, 1 or 2, including negatives, lands here.
                val activity = target as FacebookLoginActivity
                val state = value as State
                // A URL to load takes precedence over a token; when both are null nothing happens
                // and Unit is still returned.
                if (state.urlToLoad != null) {
                    // Custom tab view intent for the login page
                    val intent = Intent("android.intent.action.VIEW")
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val bundle = Bundle()
                        // The session key is stored with a null binder so a Custom Tabs browser
                        // sees the extra even without a bound session.
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(bundle)
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    intent.putExtras(Bundle())
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    intent.setData(state.urlToLoad)
                    // The intent names no target component, so the system picks the handler for
                    // the URL set as its data.
                    activity.startActivity(intent, null)
                } else {
                    val token = state.token
                    if (token != null) {
                        // The token reaches the callback only if ssoContext has one set; a null
                        // callback drops it.
                        activity.ssoContext.callback?.invoke(token)
                    }
                }
                return Unit
            }
        }
    }
}
