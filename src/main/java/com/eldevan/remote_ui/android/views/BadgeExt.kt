/*
 * Maps each Badge.Style to what a badge view needs: dimension resource ids for corner radius,
 * start, end and vertical padding and icon size, plus an icon alpha and a Legacy text style. Each
 * mapping is an exhaustive when over the style, so adding a style forces a choice in every
 * function here. End padding follows start padding for all styles except InlineImage.
 */
package com.eldevan.remote_ui.android.views

import androidx.annotation.DimenRes
import androidx.annotation.FloatRange
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared.Badge

@DimenRes
internal fun Badge.Style.getCornerRadius(): Int {
	// Returns a dimension resource id, not a pixel size, so the caller must resolve it against its
	// Resources.
	return when (this) {
		Badge.Style.Pill,
		Badge.Style.SolidBordered,
		Badge.Style.SolidLargeContrast -> R.dimen.badge_corner_radius_large

		Badge.Style.Light,
		Badge.Style.Solid,
		Badge.Style.SolidContrast -> R.dimen.badge_corner_radius

		Badge.Style.InlineImage -> R.dimen.badge_pill_corner_radius

		Badge.Style.LargeSolidPill -> R.dimen.badge_large_pill_corner_radius
	}
}

@DimenRes
fun Badge.Style.getStartPaddingRes(): Int {
	return when (this) {
		Badge.Style.Pill,
		Badge.Style.LargeSolidPill -> R.dimen.badge_margin_horizontal_pill

		Badge.Style.Light,
		Badge.Style.Solid,
		Badge.Style.SolidContrast -> R.dimen.badge_margin_horizontal

		Badge.Style.SolidBordered -> R.dimen.badge_margin_horizontal_bordered
		Badge.Style.SolidLargeContrast -> R.dimen.badge_margin_horizontal_large

		// InlineImage gets zero start and vertical padding and only an end padding, so the image
		// sits flush at the start and leaves a gap only after it.
		Badge.Style.InlineImage -> R.dimen.badge_zero
	}
}

@DimenRes
internal fun Badge.Style.getEndPaddingRes(): Int {
	return when (this) {
		// These styles delegate to getStartPaddingRes, so changing a start padding there changes
		// the end padding too and keeps both sides symmetric.
		Badge.Style.Pill,
		Badge.Style.Light,
		Badge.Style.SolidBordered,
		Badge.Style.Solid,
		Badge.Style.SolidContrast,
		Badge.Style.SolidLargeContrast,
		Badge.Style.LargeSolidPill -> getStartPaddingRes()

		Badge.Style.InlineImage -> R.dimen.badge_inline_image_end_padding
	}
}

@DimenRes
internal fun Badge.Style.getVerticalPaddingRes(): Int {
	return when (this) {
		Badge.Style.Pill,
		Badge.Style.Light,
		Badge.Style.Solid,
		Badge.Style.SolidContrast,
		Badge.Style.LargeSolidPill -> R.dimen.badge_margin_vertical

		Badge.Style.SolidBordered,
		Badge.Style.SolidLargeContrast -> R.dimen.badge_margin_vertical_large

		Badge.Style.InlineImage -> R.dimen.badge_zero
	}
}

@DimenRes
internal fun Badge.Style.getIconSize(): Int {
	return when (this) {
		Badge.Style.Pill,
		Badge.Style.Light,
		Badge.Style.SolidBordered,
		Badge.Style.Solid,
		Badge.Style.SolidContrast,
		Badge.Style.SolidLargeContrast -> R.dimen.tiny_icon_size

		// InlineImage and LargeSolidPill use larger icons than the other styles, which all share
		// the tiny size.
		Badge.Style.InlineImage -> R.dimen.default_icon_size
		Badge.Style.LargeSolidPill -> R.dimen.big_icon_size
	}
}

/**
 * The value is used as an opacity and stays in 0..1: Pill and Light draw their icon at half
 * opacity, and every other style draws it fully opaque.
 */
@FloatRange(from = 0.0, to = 1.0)
internal fun Badge.Style.getIconAlpha(): Float {
	return when (this) {
		Badge.Style.Pill,
		Badge.Style.Light -> 0.5f

		Badge.Style.SolidBordered,
		Badge.Style.Solid,
		Badge.Style.SolidContrast,
		Badge.Style.SolidLargeContrast,
		Badge.Style.InlineImage,
		Badge.Style.LargeSolidPill -> 1f
	}
}

internal fun Badge.Style.getTextStyle(): Legacy.TextStyle {
	return when (this) {
		Badge.Style.Pill -> Legacy.TextStyle.Large

		Badge.Style.Light,
		Badge.Style.Solid,
		Badge.Style.SolidContrast,
		Badge.Style.LargeSolidPill -> Legacy.TextStyle.Small

		Badge.Style.SolidBordered,
		Badge.Style.SolidLargeContrast -> Legacy.TextStyle.Regular

		Badge.Style.InlineImage -> Legacy.TextStyle.ExtraBold
	}
}
