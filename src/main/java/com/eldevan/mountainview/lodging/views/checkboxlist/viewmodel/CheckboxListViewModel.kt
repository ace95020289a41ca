/*
 * Checkbox list view model type, parameterized by this package's State and Effect.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CheckboxListViewModel : LiveDataViewModel<State, Effect> {

}
