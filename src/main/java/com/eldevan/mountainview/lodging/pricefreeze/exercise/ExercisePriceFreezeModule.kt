/*
 * Registers a Koin factory that supplies the exercise price-freeze view model for a given dialog
 * fragment. The instance comes from a ViewModelProvider keyed on that fragment, so repeated
 * resolutions while it lives return the same model. The inner factory runs only on the first
 * request and builds the delegate from the fragment's quote request plus Koin-resolved manager and
 * logger.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeViewModelDelegate
import org.koin.dsl.module

val exercisePriceFreezeModule = module {
    // Callers must pass both parameters in this order; the activity is ignored.
    factory<ExercisePriceFreezeViewModel> { (_: AppCompatActivity, fragment: ExercisePriceFreezeDialog) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The cast cannot fail because the provider is only asked for
                // ViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                    ViewModel(
                        ExercisePriceFreezeViewModelDelegate(
                            fragment.exerciseReference.opaqueQuoteRequest,
                            get<PriceFreezeManager>(),
                            get<Logger>()
                        )
                    )
                            as T
            }
        )[ViewModel::class.java]
    }
}
