package com.eldevan.air.search.moreflights

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module

val moreFlightsModule = module {
    // Each owner's store keeps the instance, so resolving again with the same owner returns it.
    factory<MoreFlightsViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, MoreFlightsTakeoverViewModelFactory())
            .get(MoreFlightsTakeoverViewModelImpl::class.java)
    }
}
