/*
 * Declares a LiveDataViewModel bound to HotelsSearchView's State and Effect types.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HotelSearchViewModel : LiveDataViewModel<HotelsSearchView.State, HotelsSearchView.Effect>
