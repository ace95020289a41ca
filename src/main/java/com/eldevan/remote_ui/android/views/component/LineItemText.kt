/*
 * Holds one line item's text, alignment and legacy or extended style as a Shared.Text. color and
 * numberOfLines are always null, and because they are declared in the body rather than the
 * constructor, equals, hashCode and copy ignore them.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.Either
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

internal data class LineItemText(
    override val content: String,
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle>,
    override val alignment: HorizontalAlignment
) : Shared.Text {
    override val color: String? = null
    override val numberOfLines: Int? = null
}
