/*
 * Binds the carousel's State and Effect types to the LiveData view model contract.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesGalleryCarouselViewModel : LiveDataViewModel<HomesGalleryCarouselView.State, HomesGalleryCarouselView.Effect>
