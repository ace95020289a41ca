/*
 * Wraps a BaseMviViewModel as an Android view model emitting State for FacebookLoginViewModel.
 */
package com.eldevan.sso_views.facebook

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Any>(model), FacebookLoginViewModel {

}
