package com.eldevan.mountainview.koin.starter.homes.search

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.price.breakdown.PriceBreakdownBottomSheetFragment
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate
import org.koin.dsl.module

val priceBreakdownKoinModule = module {
    scope(HomesScopes.detailsHomes) {
        factory<PriceBreakdownViewModel> {
            // Callers must pass the activity first and the fragment second.
            val (activity: AppCompatActivity, fragment: PriceBreakdownBottomSheetFragment) = it
            // The provider is keyed to the fragment, so each new sheet gets its own view model
            // with that fragment's flow coordinator. The same parameters are forwarded to resolve
            // HomesListDetailsManager.
            ViewModelProvider(fragment, PriceBreakdownViewModelFactory(PriceBreakdownViewModelDelegate(get<HomesListDetailsManager> { it }, fragment.flowCoordinator))).get(PriceBreakdownViewModelImpl::class.java)
        }
    }
}
