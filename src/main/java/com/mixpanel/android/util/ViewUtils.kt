/*
 * Serializes network info to a JSON string for a persistence layer, and its companion holds static
 * helpers: finding a Compose alignment line through a placeable's child, replacing an identical
 * text span, and scaling density-independent values to pixels by screen density.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mixpanel.android.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.persistence.Serializer

class ViewUtils : Serializer<NetworkInfo> {
    companion object {
        // Position of the alignment line: taken from the placeable's own measure result if it
        // defines the line, otherwise from its child, offset by the child's position.
        @JvmStatic
        fun `_access$calculateAlignmentAndPlaceChildAsNeeded`(
            placeable: LookaheadCapablePlaceable,
            line: AlignmentLine
        ): Int {
            val child = placeable.child
            checkNotNull(child) { "Child of $placeable cannot be null when calculating alignment line" }
            // A line the placeable measures itself wins; a null value stored there yields
            // Int.MIN_VALUE, the no-line marker.
            if (placeable.measureResult.alignmentLines.containsKey(line)) {
                return placeable.measureResult.alignmentLines[line] ?: Int.MIN_VALUE
            }
            val positionInChild = child[line]
            if (positionInChild == Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            // Both flags are raised only around replace() so the child's position is refreshed for
            // alignment, then lowered so later placement behaves normally.
            child.isShallowPlacing = true
            placeable.isPlacingForAlignment = true
            placeable.replace()
            child.isShallowPlacing = false
            placeable.isPlacingForAlignment = false
            // Horizontal lines use y, vertical lines x; for example, a child line at 12 with child
            // y 30 gives 42.
            val position = if (line is HorizontalAlignmentLine) child.position.y else child.position.x
            return positionInChild + position
        }

        @JvmStatic
        fun addOrReplaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only spans of the same class covering exactly start to end with exclusive flags are
            // removed; overlapping or differently flagged spans stay.
            val existingSpans = builder.getSpans(start, end, span.javaClass)
            for (existingSpan in existingSpans) {
                if (builder.getSpanStart(existingSpan) == start
                    && builder.getSpanEnd(existingSpan) == end
                    && builder.getSpanFlags(existingSpan) == SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existingSpan)
                }
            }
            builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun dpToPx(px: Float, context: Context): Float {
            // 160 dpi is the baseline: at 320 dpi an input of 10 becomes 320 / 160 * 10 = 20.
            val density = context.resources.displayMetrics.densityDpi.toFloat()
            return density / 160f * px
        }
    }

    override fun serialize(model: NetworkInfo): String {
        val serializedModel = model.toJson().asJsonObject.toString()
        return serializedModel
    }
}
