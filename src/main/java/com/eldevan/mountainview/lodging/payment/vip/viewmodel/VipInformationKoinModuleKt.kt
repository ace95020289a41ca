/*
 * Registers a Koin factory that resolves the VIP information view model through ViewModelProvider
 * scoped to the bottom sheet fragment. The custom factory runs only when the fragment has no
 * stored instance yet; later lookups return the same instance, so its state outlives configuration
 * changes.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingMoreVipData
import org.koin.dsl.module

val vipInformationViewModelKoinModule = module {
    // Callers must pass the activity and fragment as parameters in this order.
    factory<VipInformationViewModel> { (activity: AppCompatActivity, fragment: BottomSheetDialogFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Throws IllegalStateException if the fragment was opened without the parcelable
                // under this key.
                val lodgingMoreVipData: LodgingMoreVipData = fragment.arguments?.getParcelable("lodging_more_vip_data")
                        ?: error("Missing 'lodging_more_vip_data' argument")

                // The unchecked cast holds only because get() below always requests the ViewModel
                // class; the context manager is resolved from Koin.
                return ViewModel(
                        lodgingMoreVipData = lodgingMoreVipData,
                        vipInformationContextManager = get()
                ) as T
            }

        }).get(ViewModel::class.java)
    }
}
