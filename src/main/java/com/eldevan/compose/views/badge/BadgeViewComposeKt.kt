/*
 * Renders a Badge inside Compose by hosting the data-bound badge-with-icon view.
 */
package com.eldevan.compose.views.badge

import androidx.compose.runtime.Composable
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.core.databinding.ViewBadgeWithIconBinding
import com.eldevan.mountainview.views.badge.Badge

@Composable
fun BadgeViewCompose(
    badge: Badge,
) {
    DataBindingAndroidView(ViewBadgeWithIconBinding::inflate) {
        // Binds the given badge to the inflated layout's item variable.
        it.item = badge
    }
}
