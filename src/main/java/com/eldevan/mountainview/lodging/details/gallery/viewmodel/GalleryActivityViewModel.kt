/*
 * Types the gallery view model as a LiveData-backed view model emitting gallery states and
 * effects.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GalleryActivityViewModel: LiveDataViewModel<GalleryActivityView.State, GalleryActivityView.Effect>
