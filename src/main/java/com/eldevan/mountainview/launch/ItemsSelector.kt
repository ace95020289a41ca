/*
 * Stateless selector that reads the item list out of a launch State.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.State
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

object ItemsSelector : Function1<State, List<SinglePageItem>> {
    override fun invoke(state: State): List<SinglePageItem> = state.items
}
