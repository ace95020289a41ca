/*
 * Holds four edge spacings in dp and clamps any negative input to zero at construction, so every
 * stored edge is non-negative. Equality and hashing compare all four edges by value. coerceAtLeast
 * merges two spacings edge by edge.
 */
package com.eldevan.remote_ui.android

import com.eldevan.remote_ui.models.components.Margin

class DpSpacing(
    leading: Int,
    top: Int,
    trailing: Int,
    bottom: Int
) {

    val leading: Int = if (leading < 0) 0 else leading

    val top: Int = if (top < 0) 0 else top

    val trailing: Int = if (trailing < 0) 0 else trailing

    val bottom: Int = if (bottom < 0) 0 else bottom

    /**
     * Takes the larger value on each edge, and a null argument returns this unchanged. For
     * example, (4,0,8,2) merged with (2,6,8,1) gives (4,6,8,2).
     */
    fun coerceAtLeast(spacing: DpSpacing?) = spacing?.let {
        DpSpacing(
            maxOf(leading, it.leading),
            maxOf(top, it.top),
            maxOf(trailing, it.trailing),
            maxOf(bottom, it.bottom)
        )
    } ?: this

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DpSpacing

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
         * An edge missing from the margin, or every edge when margin is null, falls back to
         * default. A negative default ends up as zero.
         */
        fun from(margin: Margin?, default: Int = 0): DpSpacing =
            DpSpacing(
                margin?.leading ?: default,
                margin?.top ?: default,
                margin?.trailing ?: default,
                margin?.bottom ?: default
            )

    }

}
