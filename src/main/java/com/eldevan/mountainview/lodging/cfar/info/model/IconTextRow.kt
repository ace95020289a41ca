/*
 * Bundles an icon, its color and text for one CFAR info row.
 */
package com.eldevan.mountainview.lodging.cfar.info.model

import com.eldevan.databinding.TextState

data class IconTextRow(
    val icon: Int,
    val iconColor: Int,
    val text: TextState,
)
