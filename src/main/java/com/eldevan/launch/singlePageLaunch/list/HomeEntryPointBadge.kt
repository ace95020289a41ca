/*
 * Models an entry point badge whose style is always New. Equality, hashing and toString depend
 * only on that style, so any two instances compare equal.
 */
package com.eldevan.launch.singlePageLaunch.list

class HomeEntryPointBadge {
    val style: HomeEntryBadgeStyle = HomeEntryBadgeStyle.New

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeEntryPointBadge) return false

        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun toString(): String {
        return "HomeEntryPointBadge(style=$style)"
    }
}
