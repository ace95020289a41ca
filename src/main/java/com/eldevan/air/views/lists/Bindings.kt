/*
 * Shows a list of what's-next items in a LinearLayout with one data-bound row per item, and hides
 * the layout when the list is null or empty. The layout's tag remembers the last list's hash so
 * that rebinding an equal list leaves the rows alone.
 */
package com.eldevan.air.views.lists

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.air.views.R
import com.eldevan.air.views.databinding.WhatsNextListItemBinding

object Bindings {

    @JvmStatic
    fun whatsNextListItem(linearLayout:LinearLayout, list:List<WhatsNextListItem>?) {

        if (list.isNullOrEmpty()) {
            linearLayout.visibility = View.GONE
            // A null list stores 0, so the next non-empty list is always redrawn.
            linearLayout.tag = list?.hashCode() ?: 0
        }
        else {
            // The tag holds the hash of the last bound list, so an unchanged list is not inflated again.
            val tag = linearLayout.getTag()
            if (list.hashCode() != tag) {
                linearLayout.removeAllViews()
                linearLayout.visibility = View.VISIBLE
                linearLayout.tag = list.hashCode()
                val theInflater = LayoutInflater.from(linearLayout.context)

                // Rows are inflated in list order and attached straight to linearLayout, each
                // bound to its own item.
                list.forEach { it ->
                    DataBindingUtil.inflate<WhatsNextListItemBinding>(theInflater, R.layout.whats_next_list_item, linearLayout, true)
                            .apply {
                                setItem(it)
                            }
                }
            }
        }

    }

}
