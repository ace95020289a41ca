/*
 * Typed view model whose state and effect streams the activity observes.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface DenyScheduleChangeTimePickerViewModel : LiveDataViewModel<State, Effect> {


}
