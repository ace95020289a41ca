/*
 * Koin wiring for the price breakdown screen. The view model is scoped to the given fragment.
 */
package com.eldevan.mountainview.lodging.room.price

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.room.SelectRoomContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val roomPriceBreakdownModule = module {
    // ViewModelProvider keys by class, so repeated injections within one fragment get the same
    // instance.
    factory<PriceBreakdownViewModel> { (fragment : Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val selectRoomContext : SelectRoomContext = get { parametersOf(this) }
                return ViewModel(selectRoomContext.selectedRoom) as T
            }
        })[ViewModel::class.java]
    } bind PriceBreakdownViewModel::class
    // Only one SelectRoomContext exists, so every screen reads the same selected room.
    single { SelectRoomContext() }
}
