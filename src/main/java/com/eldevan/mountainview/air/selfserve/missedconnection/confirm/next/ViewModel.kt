/*
 * Adapts a BaseMviViewModel into an Android lifecycle view model through AndroidMviViewModel, with
 * intents of type Any and the confirm State and Effect types. It exposes the result as
 * RebookingCompleteWhatsNextViewModel for injection. Its name shadows the androidx ViewModel,
 * which is why the factory writes that one out in full.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next

import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.book.confirm.Effect
import com.eldevan.air.missedconnectionrebook.book.confirm.State

class ViewModel constructor(
    mviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(mviViewModel), RebookingCompleteWhatsNextViewModel
