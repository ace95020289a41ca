/*
 * Android-side ViewModel that hosts a BaseMviViewModel and serves cover map state and effects to
 * the fragment.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, LodgingCoverMapView.State, LodgingCoverMapView.Effect>(model), LodgingCoverMapViewModel
