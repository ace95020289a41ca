/*
 * Watch tile contents: illustration, title, description and its WatchButton; toolTip is nullable,
 * so a tile may carry no tooltip.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.tooltip.ToolTip

data class WatchTile(val illustration: DrawableState,
                     val title: TextState,
                     val description: TextState,
                     val button: WatchButton,
                     val toolTip: ToolTip?)
