/*
 * Converts content-model announcement rows into view-layer AnnouncementRow objects, one per input
 * and in the same order. Text fields become HTML text states, and a highlight becomes HTML text on
 * a hex color tint. Only rows that are tapable with an action get a callback built from onTap with
 * the row's unique id and that action.
 */
package com.eldevan.hopper_ui.views.announcementrow

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.cell.AnnouncementRow

fun getAnnouncementRowViews(
        onTap: (String, Action) -> Unit,
        announcementRows: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>
): ArrayList<AnnouncementRow> {
    // The list is presized to the input size, so it never has to grow.
    return announcementRows.mapTo(ArrayList(announcementRows.size)) { possiblyTapable ->
        val delegate = possiblyTapable.component as ContentModelData.Component.AnnouncementRow

        // Rows that are not tapable, or have a null onTap, get a null action.
        val onTapFun = (possiblyTapable as? PossiblyTapable.Tapable.WithAction<*, Action>)
                ?.onTap?.let { onTap.runWith(delegate.uniqueId, it) }
        AnnouncementRow(
                icon = delegate.icon.toDrawableState(null),
                title = delegate.title.getHtmlValue(),
                subtitle = delegate.subtitle.getHtmlValue(),
                highlightedContent = delegate.highlightedContent?.let {
                    AnnouncementRow.HighlightedContent(
                            text = TextState.HtmlValue(it.text),
                            backgroundTint = ColorResource.Hex(it.backgroundTint)
                    )
                },
                cta = delegate.ctaText.getHtmlValue(),
                action = onTapFun
        )
    }
}
