/*
 * Exposes the learn-more screen's State and Effect as a LiveData view model.
 */
package com.eldevan.mountainview.lodging.learnmore

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface GenericLearnMoreViewModel : LiveDataViewModel<State, Effect>
