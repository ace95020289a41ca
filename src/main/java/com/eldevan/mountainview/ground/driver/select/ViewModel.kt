/*
 * Adapts a BaseMviViewModel over Any intents, State and Effect into an Android ViewModel that also
 * implements SelectDriverViewModel, so Koin can hand it out under that interface.
 */
package com.eldevan.mountainview.ground.driver.select

import com.eldevan.ground.driver.select.SelectDriverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.driver.select.Effect
import com.eldevan.ground.driver.select.State

class ViewModel(mviViewModel: BaseMviViewModel<Any, State, Effect>) : AndroidMviViewModel<Any, State, Effect>(mviViewModel), SelectDriverViewModel
