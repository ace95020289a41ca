package com.eldevan.compose.views.hopper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding
import com.eldevan.mountainview.views.tooltip.ToolTip

@Composable
fun ToolTipView(modifier: Modifier = Modifier, tip: ToolTip) {
    // The block sets the binding's tooltip variable from tip.
    DataBindingAndroidView(ViewTooltipBinding::inflate, modifier) {
        tooltip = tip
    }
}
