/*
 * Fixes the live-data view model contract to LodgingDetailsView's State and Effect types.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingDetailsViewModel : LiveDataViewModel<LodgingDetailsView.State, LodgingDetailsView.Effect>
