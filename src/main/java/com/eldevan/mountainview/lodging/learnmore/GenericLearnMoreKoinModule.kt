/*
 * Registers a Koin factory that takes a GenericLearnMoreFragment as a parameter and gets the
 * screen's view model through a ViewModelProvider scoped to that fragment. The provider's factory
 * reads the parcelled GenericLearnMore and an illustration int from the fragment's arguments. It
 * wraps them in a delegate, then a BaseMviViewModel, then ViewModel.
 */
package com.eldevan.mountainview.lodging.learnmore

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val genericLearnMoreViewModelKoinModule = module {
    factory<GenericLearnMoreViewModel> { (fragment: GenericLearnMoreFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val genericLearnMoreData =
                    fragment.arguments?.getParcelable<GenericLearnMore>("generic_learn_more")
                        ?: throw IllegalStateException("Missing 'generic_learn_more' argument")

                val illustration =
                    fragment.arguments?.getInt("generic_learn_more_illustration") ?: throw IllegalStateException(
                        "Missing 'generic_learn_more_illustration' argument"
                    )
                val delegate = GenericLearnMoreViewModelDelegate(
                    data = genericLearnMoreData,
                    illustration = illustration
                )
                return ViewModel(model = BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
    }
}
