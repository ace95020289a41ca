/*
 * Registers with Koin how to obtain PriceDetailsViewModel. The factory takes the hosting activity
 * as a parameter and fetches the instance through ViewModelProvider. As a result, the same
 * instance stays in the activity's ViewModelStore across configuration changes.
 */
package com.eldevan.mountainview.booking.pricedetail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val priceDetailsActivityModule: Module = module {
    factory<PriceDetailsViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // ViewModelProvider calls this only when no instance is stored yet. It ignores
                // modelClass, and the unchecked cast holds only because get asks for
                // ViewModel::class.java.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val manager: BookingContextManager = get()
                    val context: VipSupportContext = get()
                    return ViewModel(BaseMviViewModel(PriceDetailsViewModelDelegate(manager, context))) as T
                }
            }
        ).get(ViewModel::class.java)
    }
}
