package com.eldevan.hopper_ui.views.announcementrow

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.air.missedconnectionrebook.databinding.RebookingCompleteWhatsnextOverlayBindingImplHash
import com.eldevan.air.missedconnectionrebook.databinding.RebookingCompleteWhatsnextOverlayBindingImplInflate
import com.eldevan.air.missedconnectionrebook.databinding.RebookingCompleteWhatsnextOverlayBindingImplTag
import com.eldevan.mountainview.core.databinding.ViewAnnouncementRowBinding
import com.eldevan.mountainview.views.cell.AnnouncementRow

object Bindings {

    @BindingAdapter("announcementRows")
    @JvmStatic
    fun announcementRows(layout: LinearLayout, rows: List<AnnouncementRow>?) {
        when {
            rows == null || rows.isEmpty() -> {
                layout.visibility = View.GONE
                // On null rows the stored hash is 0, so a null list and an empty list can look
                // alike to later checks.
                RebookingCompleteWhatsnextOverlayBindingImplTag.setTagAndClear(rows?.hashCode() ?: 0, layout)
            }
            else -> {
                // When hashMatches accepts the layout's current tag for these rows, the existing
                // children stay and nothing is inflated again.
                if (RebookingCompleteWhatsnextOverlayBindingImplHash.hashMatches(layout.tag, rows)) return

                val inflater = RebookingCompleteWhatsnextOverlayBindingImplInflate.resetAndInflate(layout, rows, 0)
                for (anouncementRow in rows) {
                    // Each row is attached to the layout as it inflates, in list order.
                    val binding = ViewAnnouncementRowBinding.inflate(inflater, layout, true)
                    binding.row = anouncementRow
                    // The binding is flushed now so the row shows its data at once, not on the
                    // next frame.
                    binding.executePendingBindings()
                }
            }
        }
    }
}
