/*
 * Describes one badge's text, color, icon, click action and resolved look, and maps each named
 * Style to concrete icon, padding, corner, border and foreground values. Callers usually pass a
 * Style to the secondary constructor, which reads every look field from that style's getters and
 * forwards them to the primary constructor. The primary constructor takes any combination
 * directly. Each Style getter is a pure when over the enum, so adding a style means checking every
 * getter, since most fall back to null.
 */
package com.eldevan.mountainview.views.badge

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DimenResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R

/**
 * Shared by Pill, Light and InlineImage through Style.colorAlphaFactor; other styles get null
 * there.
 */
private const val PILL_LIGHT_BADGE_ALPHA_FACTOR = 0.15f

/**
 * All fields are explicit with no defaults here. As a data class, equals and hashCode include
 * onClick, so two badges that differ only in lambda instance compare unequal.
 */
data class Badge(
    val text: TextState,
    val color: ColorResource,
    val icon: DrawableResource?,
    val onClick: (() -> Unit)?,
    val iconAlpha: Float?,
    val iconSize: DimenResource?,
    val foregroundColor: ColorResource,
    val foregroundMaxContrast: Boolean,
    val colorAlphaFactor: Float?,
    val leftPadding: DimenResource?,
    val rightPadding: DimenResource?,
    val verticalPadding: DimenResource?,
    val cornerRadius: DimenResource?,
    val borderColor: ColorResource?,
    val borderWidth: DimenResource?,
) {

    /**
     * Style defaults to Light. foregroundColor is derived from the passed color, e.g. Badge(text,
     * c, style = Style.Solid) yields foregroundColor white, iconAlpha 1f, colorAlphaFactor null
     * and no border.
     */
    constructor(
        text: TextState,
        color: ColorResource,
        icon: DrawableResource? = null,
        onClick: (() -> Unit)? = null,
        style: Style = Style.Light,
    ) : this(
        text = text,
        color = color,
        icon = icon,
        onClick = onClick,
        iconAlpha = style.iconAlpha,
        iconSize = style.iconSize,
        foregroundColor = style.foregroundColor(color),
        foregroundMaxContrast = style.foregroundMaxContrast,
        colorAlphaFactor = style.colorAlphaFactor,
        leftPadding = style.leftPadding,
        rightPadding = style.rightPadding,
        verticalPadding = style.verticalPadding,
        cornerRadius = style.cornerRadius,
        borderColor = style.borderColor,
        borderWidth = style.borderWidth,
    )

    enum class Style {
        Light,
        Solid,
        SolidBordered,
        SolidContrast,
        SolidLargeContrast,
        Pill,
        InlineImage,
        Unknown;

        // Unknown reaches else and yields null, as it does in most getters below.
        internal val iconAlpha: Float?
            get() = when (this) {
                Style.Pill, Style.Light -> 0.5f
                Style.SolidBordered,
                Style.Solid,
                Style.SolidContrast,
                Style.SolidLargeContrast,
                Style.InlineImage -> 1f
                else -> null
            }

        // Every named style but InlineImage shares the tiny size; InlineImage uses the default
        // icon size, and Unknown gets null.
        internal val iconSize: DimenResource?
            get() = when (this) {
                Style.Pill, Style.Light,
                Style.SolidBordered,
                Style.Solid,
                Style.SolidContrast,
                Style.SolidLargeContrast  -> DimenResource.Id(R.dimen.tiny_icon_size)
                Style.InlineImage -> DimenResource.Id(R.dimen.default_icon_size)
                else -> null
            }

        // Unknown returns true here even though most other getters return null for it.
        internal val foregroundMaxContrast: Boolean
            get() = this == Style.SolidContrast || this == Style.SolidLargeContrast || this == Style.Unknown

        internal val colorAlphaFactor: Float?
            get() = when (this) {
                Style.Pill,
                Style.Light,
                Style.InlineImage -> PILL_LIGHT_BADGE_ALPHA_FACTOR
                else -> null
            }

        // InlineImage uses a zero left padding, while the four solid-family styles and Light
        // differ only in which horizontal dimen they use.
        internal val leftPadding: DimenResource?
            get() = when (this) {
                Style.Pill -> DimenResource.Id(R.dimen.badge_margin_horizontal_pill)
                Style.Light,
                Style.Solid,
                Style.SolidContrast -> DimenResource.Id(R.dimen.badge_margin_horizontal)
                Style.SolidBordered -> DimenResource.Id(R.dimen.badge_margin_horizontal_bordered)
                Style.SolidLargeContrast -> DimenResource.Id(R.dimen.badge_margin_horizontal_large)
                Style.InlineImage -> DimenResource.Id(R.dimen.badge_inline_padding_zero)
                else -> null
            }

        // Six styles reuse leftPadding, so their padding is symmetric and changing leftPadding
        // changes both sides; InlineImage is the only asymmetric case, with zero left and a
        // separate end padding.
        internal val rightPadding: DimenResource?
            get() = when (this) {
                Style.Pill,
                Style.Light,
                Style.SolidBordered,
                Style.Solid,
                Style.SolidContrast,
                Style.SolidLargeContrast -> leftPadding
                Style.InlineImage -> DimenResource.Id(R.dimen.badge_inline_padding_end)
                else -> null
            }

        // Pill and Light/Solid/SolidContrast resolve to the same dimen despite separate branches;
        // SolidBordered and SolidLargeContrast both use the large value.
        internal val verticalPadding: DimenResource?
            get() = when (this) {
                Style.Pill -> DimenResource.Id(R.dimen.badge_margin_vertical)
                Style.Light,
                Style.Solid,
                Style.SolidContrast -> DimenResource.Id(R.dimen.badge_margin_vertical)
                Style.SolidBordered -> DimenResource.Id(R.dimen.badge_margin_vertical_large)
                Style.SolidLargeContrast -> DimenResource.Id(R.dimen.badge_margin_vertical_large)
                Style.InlineImage -> DimenResource.Id(R.dimen.badge_inline_padding_zero)
                else -> null
            }

        // InlineImage takes the pill corner radius, while Pill itself uses the large radius.
        internal val cornerRadius: DimenResource?
            get() = when (this) {
                Style.Pill,
                Style.SolidBordered, Style.SolidLargeContrast -> DimenResource.Id(R.dimen.badge_corner_radius_large)
                Style.Light,
                Style.Solid,
                Style.SolidContrast -> DimenResource.Id(R.dimen.badge_corner_radius)
                Style.InlineImage -> DimenResource.Id(R.dimen.badge_pill_corner_radius)
                else -> null
            }

        // Only SolidBordered has a border; borderWidth below is set for the same single style, so
        // the two must change together.
        internal val borderColor: ColorResource?
            get() = when (this) {
                Style.SolidBordered -> ColorResource.Id(R.color.white)
                else -> null
            }

        internal val borderWidth: DimenResource?
            get() = when (this) {
                Style.SolidBordered -> DimenResource.Id(R.dimen.badge_solid_bordered_border_width)
                else -> null
            }

        // Solid and SolidBordered force white text over the badge color; SolidContrast and
        // SolidLargeContrast keep the input color and instead report foregroundMaxContrast as
        // true.
        internal fun foregroundColor(color: ColorResource): ColorResource =
            when (this) {
                Style.SolidBordered, Style.Solid -> ColorResource.Id(R.color.white)
                else -> color
            }
    }
}
