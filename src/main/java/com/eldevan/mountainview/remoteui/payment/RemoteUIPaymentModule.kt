/*
 * Koin wiring for the remote-UI payment screen, with every binding inside the flow scope so it
 * resolves only while that scope is open. The default payment method loader and the context
 * manager both take defaultPaymentMethodKey from the scope's FlowConfiguration. The view model is
 * created per activity through ViewModelProvider, and the coordinator forwards its parameters to
 * that lookup. The context provider is the only scoped binding, so one instance is shared within a
 * scope.
 */
package com.eldevan.mountainview.remoteui.payment

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.remoteui.FlowScopes
import com.eldevan.mountainview.remoteui.loader.FlowConfiguration
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.payment.DefaultPaymentMethodLoader
import com.eldevan.remote_ui.payment.RemoteUIPaymentContextManager
import com.eldevan.remote_ui.payment.RemoteUIPaymentContextManagerImpl
import com.eldevan.remote_ui.payment.RemoteUIPaymentContextProviderImpl
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModelDelegate
import com.eldevan.user.UserManager
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Consumers must request the loader with this same qualifier, since its binding is registered
 * under the name.
 */
val defaultPaymentMethodLoader = named("defaultPaymentMethodLoader")

val remoteUIPaymentModule = module {

    scope(FlowScopes.flowScope) {

        factory(defaultPaymentMethodLoader) {
            DefaultPaymentMethodLoader(
                get(),
                get(),
                get<FlowConfiguration>().defaultPaymentMethodKey
            )
        }

        // ViewModel
        factory<RemoteUIPaymentViewModel> { (activity: RemoteUIPaymentActivity) ->
            ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    // The cast is unchecked because create is generic; this factory is only asked
                    // for ViewModel::class.java below.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : androidx.lifecycle.ViewModel?> create(modelClass: Class<T>): T {
                        // ViewModelProvider calls create only when the activity's store holds no
                        // ViewModel yet, so the delegate's dependencies are resolved once per
                        // store.
                        return ViewModel(
                            RemoteUIPaymentViewModelDelegate(
                                get<PaymentMethodManager>(),
                                get<RemoteUIPaymentContextManager>(),
                                get<UserManager>(),
                            )
                        ) as T
                    }
                }
            )[ViewModel::class.java]
        } bind RemoteUIPaymentViewModel::class

        // Forwards its own parameters unchanged, so callers must pass the RemoteUIPaymentActivity
        // the view model factory expects.
        factory<RemoteUIPaymentCoordinator> {
            RemoteUIPaymentCoordinator(
                get(parameters = { it })
            )
        } bind com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator::class

        // The Activity must be supplied as a parameter when resolving.
        factory<RemoteUIPaymentNavigator> {
            (activity: Activity) -> RemoteUIPaymentNavigator(activity)
        }

        // One instance per flow scope.
        scoped {
            RemoteUIPaymentContextProviderImpl()
        } bind RemoteUIPaymentContextManagerImpl.RemoteUIPaymentContextProvider::class

        // A new manager is built on each resolution.
        factory {
            RemoteUIPaymentContextManagerImpl(
                get(),
                get(),
                get(),
                get(),
                get<FlowConfiguration>().defaultPaymentMethodKey
            )
        } bind RemoteUIPaymentContextManager::class

    }
}
