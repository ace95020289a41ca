/*
 * A view model contract that exposes State and Effect values as LiveData.
 */
package com.eldevan.selfserve.denyschedulechange

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface DenyScheduleChangeViewModel : LiveDataViewModel<State, Effect>
