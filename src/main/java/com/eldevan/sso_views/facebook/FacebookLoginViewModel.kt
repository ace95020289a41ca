/*
 * Declares the Facebook login view model contract, publishing State through LiveDataViewModel.
 */
package com.eldevan.sso_views.facebook

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FacebookLoginViewModel : LiveDataViewModel<State, Any> {

}
