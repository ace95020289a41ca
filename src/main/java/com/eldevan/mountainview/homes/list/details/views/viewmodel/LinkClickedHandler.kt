/*
 * Turns a tapped link's JSON action into a LinkClickedEffect on the unchanged inner state, with a
 * ListIndexTrackable so tracking records which list position was tapped.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.gson.JsonObject

internal class LinkClickedHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function2<JsonObject, Int, Unit> {
    override operator fun invoke(action: JsonObject, index: Int) {
        delegate.enqueue { innerState ->
            delegate.withEffects(
                innerState,
                LinkClickedEffect(
                    action,
                    ListIndexTrackable(
                        index = index
                    )
                )
            )
        }
    }
}
