/*
 * Runs background flow side effects in the activity's lifecycle scope and reports each outcome to
 * the flow coordinator and to the caller's callbacks. The recaptcha path performs action.action
 * with the result, or the optional error action with the error message, and calls onFailed only
 * when there is no error action. The Play Integrity path always performs action.action with an
 * object holding either a token or an error, then calls onComplete. Other action types trigger
 * nothing.
 */
package com.eldevan.mountainview.remoteui.background

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.BackgroundSideEffectHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackgroundSideEffectHandlerImpl(
    lifecycleOwner: AppCompatActivity,
    private val coordinator: FlowCoordinator,
    private val recaptchaHandler: RecaptchaHandler,
    private val playIntegrityHandler: PlayIntegrityHandler,
) : BackgroundSideEffectHandler() {

    private val lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun consume(
        action: FlowSideEffect.BackgroundAction,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Callbacks run on an IO thread, not the main thread; if the owner is destroyed first,
        // lifecycleScope cancels the coroutine and neither callback may run.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            when (action) {
                is FlowSideEffect.BackgroundAction.RecaptchaAction -> consumeRecaptchaAction(action, trackingContext, onComplete, onFailed)
                is FlowSideEffect.BackgroundAction.PlayIntegrityAction -> consumePlayIntegrityAction(action, trackingContext, onComplete)
                else -> {}
            }
        }
    }

    private suspend fun consumeRecaptchaAction(
        action: FlowSideEffect.BackgroundAction.RecaptchaAction,
        context: TrackingContext,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        val recaptchaResult = recaptchaHandler.runRecaptcha(action.activity)
        // The result string is wrapped as a JSON primitive and performed before onSuccess, so the
        // coordinator sees the token first.
        recaptchaResult.onSuccess {
            coordinator.perform(
                action.action,
                JsonPrimitive(it),
                context,
            )
            onSuccess()
        }
        recaptchaResult.onFailure { error ->
            // Without an error action the failure is reported to the caller instead
            action.errorAction?.let { errorAction ->
                coordinator.perform(
                    errorAction,
                    JsonPrimitive(error.message),
                    context,
                )
                // A handled error counts as completion for the caller.
                onSuccess()
            } ?: onFailure()
        }
    }

    private suspend fun consumePlayIntegrityAction(
        action: FlowSideEffect.BackgroundAction.PlayIntegrityAction,
        context: TrackingContext,
        onSuccess: () -> Unit,
    ) {
        val integrityResult = playIntegrityHandler.runPlayIntegrity(action.nonce, action.timeout)
        val exception = integrityResult.exceptionOrNull()
        val payload = JsonObject()

        if (exception == null) {
            // getOrThrow cannot throw here because exceptionOrNull returned null.
            payload.add("token", JsonPrimitive(integrityResult.getOrThrow()))
        } else {
            // A failure without a message yields {"error": "unknown"}.
            payload.add("error", JsonPrimitive(exception.message ?: "unknown"))
        }

        coordinator.perform(
            action.action,
            payload,
            context,
        )
        // Runs for both outcomes, so this path never reaches onFailed.
        onSuccess()
    }
}
