/*
 * Registers the payments view dependencies with Koin: one shared UPCTracker, the remote UI action,
 * and parameterized factories that fetch view models through ViewModelProvider. ViewModelProvider
 * keeps one instance per owner and class, so repeated lookups for the same activity or fragment
 * return the stored view model, and the config passed in reaches only a newly created one.
 */
package com.eldevan.payments.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.view.create.CreatePaymentViewModel
import com.eldevan.payments.view.upc.UPCActivity
import com.eldevan.payments.view.upc.UPCConfig
import com.eldevan.payments.view.upc.UPCTracker
import com.eldevan.payments.view.upc.UPCViewModelMVI
import com.eldevan.payments.view.upc.UpcFragmentViewModel
import com.eldevan.payments.view.upc.ViewModelMVI
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate
import com.eldevan.payments.view.upc.remoteui.PaymentsUpcSpecializedAction
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import org.koin.dsl.bind
import org.koin.dsl.module

val paymentsViewModule = module {
    single { UPCTracker(get()) }
    // Every lookup returns the same object, and bind also makes it resolvable as
    // RemoteUISpecializedAction.
    factory { PaymentsUpcSpecializedAction } bind RemoteUISpecializedAction::class
    factory { (activity: UPCActivity, config: UPCConfig) ->
        ViewModelProvider(activity, ViewModelFactory(
            activity, activity.intent.extras, config, get(), get(), get(), get(), get(), get()
        )).get(ViewModelMVI::class.java) as UPCViewModelMVI
    }
    // Callers pass the fragment and then the config; its saved arguments come from
    // fragment.arguments rather than intent extras.
    factory { (fragment: Fragment, config: UPCConfig) ->
        ViewModelProvider(fragment, ViewModelFactory(
            fragment, fragment.arguments, config, get(), get(), get(), get(), get(), get()
        )).get(ViewModelMVI::class.java) as UpcFragmentViewModel
    }
    factory { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, object: ViewModelProvider.Factory {
            // The four get calls run only when the provider has no stored instance for this
            // activity.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CreatePaymentAndroidViewModel(
                    BaseMviViewModel(CreatePaymentViewModelDelegate(get(), get(), get(), get()))
                ) as T
            }
        }).get(CreatePaymentAndroidViewModel::class.java) as CreatePaymentViewModel
    }
}
