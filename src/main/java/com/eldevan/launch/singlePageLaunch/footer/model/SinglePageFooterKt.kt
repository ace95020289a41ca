/*
 * Gives a remote illustration's image URL, while local and unknown sources give null, which
 * SinglePageFooter turns into an empty string.
 */
@file:JvmName("SinglePageFooterKt")

package com.eldevan.launch.singlePageLaunch.footer.model

import com.eldevan.hopper_ui.api.level1.Illustration

val Illustration.Source.url: String?
    get() = when (this) {
        is Illustration.Source.Local -> null
        is Illustration.Source.Remote -> image.url
        is Illustration.Source.Unknown -> null
    }
