package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.price.breakdown.PriceBreakdownBottomSheetFragment
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate
import org.koin.dsl.module

val priceBreakdownKoinModule = module {
    // This can only be resolved inside the detailsHomes scope.
    scope(HomesScopes.detailsHomes) {
        factory<PriceBreakdownViewModel> {
            // The caller must pass exactly an activity and then the host fragment, in that order,
            // when resolving this. A missing or wrongly typed parameter fails at resolution.
            val (activity: AppCompatActivity, host: PriceBreakdownBottomSheetFragment) = it

            // Because it is keyed to the host fragment, each new sheet gets its own view model,
            // along with that host's flow coordinator.
            ViewModelProvider(
                host,
                PriceBreakdownViewModelFactory(
                    PriceBreakdownViewModelDelegate(
                        // The manager receives the same parameters as this factory
                        get<HomesListDetailsManager> {
                            // These are the same activity and fragment parameters, forwarded
                            // unchanged.
                            it
                        },
                        host.flowCoordinator)
                )
            ).get(PriceBreakdownViewModelImpl::class.java)
        }

    }
}
