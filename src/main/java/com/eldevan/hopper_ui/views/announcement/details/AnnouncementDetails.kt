/*
 * Bundles a heading, a list of announcement items and an optional badge into one value.
 */
package com.eldevan.hopper_ui.views.announcement.details

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.badge.Badge

data class AnnouncementDetails(
        val title: TextState,
        val items: ArrayList<AnnouncementItem>,
        val badge: Badge?
)
