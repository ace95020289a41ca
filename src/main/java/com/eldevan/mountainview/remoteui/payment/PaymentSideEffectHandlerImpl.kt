/*
 * Routes payment side effects from a remote UI flow to an add, select or view payment screen. Each
 * route opens a new Koin scope, sets up that scope's RemoteUIPaymentParametersProviderImpl with a
 * source and a result callback, then starts the screen through the scope's
 * RemoteUIPaymentCoordinator, built with the activity. When the screen reports back, the callback
 * passes the converted result and the side effect's follow-up action to the FlowCoordinator's
 * performGson, then closes the scope.
 */
package com.eldevan.mountainview.remoteui.payment

import android.app.Activity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.PaymentSideEffectHandler
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProviderImpl
import com.eldevan.remote_ui.payment.toRemoteUIPaymentMethod
import com.eldevan.sso_views.SSOCoordinator
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class PaymentSideEffectHandlerImpl(
    private val coordinator: FlowCoordinator,
    private val activity: Activity
) : PaymentSideEffectHandler() {
    /**
     * Select and view also pass the coordinator's contextId to startPayment, while add passes only
     * the side effect's flowIdentifier to onAddPayment.
     */
    override fun consume(action: FlowSideEffect.Payment, trackingContext: TrackingContext, onFailed: () -> Unit) {
        when (action) {
            is FlowSideEffect.Payment.CreatePaymentMethod -> startPaymentInAddMode(action, trackingContext)
            is FlowSideEffect.Payment.SelectPaymentMethod -> startPaymentInSelectMode(action, trackingContext, coordinator.contextId)
            is FlowSideEffect.Payment.ViewPaymentMethods -> startPaymentInViewMode(action, trackingContext, coordinator.contextId)
        }
    }

    private fun startPaymentInAddMode(sideEffect: FlowSideEffect.Payment.CreatePaymentMethod,
                                      trackingContext: TrackingContext) {
        val scope = createPaymentScope()

        // The provider and the coordinator fetched below come from the same scope, so the settings
        // made here are in place before the screen starts.
        scope.get<RemoteUIPaymentParametersProviderImpl>().apply {
            this.source = SSOCoordinator.Source.RemoteUI(sideEffect.flowIdentifier)
            // Runs cardAdded with the added method in remote UI form, then closes the scope, which
            // ends this flow's scoped instances.
            onPaymentAdded = { addedPaymentMethod ->
                coordinator.performGson(
                    sideEffect.cardAdded,
                    addedPaymentMethod.toRemoteUIPaymentMethod(),
                    trackingContext
                )
                scope.close()
            }
        }

        // parametersOf hands the activity to Koin as an injection parameter for building the
        // coordinator.
        scope.get<RemoteUIPaymentCoordinator> { parametersOf(activity) }.onAddPayment(sideEffect.flowIdentifier)
    }

    private fun startPaymentInSelectMode(
        sideEffect: FlowSideEffect.Payment.SelectPaymentMethod,
        trackingContext: TrackingContext,
        flowContextId: String
    ) {
        val scope = createPaymentScope()

        scope.get<RemoteUIPaymentParametersProviderImpl>().apply {
            // Only select mode sets the CVV requirement, banner message and preselected method id,
            // all taken straight from the side effect.
            this.requireCvv = sideEffect.requireCvv
            this.bannerMessage = sideEffect.bannerMessage
            this.selectedPaymentMethodId = sideEffect.selectedPaymentMethodId
            this.source = SSOCoordinator.Source.RemoteUI(sideEffect.flowIdentifier)
            // The selected method may be null; the safe call then runs successAction with a null
            // payload instead of a converted method.
            onPaymentSelected = { selectedPaymentMethod ->
                coordinator.performGson(
                    sideEffect.successAction,
                    selectedPaymentMethod?.toRemoteUIPaymentMethod(),
                    trackingContext
                )
                scope.close()
            }
        }

        scope.get<RemoteUIPaymentCoordinator> { parametersOf(activity) }.startPayment(BaseRemoteUIPaymentFragment.Mode.SELECT, flowContextId)
    }

    private fun startPaymentInViewMode(
        sideEffect: FlowSideEffect.Payment.ViewPaymentMethods,
        trackingContext: TrackingContext,
        flowContextId: String
    ) {
        val scope = createPaymentScope()

        scope.get<RemoteUIPaymentParametersProviderImpl>().apply {
            this.source = SSOCoordinator.Source.RemoteUI(sideEffect.flowIdentifier)
            // Every updated method is converted, so an empty list reaches paymentsModified as an
            // empty list.
            onPaymentViewed = { updatedPaymentMethods ->
                coordinator.performGson(
                    sideEffect.paymentsModified,
                    updatedPaymentMethods.map { it.toRemoteUIPaymentMethod() },
                    trackingContext
                )
                scope.close()
            }
        }

        scope.get<RemoteUIPaymentCoordinator> { parametersOf(activity) }.startPayment(BaseRemoteUIPaymentFragment.Mode.VIEW, flowContextId)
    }

    // Each payment flow runs in its own freshly created Koin scope
    private fun createPaymentScope(): Scope {
        // A random id gives each flow a distinct scope id, so flows started one after another
        // never share a scope.
        val scopeId = UUID.randomUUID().toString()
        return GlobalContext.get().koin.createScope(
            scopeId,
            PaymentScope.payment
        )
    }
}
