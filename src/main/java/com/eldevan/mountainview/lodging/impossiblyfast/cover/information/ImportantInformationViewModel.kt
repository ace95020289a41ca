/*
 * Fixes the view model's state type to this screen's State.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ImportantInformationViewModel : LiveDataViewModel<ImportantInformationView.State, Any>
