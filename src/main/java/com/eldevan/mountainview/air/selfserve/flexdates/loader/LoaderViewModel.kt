/*
 * Android view model that wraps the MVI model and exposes it as the flex dates loader view model.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class LoaderViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, Unit, Effect>(model), FlexDatesSelfServeLoaderViewModel
