/*
 * Defines how the payment flow's objects are built inside one Koin scope set. A single scoped
 * parameters provider is shared under four interfaces, and the coordinator asks for it through
 * each of them. Every other entry is a factory, which builds a new object on each request. The
 * view model pulls in a coordinator, and the coordinator pulls in the shared provider.
 */
package com.eldevan.mountainview.remoteui.payment

import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import com.eldevan.navigation.NavigationHandler
import com.eldevan.payment.cvv.CvvEntryTracker
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.remote_ui.payment.DefaultPaymentMethodLoader
import com.eldevan.remote_ui.payment.LoginEventToPaymentModuleProvider
import com.eldevan.remote_ui.payment.OnPaymentCreatedProvided
import com.eldevan.remote_ui.payment.OnPaymentSelectedProvider
import com.eldevan.remote_ui.payment.OnPaymentsViewedProvider
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProvider
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProviderImpl
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel
import com.eldevan.remote_ui.payment.tracking.RemoteUIPaymentTrackingImpl
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

object PaymentScopeInit: (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet): Unit = with(scopeSet) {

        // This is built once per scope. The binds list makes a lookup by any of the four
        // interfaces return this same instance, and this passes the resolving scope into it.
        scoped { RemoteUIPaymentParametersProviderImpl(scope = this) } binds arrayOf(
            RemoteUIPaymentParametersProvider::class,
            OnPaymentCreatedProvided::class,
            OnPaymentSelectedProvider::class,
            OnPaymentsViewedProvider::class,
        )

        factory<RemoteUIPaymentCoordinator> {
            RemoteUIPaymentCoordinator(
                paymentParametersProvider = get(),
                provideOnPaymentCreated = get(),
                providerPaymentSelected = get(),
                onPaymentsViewedProvider = get(),
                createPaymentMethodSelector = get(),
                paymentRemoteUIFlowController = get(),
                tracker = get(),
            )
        }

        // At least one parameter must be given when resolving: it[0] is the first one, and get {
        // it } passes the same parameters on to both dependency lookups.
        factory<PaymentNavigator> { PaymentNavigator(id, it[0], get { it }, get { it }) }

        // This is registered under the defaultPaymentMethodLoader qualifier, so a lookup without
        // that qualifier does not find it.
        factory<DefaultPaymentMethodLoader>(defaultPaymentMethodLoader) {
            DefaultPaymentMethodLoaderImpl()
        }

        factory<LoginEventToPaymentModuleProvider> {
            LoginEventToPaymentModuleProviderImpl()
        }
        // The coordinator is a factory, so each view model gets its own coordinator while still
        // sharing the scope's single provider.
        factory<RemoteUIPaymentViewModel> { RemoteUIPaymentViewModel(remoteUIPaymentCoordinator = get(), tracker = get()) }

        factory<CvvEntryTracker> {
            CvvEntryTracker(
                tracker = get(),
                analyticsTrackingInteractor = get()
            )
        }

        factory<BaseRemoteUIPaymentFragment.Tracker> {
            RemoteUIPaymentTrackingImpl(get())
        }

        factory<NavigationHandler> { NavigationHandlerImpl() }
    }
}
