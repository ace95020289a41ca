/*
 * Fixes the MVI delegate base to the cover gallery screen's inner state, view State and Effect
 * types.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

abstract class AbstractGalleryActivityViewModelDelegate :
    BaseMviDelegate<CoverGalleryActivityViewModelDelegate.InnerState, CoverGalleryActivityView.State, CoverGalleryActivityView.Effect>()
