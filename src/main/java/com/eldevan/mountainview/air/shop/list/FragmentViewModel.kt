package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Exposes the MVI model as the fragment's view model and adds no behaviour.
 */
class FragmentViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model), NGSFlightListFragmentViewModel
