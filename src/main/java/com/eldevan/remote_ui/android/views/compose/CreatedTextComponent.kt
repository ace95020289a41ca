/*
 * Declares a private concrete Component.Primary.Text whose content, style, alignment, color and
 * optional line count are all fixed when it is constructed.
 */
package com.eldevan.remote_ui.android.views.compose

import com.eldevan.Either
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy

/**
 * numberOfLines may be null, and style holds either a legacy style or an extended one.
 */
private class CreatedTextComponent(
    override val content: String,
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle>,
    override val alignment: HorizontalAlignment,
    override val color: String,
    override val numberOfLines: Int?
) : Component.Primary.Text()
