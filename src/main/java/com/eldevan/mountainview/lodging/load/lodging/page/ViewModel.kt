/*
 * Wraps a base MVI model as the Android view model that the cover page observes.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), LoadLodgingCoverViewModel
