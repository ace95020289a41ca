/*
 * Supplies the Android ViewModel for the map screen, built around the given MapViewModelDelegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/* =========================================
 * Android Architecture Components ViewModel
 * ========================================= */
class ViewModelFactory(val delegate: MapViewModelDelegate) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so every request returns a ViewModel wrapping a BaseMviViewModel over
     * the same delegate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(BaseMviViewModel(delegate)) as T
}
