/*
 * Android view-model for the about-property view; it wraps a delegate of any type parameters and
 * exposes it as AboutPropertyViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(delegate: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, AboutPropertyView.State, AboutPropertyView.Effect>(delegate),
    AboutPropertyViewModel
