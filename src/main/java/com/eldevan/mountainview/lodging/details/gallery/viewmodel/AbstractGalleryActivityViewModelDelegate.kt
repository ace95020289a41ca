/*
 * Base delegate for the gallery screen, fixing its InnerState, State and Effect types for
 * BaseMviDelegate.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractGalleryActivityViewModelDelegate :
    BaseMviDelegate<GalleryActivityViewModelDelegate.InnerState, GalleryActivityView.State, GalleryActivityView.Effect>()
