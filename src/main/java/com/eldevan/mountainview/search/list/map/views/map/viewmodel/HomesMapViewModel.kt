/*
 * Ties the homes map view model to HomesMapView's State and Effect.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesMapViewModel : LiveDataViewModel<HomesMapView.State, HomesMapView.Effect>
