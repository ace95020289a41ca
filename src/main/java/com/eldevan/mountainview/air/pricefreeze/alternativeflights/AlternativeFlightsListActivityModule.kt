package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightListViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val alternativeFlightsListActivityModule: Module = module {
    // ViewModelProvider keeps one instance per activity, so the factory and its sliceDirection
    // only take effect on the first request.
    factory<AlternativeFlightListViewModel> { (activity: AppCompatActivity, sliceDirection: SliceDirection) ->
        ViewModelProvider(activity, AlternativeFlightsListViewModelFactory(this, sliceDirection))
            .get(ViewModel::class.java)
    }
}
