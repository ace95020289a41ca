/*
 * Maps an announcement component from the content model into the view's AnnouncementItem, passing
 * its text fields through getHtmlValue.
 */
package com.eldevan.hopper_ui.views.announcement

import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.Cta

fun ContentModelData.Component.AnnouncementItem.toView(actionCallback: ParameterizedCallback1<*>?): AnnouncementItem {
    val icon = this.icon.toDrawableState(null)
    val title = this.title.getHtmlValue()
    val description = this.description.getHtmlValue()
    // A Cta is built only when a callback is supplied; otherwise cta is null and actionText is
    // never read.
    val action = actionCallback?.let { Cta(text = this.actionText.getHtmlValue(), onClick = it, icon = null) }
    return AnnouncementItem(icon = icon, title = title, description = description, cta = action)
}
