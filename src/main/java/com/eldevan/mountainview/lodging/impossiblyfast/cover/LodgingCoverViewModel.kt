/*
 * Binds the LiveData view model contract to the cover view's State and Effect types.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingCoverViewModel : LiveDataViewModel<LodgingCoverView.State, LodgingCoverView.Effect>
