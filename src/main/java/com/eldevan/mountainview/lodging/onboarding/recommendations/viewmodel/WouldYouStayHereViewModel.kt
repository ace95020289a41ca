/*
 * Types the screen's view model as a LiveData view model of State and Effect.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface WouldYouStayHereViewModel : LiveDataViewModel<State, Effect>
