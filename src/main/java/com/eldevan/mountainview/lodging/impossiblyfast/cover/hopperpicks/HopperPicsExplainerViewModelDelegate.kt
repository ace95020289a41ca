/*
 * Supplies the explainer's MVI logic: the initial State holds a close callback, and invoking it
 * emits CloseModal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class HopperPicsExplainerViewModelDelegate :
    BaseMviDelegate<HopperPicksExplainerView.State, HopperPicksExplainerView.State, HopperPicksExplainerView.Effect>() {

    /**
     * Exposes the inner state unchanged.
     */
    override fun mapState(innerState: HopperPicksExplainerView.State): HopperPicksExplainerView.State = innerState

    override val initialChange: Change<HopperPicksExplainerView.State, HopperPicksExplainerView.Effect>
        get() = HopperPicksExplainerView.State(onCloseClicked).asChange()

    val onCloseClicked: () -> Unit = dispatch {
        withEffects(HopperPicksExplainerView.Effect.CloseModal)
    }
}
