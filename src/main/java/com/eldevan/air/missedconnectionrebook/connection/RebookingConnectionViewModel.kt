/*
 * Ties the connection screen's State and Effect to a LiveData-backed view model.
 */
package com.eldevan.air.missedconnectionrebook.connection

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RebookingConnectionViewModel : LiveDataViewModel<State, Effect>
