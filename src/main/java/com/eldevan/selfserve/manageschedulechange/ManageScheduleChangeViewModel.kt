/*
 * Contract exposing State as observable state and Effect as one-shot events.
 */
package com.eldevan.selfserve.manageschedulechange

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ManageScheduleChangeViewModel : LiveDataViewModel<State, Effect>
