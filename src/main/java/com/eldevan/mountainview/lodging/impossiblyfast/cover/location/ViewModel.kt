package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The module asks ViewModelProvider for this class and casts it to the requested type.
 */
class ViewModel(
        model: BaseMviViewModel<LodgingCoverMapView.State, LodgingCoverMapView.Effect>
) : AndroidMviViewModel<LodgingCoverMapView.State, LodgingCoverMapView.Effect>(model), LodgingCoverMapViewModel
