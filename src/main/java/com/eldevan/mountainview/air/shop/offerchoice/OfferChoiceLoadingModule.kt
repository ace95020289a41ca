/*
 * Koin wiring for the offer choice loader. The view model factory takes an Activity and a Fragment
 * but uses only the fragment, building the view model through a ViewModelProvider scoped to it.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.offer_selection.OfferSelectionScreenManager
import com.eldevan.mountainview.air.offer_selection.OfferSelectionScreenManagerImpl
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.dsl.module

val airOfferChoiceLoadingModule = module {
    // A new manager per injection, built from two injected dependencies and the experiments saved
    // item.
    factory<OfferSelectionScreenManager> { OfferSelectionScreenManagerImpl(get(), SavedItem.Experiments, get()) }
    // The loader fragment's view model, kept in the fragment's view model store.
    factory<VerifyUserAndOfferLoadingViewModal> { (_: Activity, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // create runs only when the fragment's store holds no instance yet, so later
                // resolutions for that fragment reuse the existing view model.
                val userManager = get<UserManager>()
                val offerSelectionManager = get<OfferSelectionScreenManager>()

                val delegate =
                    VerifyUserAndOfferLoadingViewModelDelegate(userManager, offerSelectionManager)
                val viewModel = BaseMviViewModel(delegate)

                // The unchecked cast holds because the provider is only asked for
                // OfferChoiceLoadingViewModelImpl.
                return OfferChoiceLoadingViewModelImpl(viewModel) as T
            }
        }).get(OfferChoiceLoadingViewModelImpl::class.java)
    }
}
