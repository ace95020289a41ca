package com.eldevan.mountainview.air.pricefreeze.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.info.PriceFreezeInfoViewModel
import com.eldevan.air.pricefreeze.info.PriceFreezeInfoViewModelDelegate
import com.eldevan.air.search.TripManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import com.eldevan.air.pricefreeze.info.Effect
import com.eldevan.air.pricefreeze.info.State

/**
 * Koin module that supplies the price freeze info view model. The factory takes the owning
 * fragment as its second parameter and asks a ViewModelProvider scoped to that fragment's store.
 * The provider returns the stored instance when one exists, and only otherwise builds one from the
 * injected managers. Binding to PriceFreezeInfoViewModel lets lookups by that interface resolve
 * here.
 */
val priceFreezeInfoFragmentModule = module {
    // The second definition parameter is the fragment that owns the view model store.
    factory { (_: Any?, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ViewModel. The cast holds because
            // get below only requests ViewModel::class.java.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    priceFreezeManager = get(),
                    contextManager = get(),
                    tripManager = get()
                ) as T
        }).get(ViewModel::class.java)
    } bind PriceFreezeInfoViewModel::class
}

/**
 * Wraps the delegate in BaseMviViewModel and adapts it into an Android view model over State and
 * Effect.
 */
private class ViewModel(
        priceFreezeManager: PriceFreezeManager,
        contextManager: PriceFreezeContextManager,
        tripManager: TripManager
) : PriceFreezeInfoViewModel, AndroidMviViewModel<Any, State, Effect>(
        model = BaseMviViewModel(
                PriceFreezeInfoViewModelDelegate(priceFreezeManager, contextManager, tripManager)
        )
)
