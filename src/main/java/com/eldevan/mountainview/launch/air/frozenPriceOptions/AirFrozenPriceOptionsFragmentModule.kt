/*
 * Registers a Koin factory that supplies the frozen-price options view model for a fragment,
 * building it from the frozen price id in that fragment's arguments.
 */
package com.eldevan.mountainview.launch.air.frozenPriceOptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsViewModel
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal val airFrozenPricesOptionsFragmentModule: Module = module {

    // The first injection parameter is ignored; the second must be the fragment that owns the view
    // model.
    factory<AirFrozenPriceOptionsViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // A missing or null FrozenPriceId argument makes error() throw
                // IllegalStateException during view model creation.
                val id = fragment.arguments?.getString("FrozenPriceId")?.let { FrozenPrice.Id(it) }
                    ?: error("Missing 'FrozenPriceId' argument")
                val viewModelDelegate = AirFrozenPriceOptionsViewModelDelegate(id, get())
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(viewModelDelegate)) as T
            }
        }).get(ViewModel::class.java)
    }
}
