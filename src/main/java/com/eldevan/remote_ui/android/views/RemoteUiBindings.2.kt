package com.eldevan.remote_ui.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.eldevan.Either
import com.eldevan.androidktx.resolveColor
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.getDrawableOrNull
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemTitleItem
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage

/**
 * Point heights for each legacy style, from Tiny 24 up to Split 128.
 */
private fun getDpValue(style: Legacy.RowIllustration.Style): Int = when (style) {
    Legacy.RowIllustration.Style.Tiny -> 24
    Legacy.RowIllustration.Style.Small -> 32
    Legacy.RowIllustration.Style.Normal -> 48
    Legacy.RowIllustration.Style.Large -> 64
    Legacy.RowIllustration.Style.Primary -> 80
    Legacy.RowIllustration.Style.Split -> 128
}

fun Shared.Image.getLocalDrawable(context: Context, fallbackColor: Int): Drawable? {
    return when (val source = source) {
        is Shared.Source.Local -> {
            val resource = HopperImageResourceMapping.findResourceByName(source.name)
            val drawable = AppCompatResources.getDrawable(context, resource.res)
            if (drawable != null && resource.tintable) {
                // Only resources marked tintable are tinted. The model's tint wins, otherwise
                // fallbackColor is used.
                drawable.setTint(tint?.let { context.getRemoteUiColor(it) } ?: fallbackColor)
            }
            drawable
        }
        is Shared.Source.Base64 -> source.content
                .let { base64 -> Base64.decode(base64, 0) }
                .let { bytes -> DrawableResource.Base64(bytes).getDrawableOrNull() }
        // Remote images are not resolved to a local drawable.
        is Shared.Source.Remote -> null
    }
}

/**
 * Legacy illustrations become height-sized images with corner radius 8, and the height comes from
 * the style; Normal gives 48 points.
 */
fun Either<Legacy.RowIllustration, SizedImage>.migrate(): SizedImage =
    when (this) {
        is Either.Left -> ExpressibleSizedImage(
            decoration = ExpressibleSizedImageDecorationCornerRadius(value = 8),
            image = left.image,
            size = ExpressibleSizedImageSize(
                dimension = SizedImage.Size.Dimension.Height,
                unit = SizeUnit.Point,
                value = getDpValue(left.style)
            )
        )
        is Either.Right -> right
    }

/**
 * JvmName is needed because both migrate overloads take an Either receiver and would otherwise
 * clash on the JVM. Accessory images get no corner radius and the Tiny height of 24.
 */
@JvmName("migrateAccessoryImage")
fun Either<Image, SizedImage>.migrate(): SizedImage =
    when (this) {
        is Either.Left -> ExpressibleSizedImage(
            decoration = null,
            image = left,
            size = ExpressibleSizedImageSize(
                dimension = SizedImage.Size.Dimension.Height,
                unit = SizeUnit.Point,
                value = getDpValue(
                    Legacy.RowIllustration.Style.Tiny
                )
            )
        )
        is Either.Right -> right
    }

/**
 * A null spacing returns this margin unchanged. Each side is summed with the nullable plus below,
 * so a side missing on one operand keeps the other's value: top 4 and 8 give 12, top null and 8
 * give 8.
 */
private fun ExpressibleMargin.plus(spacing: DpSpacing?): ExpressibleMargin =
    if (spacing == null) this
    else ExpressibleMargin(
            bottom = bottom + spacing.bottom,
            leading = leading + spacing.leading,
            top = top + spacing.top,
            trailing = trailing + spacing.trailing
    )

// Sums two optional values; if one is missing, the other is returned as is.
private operator fun Int?.plus(other: Int?): Int? =
    if (this != null && other != null) this + other
    else this ?: other

/**
 * The legacy item's single action becomes a one-element actions list.
 */
fun Either<Legacy.NavigationItem, Screen.Navigation.Item>.migrate(): Screen.Navigation.Item =
    when (this) {
        is Either.Left -> when (val style = left.style) {
            is Legacy.NavigationItem.Style.StyleImage -> ExpressibleScreenNavigationItemImageItem(
                actions = listOf(left.action),
                image = style.value
            )
            is Legacy.NavigationItem.Style.Title -> ExpressibleScreenNavigationItemTitleItem(
                actions = listOf(left.action),
                value = style.value
            )
        }
        is Either.Right -> right
    }

/**
 * With no tintColor, items fall back to R.color.blue_50, while text uses the theme's
 * textColorPrimary.
 */
fun Screen.Navigation.getItemTint(context: Context): Int =
        tintColor?.let { context.getRemoteUiColor(it) } ?: ContextCompat.getColor(context, R.color.blue_50)

internal fun Screen.Navigation.getTextTint(context: Context): Int =
        tintColor?.let { context.getRemoteUiColor(it) } ?: context.resolveColor(android.R.attr.textColorPrimary)
