/*
 * One callable class stands in for four different one-argument callbacks. classId is chosen at
 * construction and selects the branch, and each branch casts the captured value and the argument
 * to the types it expects. A mismatched pairing fails with a ClassCastException.
 */
package com.eldevan.compose.modifier

import android.os.Bundle
import androidx.compose.ui.layout.Placeable
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate
import com.eldevan.loadable.Success
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeNavigatorImpl
import com.eldevan.mountainview.services.DranebexServiceExternalSyntheticLambda0
import com.eldevan.payments.view.upc.Effect
import com.eldevan.payments.view.upc.InnerState
import com.eldevan.payments.view.upc.UPCViewModelDelegate

/**
 * Shared one-argument lambda; [classId] selects which body runs against the captured value.
 */
class FillNodeExternalSyntheticLambda0(private val `captured`: Any?, private val `classId`: Int) : (Any?) -> Any? {
  override fun invoke(`argument`: Any?): Any? {
    when (this.`classId`) {

      // Places the captured Placeable at the origin within the placement scope passed in.
      0 -> {
        with(`argument` as Placeable.PlacementScope) {
          (`captured` as Placeable).placeRelative(0, 0)
        }
        return Unit
      }

      // Builds a DranebexServiceExternalSyntheticLambda0 with id 1 from the captured delegate and
      // the Success result.
      1 -> {
        return DranebexServiceExternalSyntheticLambda0(1, (`captured` as FlightFiltersViewModelDelegate), (`argument` as Success<*>))
      }

      // Copies the navigator's contextId into the bundle under the key "contextIdKey".
      2 -> {
        (`argument` as Bundle).putString("contextIdKey", (`captured` as TripExchangeNavigatorImpl).`contextId`)
        return Unit
      }

      else -> {
        // Every classId other than 0, 1 or 2 lands here, including negative ones.
        return (`captured` as UPCViewModelDelegate).withEffects((`argument` as InnerState), Effect.ShowGenericError)
      }
    }
  }
}
