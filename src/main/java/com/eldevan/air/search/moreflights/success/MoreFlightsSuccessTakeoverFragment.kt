package com.eldevan.air.search.moreflights.success

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module

val moreFlightsSuccessModule = module {
    // Each owner's store keeps the instance, so repeat resolutions with that owner return it.
    factory<MoreFlightsSuccessViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, MoreFlightsSuccessViewModelFactory())
            .get(MoreFlightsSuccessTakeoverViewModelImpl::class.java)
    }
}
