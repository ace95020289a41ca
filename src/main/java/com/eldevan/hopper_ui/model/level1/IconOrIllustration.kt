package com.eldevan.hopper_ui.model.level1

import com.eldevan.hopper_ui.model.Icon

/**
 * A common wrapper to hold an image that is either one of the shared [Icon] values or a [com.eldevan.hopper_ui.model.level1.Illustration]
 */
data class IconOrIllustration(val icon: Icon?, val illustration: Illustration?)
