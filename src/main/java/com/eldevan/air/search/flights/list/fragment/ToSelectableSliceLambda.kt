/*
 * Binds one rated slice, its slice data, promotion and cash-back item to a callback that receives
 * only the tapped index.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.SortedFlightsManager

public class ToSelectableSliceLambda(
    public val owner: NGSFlightListFragmentViewModelDelegate,
    public val ratedSlice: RatedSlice,
    public val sliceData: SortedFlightsManager.SliceData,
    public val promotionDetail: State.SelectableSlice.PromotionDetail?,
    public val carrotCashBackItem: SortedFlightsManager.Item?,
) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
          // The upgrade pricing and trip id come from sliceData, and the result of onSliceTapped
          // is passed straight to enqueue.
          owner.enqueue(owner.onSliceTapped(ratedSlice,
        sliceData.upgradePricing, promotionDetail, carrotCashBackItem, sliceData.tripId,
        index))
      }
  }
