/*
 * Koin factory that, given an activity, returns the banner view model stored in that activity's
 * ViewModelProvider. create runs only when none is stored yet, and it builds the delegate from the
 * Koin experiments manager with the activity's toString as screen name.
 */
package com.eldevan.air.search.common.bestprice.prediction

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val bestPricePredictionDetailsModule = module {
    factory {
        (activity: AppCompatActivity) -> ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val delegate = BestPricePredictionBannerViewModelDelegate(
                    experimentsManager = get(),
                    screenName = activity.toString()
                )
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
                as BestPricePredictionBannerViewModel
    }
}
