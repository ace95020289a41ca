/*
 * Fare-class row holder for the pricing item; it only passes its view model and view to the shared
 * base.
 */
package com.eldevan.mountainview.viewholders

import android.view.View

import com.eldevan.mountainview.viewmodels.FareClassItemPricingViewModel

class FareClassPricingViewHolder
(viewModel: FareClassItemPricingViewModel, view: View): FareClassItemViewHolder(viewModel, view) {
}
