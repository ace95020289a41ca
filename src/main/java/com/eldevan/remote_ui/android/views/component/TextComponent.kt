/*
 * Builds a text component from a legacy text style, which it stores as the left branch of the
 * style Either.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.Either
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy

class TextComponent(
    override val content: String,
    textStyle: Legacy.TextStyle,
    override val alignment: HorizontalAlignment,
    override val color: String?,
    override val numberOfLines: Int?
) : Component.Primary.Text() {
    /**
     * This is always the Left branch, so an extended style can't be set through this constructor.
     */
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> = Either.Left(textStyle)
}
