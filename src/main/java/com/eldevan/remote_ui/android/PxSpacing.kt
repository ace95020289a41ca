/*
 * Holds four edge spacings in pixels and clamps negatives to zero at construction. Equality and
 * hashing compare all four edges by value. The companion converts a dp Margin to pixels edge by
 * edge.
 */
package com.eldevan.remote_ui.android

import com.eldevan.androidktx.dpToPx
import com.eldevan.remote_ui.models.components.Margin

class PxSpacing(
    leading: Int,
    top: Int,
    trailing: Int,
    bottom: Int
) {

    val leading: Int = leading.coerceAtLeast(0)

    val top: Int = top.coerceAtLeast(0)

    val trailing: Int = trailing.coerceAtLeast(0)

    val bottom: Int = bottom.coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PxSpacing

        if (leading != other.leading) return false
        if (top != other.top) return false
        if (trailing != other.trailing) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = leading
        result = 31 * result + top
        result = 31 * result + trailing
        result = 31 * result + bottom
        return result
    }

    companion object {

        /**
         * Shared instance with every edge at zero.
         */
        val zero = PxSpacing(0, 0, 0, 0)

        /**
         * A null edge counts as 0 dp. toInt truncates the converted value, so fractional pixels
         * are dropped.
         */
        fun from(margin: Margin): PxSpacing = PxSpacing(
            leading = (margin.leading ?: 0).dpToPx().toInt(),
            top = (margin.top ?: 0).dpToPx().toInt(),
            trailing = (margin.trailing ?: 0).dpToPx().toInt(),
            bottom = (margin.bottom ?: 0).dpToPx().toInt()
        )

    }

}
