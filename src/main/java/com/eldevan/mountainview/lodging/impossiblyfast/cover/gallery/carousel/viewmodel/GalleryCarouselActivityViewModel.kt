/*
 * Binds the carousel screen's view State and Effect types to the LiveData-based view model
 * contract.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GalleryCarouselActivityViewModel :
    LiveDataViewModel<CoverGalleryCarouselActivityView.State, CoverGalleryCarouselActivityView.Effect>
