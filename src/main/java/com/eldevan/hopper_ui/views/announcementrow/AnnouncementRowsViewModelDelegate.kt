/*
 * Turns the rows published by the announcement rows manager into view state and forwards row taps
 * as effects. Each emission of the manager's stream becomes a transform that replaces the stored
 * rows. mapState builds the row views from those rows and wires each one to
 * onAnnouncementRowAction, which enqueues an effect without changing the rows.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.rxjava.onErrorComplete

class AnnouncementRowsViewModelDelegate(
    announcementRowsManager: AnnouncementRowsManager,
    val logger: Logger
) : BaseMviDelegate<AnnouncementRowsViewModelDelegate.InnerState, State, Effect>() {

    init {
        // A failure of the row stream is logged with its throwable.
        enqueue(
            announcementRowsManager.announcementRows.map { announcementRows ->
                { it: InnerState -> it.copy(announcementRows = announcementRows).asChange() }
            }.onErrorComplete { throwable ->
                logger.e("Failed to load announcement rows", throwable)
            }
        )
    }

    /**
     * Starts with no rows, so the view is built from an empty list until the manager emits.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(emptyList()).asChange()

    // Inner States
    data class InnerState(val announcementRows: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>)

    override fun mapState(innerState: InnerState): State {
        return State(getAnnouncementRowViews(::onAnnouncementRowAction, innerState.announcementRows))
    }

    fun onAnnouncementRowAction(id: String, action: Action) {
        // Keeps the rows as they are and only adds an effect carrying the row id and its action.
        enqueue { it: InnerState ->
            it.withEffects(Effect.AnnouncementRowAction(id, action))
        }
    }
}
