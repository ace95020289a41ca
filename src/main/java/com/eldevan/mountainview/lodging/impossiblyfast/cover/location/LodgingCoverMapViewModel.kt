/*
 * Screen ViewModel type exposing cover map state and effects through LiveData.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingCoverMapViewModel : LiveDataViewModel<LodgingCoverMapView.State, LodgingCoverMapView.Effect>
