/*
 * Builds AirLocationPickerViewModel through the saved-state ViewModel factory mechanism, holding
 * the picker's dependencies, the optional slice number and the existing route until the ViewModel
 * is created. The SavedStateHandle supplied at creation is not passed on, so the ViewModel's
 * starting state comes only from these constructor values.
 */
package com.eldevan.air.search.search.v2.location

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.api.data.Region
import com.eldevan.mountainview.locale.HopperLocaleReader

import io.reactivex.Observable

/**
 * owner and defaultArgs go only to the saved-state superclass; every other parameter is kept for
 * create.
 */
class AirLocationPickerViewModelFactory(
    private val airAutocompleteManager: AirAutocompleteManager,
    private val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
    private val regions: Observable<Map<Region.Id, Region>>,
    private val localeReader: HopperLocaleReader,
    private val sliceNumber: Int?,
    private val existingRoute: SearchRoute?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Ignores key, modelClass and handle and always returns an AirLocationPickerViewModel. The
     * cast to T is unchecked, so a request for another ViewModel class is not caught inside this
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = AirLocationPickerViewModel(
        airAutocompleteManager,
        airLocationSearchSettingsProvider,
        regions,
        localeReader,
        sliceNumber,
        existingRoute
    ) as T
}
