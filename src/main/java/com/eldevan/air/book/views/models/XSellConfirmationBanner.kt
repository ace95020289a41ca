/*
 * Carries a confirmation banner's texts, illustration and tracking properties, plus the callback
 * to run when the banner is clicked.
 */
package com.eldevan.air.book.views.models

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.tracking.event.Trackable

data class XSellConfirmationBanner(
    val title: TextState,
    val message: TextState,
    val illustration: DrawableState,
    val trackingProperties: Trackable,
    val onClick: () -> Unit
)
