/*
 * Registers a Koin factory for the CVV bottom sheet view model, which needs a
 * SelectPaymentMethodActivity as its parameter. The ViewModelProvider keeps one
 * CvvComposeViewModelImpl per activity until that activity's store is cleared. Each instance wraps
 * a BaseMviViewModel built on a CvvBottomSheetViewModelDelegate, using the activity's
 * cvvScreenConfig.
 */
package com.eldevan.mountainview.booking.paymentmethods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetViewModel
import org.koin.dsl.module
import unnamed.CvvBottomSheetViewModelDelegate

val cvvComposeModule = module {

    factory<CvvBottomSheetViewModel> { (activity: SelectPaymentMethodActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // This runs only when the activity's store holds no instance yet. The two get()
                // calls resolve their dependencies from Koin at that point.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = BaseMviViewModel(
                        CvvBottomSheetViewModelDelegate(
                            get(),
                            activity.cvvScreenConfig,
                            get()
                        )
                    )
                    // The factory signature is generic over T, so the concrete instance must be
                    // cast.
                    @Suppress("UNCHECKED_CAST")
                    return CvvComposeViewModelImpl(model) as T
                }
            }).get(CvvComposeViewModelImpl::class.java)

    }

}
