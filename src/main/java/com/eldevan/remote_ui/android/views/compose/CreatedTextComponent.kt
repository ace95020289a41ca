package com.eldevan.remote_ui.android.views.compose

import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Shared

/**
 * A Text whose every field comes from the constructor, not from a received model; numberOfLines
 * may be null.
 */
private class CreatedTextComponent(
    override val content: String,
    override val style: Shared.Text.Style,
    override val alignment: HorizontalAlignment,
    override val color: String,
    override val numberOfLines: Int?
) : Component.Primary.Text()
