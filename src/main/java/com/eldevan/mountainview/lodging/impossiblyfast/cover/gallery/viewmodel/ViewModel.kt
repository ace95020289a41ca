/*
 * Android view model for the cover gallery screen that wraps a generic MVI model and exposes it as
 * a GalleryActivityViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
    model: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, CoverGalleryActivityView.State, CoverGalleryActivityView.Effect>(model),
    GalleryActivityViewModel
