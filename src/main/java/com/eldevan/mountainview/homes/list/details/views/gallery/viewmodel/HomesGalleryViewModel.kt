/*
 * Binds the gallery view model to the live-data contract, typed by the gallery's State and Effect.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesGalleryViewModel : LiveDataViewModel<HomesGalleryView.State, HomesGalleryView.Effect>
