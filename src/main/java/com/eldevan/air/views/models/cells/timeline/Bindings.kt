/*
 * Fills a LinearLayout with one inflated timeline row per item of a TimeLine. It keeps the
 * timeline's hash in the view tag so that repeated binds with an equal timeline skip the rebuild.
 */
package com.eldevan.air.views.models.cells.timeline

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.air.views.R
import com.eldevan.air.views.databinding.ItemPredictionTimelineBinding

object Bindings {

    @JvmStatic
    fun predictionTimeline(root: LinearLayout, line: TimeLine?) {
        // A null or empty timeline hides the container and stores a tag (0 for null), so the next
        // non-empty timeline never matches it and is always built.
        if (line.isNullOrEmpty()) {
            root.visibility = View.GONE
            root.tag = line?.hashCode() ?: 0
            return
        }
        // A matching hash means these rows were already built, so the views are left untouched.
        if (root.tag == line.hashCode()) return

        // Old rows must be cleared first, or the new rows would be appended after them.
        root.removeAllViews()
        root.tag = line.hashCode()

        root.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(root.context)
        line.forEach { item ->
            val binding = DataBindingUtil.inflate<ItemPredictionTimelineBinding>(inflater, R.layout.item_prediction_timeline, root, false)
            binding.setItem(item)
            // Hiding the connector on the last row keeps the line from running past the final
            // item.
            if (item == line.lastOrNull()) {
                // Last one
                binding.predictionTimelineItemConnector.visibility = View.GONE
            }
            root.addView(binding.root)
        }
    }
}
