/*
 * Flattens both footer components into one display model holding images, an optional gradient,
 * texts and the call-to-action callback. Each secondary constructor fills the primary one from its
 * component type, so a null gradient marks the illustrated layout.
 */
package com.eldevan.launch.singlePageLaunch.footer.model

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.launch.R

data class SinglePageFooter(
    val topImage: DrawableResource?,
    val bottomImage: DrawableResource?,
    val gradient: Gradient?,
    val title: TextResource?,
    val subtitle: TextResource?,
    val CTATitle: TextResource?,
    val CTAAction: () -> Unit,
    val configuration: SinglePageFooterConfiguration,
) {
    /**
     * Colors stay as the component's strings and are not parsed here.
     */
    class Gradient(val topColor: String, val bottomColor: String)

    /**
     * The top image is always the local wave drawable, while a missing bottom URL, title, subtitle
     * or CTA text becomes an empty string, never null.
     */
    constructor(
        footer: ContentModelData.Component.OneScreenIllustratedCTAFooter,
        action: () -> Unit,
        possibleVariables: SinglePageFooterConfiguration
    ) : this(
        DrawableResource.Id(R.drawable.ic_wave),
        DrawableResource.Url(footer.bottomIllustration.source.url ?: "", null, null, null),
        null,
        TextResource.Value(footer.title ?: ""),
        TextResource.Value(footer.subtitle ?: ""),
        TextResource.Value(footer.primaryCTA ?: ""),
        action,
        configuration = possibleVariables,
    )

    /**
     * Same mapping as the illustrated case, plus the component's two gradient colors.
     */
    constructor(
        footer: ContentModelData.Component.OneScreenGradientIllustratedCTAFooter,
        action: () -> Unit,
        possibleVariables: SinglePageFooterConfiguration
    ) : this(
        DrawableResource.Id(R.drawable.ic_wave),
        DrawableResource.Url(footer.bottomIllustration.source.url ?: "", null, null, null),
        Gradient(footer.gradientTopColor, footer.gradientBottomColor),
        TextResource.Value(footer.title ?: ""),
        TextResource.Value(footer.subtitle ?: ""),
        TextResource.Value(footer.primaryCTA ?: ""),
        action,
        configuration = possibleVariables,
    )
}
