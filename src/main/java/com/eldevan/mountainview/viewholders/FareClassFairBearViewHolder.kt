/*
 * Fare-class row holder for the fair-bear item; it only passes its view model and view to the
 * shared base.
 */
package com.eldevan.mountainview.viewholders

import android.view.View

import com.eldevan.mountainview.viewmodels.FareClassItemFairBearViewModel

class FareClassFairBearViewHolder
(viewModel: FareClassItemFairBearViewModel, view: View): FareClassItemViewHolder(viewModel, view) {
}
