/*
 * Embeds the view-based tooltip layout in Compose. The first lambda inflates view_tooltip through
 * DataBindingUtil, and the second hands the ToolTip to the resulting binding.
 */
package com.eldevan.compose.views.hopper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding
import com.eldevan.mountainview.views.tooltip.ToolTip

@Composable
fun ToolTipView(modifier: Modifier = Modifier, tip: ToolTip) {
    DataBindingAndroidView({ inflater, parent, attachToParent ->
        DataBindingUtil.inflate<ViewTooltipBinding>(inflater, R.layout.view_tooltip, parent, attachToParent)
    }, modifier) {
        it.setTooltip(tip)
    }
}
