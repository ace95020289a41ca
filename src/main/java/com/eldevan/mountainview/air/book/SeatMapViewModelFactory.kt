/*
 * Builds the seat map view model for a SeatMapActivity through an AndroidX ViewModelProvider bound
 * to that activity, so an instance already in its store is reused. The activity arrives as the
 * first definition parameter. The anonymous factory runs only when no stored instance exists. It
 * then reads the shopping seats selection context and the activity's intent extras to configure
 * the delegate.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.seats.map.Mode
import com.eldevan.air.seats.map.SeatMapViewModelDelegate
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeatMapViewModelFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        val (activity: SeatMapActivity) = p2
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val context = p1.get<ShoppingSeatsSelectionContext>() as SeatsSelectionContext
                // With no extras, segment is null and mode falls back to Mode.NORMAL; if extras
                // exist but lack SEGMENT, getInt yields 0.
                val segment: Int? = activity.intent.extras?.getInt("SEGMENT")
                val mode: Mode = activity.intent.extras?.getParcelable("EDIT") ?: Mode.NORMAL
                // Creation throws IllegalArgumentException when the selection context has no seat
                // map HTML.
                @Suppress("UNCHECKED_CAST")
                return ShoppingSeatMapViewModel(
                    BaseMviViewModel(
                        SeatMapViewModelDelegate(context.seatMap?.html ?: throw IllegalArgumentException("The seatMapHtml cannot be null"), segment, mode)
                    )
                ) as T
            }
        }
        return ViewModelProvider(activity, factory).get(ShoppingSeatMapViewModel::class.java)
    }
}
