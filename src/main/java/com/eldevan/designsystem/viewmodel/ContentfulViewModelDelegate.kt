/*
 * MVI delegate that starts from an empty State and replaces its item with each value the provider
 * emits for the given arrangement. The state it keeps is also the state it exposes, because
 * mapState returns it unchanged.
 */
package com.eldevan.designsystem.viewmodel

import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ContentfulViewModelDelegate<ViewType : ContentModelData>(
    private val experimentsProvider: ContentModelProvider,
    arrangement: ContentfulArrangement,
) : BaseMviDelegate<State<ViewType>, State<ViewType>, Effect>() {

    /**
     * The provider is asked only once per delegate, at construction, and each emission overwrites
     * the previous item instead of merging with it.
     */
    init {
        // Each loaded item becomes a change that puts it into the state
        experimentsProvider
            .getContentfulExperiment<ViewType>(arrangement)
            .map<(State<ViewType>) -> Change<State<ViewType>, Effect>> { item ->
                { state -> state.copy(item).asChange() }
            }
            .enqueue()
    }

    /**
     * The item starts as null, so observers see an empty state until the provider emits.
     */
    override val initialChange: Change<State<ViewType>, Effect> = Change(State<ViewType>(null))

    override fun mapState(innerState: State<ViewType>): State<ViewType> = innerState
}
