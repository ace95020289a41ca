/*
 * Registers the Koin definitions for the remote UI payment screen in two scopes. A
 * "priceFreezePayment" scope supplies only a qualified payment method loader. The payment scope
 * holds one shared parameters provider per scope instance, plus per-call factories for the
 * coordinator, navigator, loaders, trackers, navigation handler and view model. Callers must open
 * the scope before resolving from it and must pass definition parameters where a factory reads
 * them.
 */
package com.eldevan.mountainview.remoteui.payment

import org.koin.dsl.binds
import com.eldevan.remote_ui.payment.tracking.RemoteUIPaymentTrackingImpl
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.remote_ui.payment.OnPaymentsViewedProvider
import com.eldevan.remote_ui.payment.OnPaymentSelectedProvider
import com.eldevan.remote_ui.payment.OnPaymentCreatedProvided
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.payment.cvv.CvvEntryTracker
import com.eldevan.navigation.NavigationHandler
import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import com.eldevan.remote_ui.payment.DefaultPaymentMethodLoader
import com.eldevan.remote_ui.payment.LoginEventToPaymentModuleProvider
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProvider
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProviderImpl
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModelDelegate
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField
val defaultPaymentMethodLoader = StringQualifier("defaultPaymentMethodLoader")
/**
 * This separate qualifier lets the price-freeze loader coexist with the default one without
 * clashing.
 */
@JvmField
val priceFreezePaymentMethodLoader = StringQualifier("priceFreezePaymentMethodLoader")

@JvmField
val remoteUIPaymentModule = module {

    scope(named("priceFreezePayment")) {

        factory(qualifier = priceFreezePaymentMethodLoader) {
            // The key is read from FlowConfiguration on every resolve, because this is a factory
            // rather than a scoped instance.
            DefaultPaymentMethodLoader(get(), get(), get<FlowConfiguration>().defaultPaymentMethodKey)
        }

    }

    // The payment scope that PaymentSideEffectHandlerImpl opens; PaymentFragment and the CVV
    // entry resolve in it through its context id.
    scope(PaymentScope.payment) {

        // A scoped instance is created once per scope instance. Resolving any of the four
        // interfaces inside the same scope therefore returns that one object.
        scoped { RemoteUIPaymentParametersProviderImpl() } binds arrayOf(
            RemoteUIPaymentParametersProvider::class,
            OnPaymentCreatedProvided::class,
            OnPaymentSelectedProvider::class,
            OnPaymentsViewedProvider::class,
        )

        // The definition parameters are forwarded to each dependency.
        factory { PaymentCoordinator(get { it }, get { it }, get { it }, get { it }) } bind RemoteUIPaymentCoordinator::class

        // id is the owning scope's id. it[0] requires the caller to pass at least one definition
        // parameter, or resolution fails.
        factory { PaymentNavigator(id, it[0], get { it }, get { it }) }

        factory(qualifier = defaultPaymentMethodLoader) {
            // This builds the same object as the price-freeze definition and differs only in scope
            // and qualifier.
            DefaultPaymentMethodLoader(get(), get(), get<FlowConfiguration>().defaultPaymentMethodKey)
        }

        factory { LoginEventToPaymentModuleProviderImpl(get()) } bind LoginEventToPaymentModuleProvider::class

        // The view model is obtained through the fragment's ViewModelProvider.
        // The fragment is the second parameter; unsafeInjectScoped passes the activity first.
        factory { (_: Any, fragment: PaymentFragment) ->
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                // modelClass is ignored, so this factory always builds the payment view model and
                // casts it unchecked.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val viewModelDelegate = BaseMviViewModel(
                            RemoteUIPaymentViewModelDelegate(
                                    get(),
                                    get(),
                                    get(),
                                    get(),
                                    fragment.mode
                            )
                    )
                    // create runs only when the fragment's ViewModelStore lacks this model. Later
                    // resolves reuse the stored instance and do not re-resolve these dependencies.
                    return ViewModel(viewModelDelegate) as T
                }
            }).get(ViewModel::class.java) as RemoteUIPaymentViewModel
        }

        // This is the CvvEntryTracker implementation used in the payment scope.
        factory { EmptyCvvEntryTrackerImpl(get()) } bind CvvEntryTracker::class

        factory<BaseRemoteUIPaymentFragment.Tracker> {
            RemoteUIPaymentTrackingImpl(get())
        }

        // Each resolve gets a new handler, so no navigation state is shared through Koin.
        factory<NavigationHandler> { NavigationHandlerImpl() }

    }
}
