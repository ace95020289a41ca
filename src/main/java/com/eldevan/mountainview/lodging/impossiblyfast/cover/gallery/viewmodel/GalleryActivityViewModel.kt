/*
 * Binds the cover gallery screen's State and Effect types to the LiveData view model contract.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GalleryActivityViewModel :
    LiveDataViewModel<CoverGalleryActivityView.State, CoverGalleryActivityView.Effect>
