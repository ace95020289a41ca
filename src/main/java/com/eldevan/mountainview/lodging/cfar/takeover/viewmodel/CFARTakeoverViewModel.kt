/*
 * Binds the generic LiveData view model to this screen's state and effect types.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CFARTakeoverViewModel : LiveDataViewModel<CFARTakeoverView.State, CFARTakeoverView.Effect> {
}
