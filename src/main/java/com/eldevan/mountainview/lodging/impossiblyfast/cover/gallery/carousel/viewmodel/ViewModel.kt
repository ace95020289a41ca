/*
 * Android view model for the carousel screen that wraps a generic MVI model and exposes it through
 * the carousel view model interface.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
    model: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, CoverGalleryCarouselActivityView.State, CoverGalleryCarouselActivityView.Effect>(model),
    GalleryCarouselActivityViewModel
