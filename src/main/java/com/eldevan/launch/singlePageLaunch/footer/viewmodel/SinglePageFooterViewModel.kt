/*
 * Footer view model contract, typing the LiveData view model base with State and Effect.
 */
package com.eldevan.launch.singlePageLaunch.footer.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface SinglePageFooterViewModel : LiveDataViewModel<State, Effect>
