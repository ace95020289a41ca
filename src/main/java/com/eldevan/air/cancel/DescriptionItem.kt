package com.eldevan.air.cancel

import com.eldevan.hopper_ui.model.Icon

/**
 * One bullet of a CFAR cancellation option: its optional icon and its (HTML) text.
 */
typealias DescriptionItem = Pair<Icon?, String>
