/*
 * Groups a primary Badge with a background and a BadgeType into one component value.
 */
package com.eldevan.mountainview.lodging.views.badge

import com.eldevan.databinding.DrawableState

data class DualBadgeComponent(val primaryBadge: Badge, val background: DrawableState.Value, val badgeType: BadgeType) {

    // secondaryBadge is never set and is always reported as null
    val secondaryBadge: Badge? get() = null

    /**
     * 961 is 31 squared: the null secondaryBadge adds 0 to its slot, so this matches a four-field
     * hash.
     */
    override fun hashCode(): Int =
        (primaryBadge.hashCode() * 961 + background.hashCode()) * 31 + badgeType.hashCode()

    override fun toString(): String =
        "DualBadgeComponent(primaryBadge=" + primaryBadge + ", secondaryBadge=null, background=" + background +
            ", badgeType=" + badgeType + ")"
}
