/*
 * Provides a data-binding adapter that fills a LinearLayout with one inflated row view per
 * announcement row, hiding and emptying the layout when the list is null or empty. The layout's
 * tag stores the list's hash code, so rebinding with an equal list skips rebuilding the views.
 */
package com.eldevan.hopper_ui.views.announcementrow

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewAnnouncementRowBinding
import com.eldevan.mountainview.views.cell.AnnouncementRow

object Bindings {

    @BindingAdapter("announcementRows")
    @JvmStatic
    fun announcementRows(layout: LinearLayout, rows: List<AnnouncementRow>?) {
        when {
            rows == null || rows.isEmpty() -> {
                layout.visibility = View.GONE
                layout.tag = rows?.hashCode() ?: 0
                layout.removeAllViews()
            }
            else -> {
                // An equal list gives the same hash, so the row views already shown are kept as
                // they are.
                if (layout.tag == rows.hashCode()) return

                layout.removeAllViews()
                layout.tag = rows.hashCode()
                layout.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(layout.context)
                for (anouncementRow in rows) {
                    // Passing true as attachToParent adds each row view to the layout in list
                    // order.
                    val binding = DataBindingUtil.inflate<ViewAnnouncementRowBinding>(inflater, R.layout.view_announcement_row, layout, true)
                    binding.setItem(anouncementRow)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
