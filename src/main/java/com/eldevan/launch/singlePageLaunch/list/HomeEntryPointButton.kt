/*
 * Holds the styling and badge data for one home entry point button, with equality that covers
 * every property. The dimension parameters arrive as specific DimenResource subtypes but are
 * stored as the general DimenResource type. iconGravity is fixed for every instance.
 */
package com.eldevan.launch.singlePageLaunch.list

import com.eldevan.databinding.DimenResource
import com.eldevan.mountainview.views.Cta

class HomeEntryPointButton(
    val cta: Cta,
    elevation: DimenResource.Value,
    ctaPadding: DimenResource.Id,
    cornerRadius: DimenResource.Value,
    margin: DimenResource.Value,
    val badge: HomeEntryPointBadge?
) {
    val iconGravity: Int = 2
    val elevation: DimenResource = elevation
    val ctaPadding: DimenResource = ctaPadding
    val cornerRadius: DimenResource = cornerRadius
    val margin: DimenResource = margin

    /**
     * All seven properties are compared, badge included, so a diff reports a content change when
     * only padding, margin or badge differs and the cta is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeEntryPointButton) return false

        if (cta != other.cta) return false
        if (iconGravity != other.iconGravity) return false
        if (elevation != other.elevation) return false
        if (ctaPadding != other.ctaPadding) return false
        if (cornerRadius != other.cornerRadius) return false
        if (margin != other.margin) return false
        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties as equals with the 31-multiplier scheme and uses 0 for a
        // null badge, so equal buttons always hash alike.
        var result = cta.hashCode()
        result = 31 * result + iconGravity
        result = 31 * result + elevation.hashCode()
        result = 31 * result + ctaPadding.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeEntryPointButton(cta=$cta, iconGravity=$iconGravity, elevation=$elevation, ctaPadding=$ctaPadding, cornerRadius=$cornerRadius, margin=$margin, badge=$badge)"
    }

}
