/*
 * Wraps a BaseMviViewModel as an Android HomesGalleryViewModel, typed with Any intents and the
 * gallery's State and Effect types.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView

class HomesGalleryViewModelImpl(baseViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesGalleryView.State, HomesGalleryView.Effect>(baseViewModel), HomesGalleryViewModel
