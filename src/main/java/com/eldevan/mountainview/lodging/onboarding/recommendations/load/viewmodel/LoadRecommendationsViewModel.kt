/*
 * LiveDataViewModel contract typed on State, with Nothing as its second argument.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LoadRecommendationsViewModel : LiveDataViewModel<State, Nothing>
