/*
 * Builds the gallery's MVI view model by wrapping the delegate in BaseMviViewModel for the Android
 * base class.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(delegate: GalleryActivityViewModelDelegate) : AndroidMviViewModel<GalleryActivityView.Action,
        GalleryActivityView.State,
        GalleryActivityView.Effect>(BaseMviViewModel(delegate)), GalleryActivityViewModel
