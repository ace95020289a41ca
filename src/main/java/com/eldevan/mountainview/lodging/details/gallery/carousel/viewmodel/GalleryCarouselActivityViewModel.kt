/*
 * Defines the carousel view model as a LiveData view model over carousel State and Effect.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GalleryCarouselActivityViewModel :
    LiveDataViewModel<GalleryCarouselActivityView.State, GalleryCarouselActivityView.Effect>
