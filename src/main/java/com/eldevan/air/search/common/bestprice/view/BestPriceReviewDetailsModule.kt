/*
 * Registers a Koin factory that takes the host activity and returns the view model stored in that
 * activity's ViewModelProvider. It builds the view model from a delegate wrapped in a base MVI
 * view model.
 */
package com.eldevan.air.search.common.bestprice.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.BestPriceExperimentsManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val bestPriceDetailsModule = module {
    factory<BestPriceReviewDetailsViewModel> { (activity: AppCompatActivity) ->
        return@factory object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Runs only when the provider has no stored instance for this activity; screen is
                // the activity's toString() text.
                val delegate = BestPriceReviewDetailsViewModelDelegate(
                    experimentsManager = get<BestPriceExperimentsManager>(),
                    screen = activity.toString(),
                )

                return ViewModel(
                    BaseMviViewModel(delegate)
                ) as T
            }
        }.let { ViewModelProvider(activity, it).get(ViewModel::class.java) }
    }
}
