/*
 * Type the where-to-stay screen is given: a LiveDataViewModel over this screen's State and Effect.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface WheretoStayViewModel : LiveDataViewModel<WheretoStayViewModelMvi.State, WheretoStayViewModelMvi.Effect>
