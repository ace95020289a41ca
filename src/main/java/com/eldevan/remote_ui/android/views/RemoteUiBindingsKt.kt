/*
 * Turns remote UI model data into Android-ready values. It picks tint colors for navigation items,
 * loads drawables from Base64 or locally named image sources, and upgrades legacy row
 * illustrations, accessory images and navigation items into current model types. Each upgrade
 * takes an Either: a Right value is returned unchanged, and a Left value is rebuilt as a new
 * Expressible object. Legacy illustration styles map to fixed dp heights, and small private
 * operators combine margins with optional spacing.
 */
package com.eldevan.remote_ui.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.eldevan.Either
import com.eldevan.androidktx.resolveColor
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.getDrawableOrNull
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.DpSpacing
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

/** Height in dp used when converting a legacy row illustration into a sized image. */
private val Legacy.RowIllustration.Style.dpValue: Int
    get() = when (this) {
        // Tiny's 24 is also the height given to every legacy accessory image in
        // migrateAccessoryImage.
        Legacy.RowIllustration.Style.Tiny -> 24
        Legacy.RowIllustration.Style.Small -> 32
        Legacy.RowIllustration.Style.Normal -> 48
        Legacy.RowIllustration.Style.Large -> 64
        Legacy.RowIllustration.Style.Primary -> 80
        Legacy.RowIllustration.Style.Split -> 128
    }

/**
 * The navigation's own tintColor, resolved through getRemoteUiColor, wins; without one, the
 * blue_50 color resource is used.
 */
fun Screen.Navigation.getItemTint(context: Context): Int =
    tintColor?.let(context::getRemoteUiColor)
        ?: ContextCompat.getColor(context, R.color.blue_50)

/**
 * Same lookup as getItemTint, but the fallback is the theme's primary text color attribute rather
 * than a fixed resource.
 */
private fun Screen.Navigation.getTextTint(context: Context): Int =
    tintColor?.let(context::getRemoteUiColor)
        ?: context.resolveColor(android.R.attr.textColorPrimary)

fun Shared.Image.getLocalDrawable(context: Context, default: Int): Drawable? {
    // Remote sources give null here; only Base64 content and Local names yield a drawable.
    return when (val source = source) {
        is Shared.Source.Remote -> null
        is Shared.Source.Base64 -> DrawableResource.Base64(Base64.decode(source.content, Base64.DEFAULT))
            .getDrawableOrNull()
        is Shared.Source.Local -> {
            // The local name is mapped to a resource holding both the drawable id and a tintable
            // flag.
            val resource = HopperImageResourceMapping.findResourceByName(source.name)
            AppCompatResources.getDrawable(context, resource.res)?.apply {
                if (resource.tintable) {
                    // Tinting happens only for tintable resources: the image's tint color if set,
                    // otherwise the caller's default color int.
                    setTint(tint?.let(context::getRemoteUiColor) ?: default)
                }
            }
        }
    }
}

/**
 * A legacy illustration becomes a sized image with corner radius 8 and a point height taken from
 * its style, so Large gives a height of 64.0.
 */
fun Either<Legacy.RowIllustration, SizedImage>.migrate(): SizedImage = when (this) {
    is Either.Left -> ExpressibleSizedImage(
        ExpressibleSizedImageDecorationCornerRadius(8),
        left.image,
        ExpressibleSizedImageSize(
            SizedImage.Size.Dimension.Height,
            SizeUnit.Point,
            left.style.dpValue.toDouble()
        )
    )
    is Either.Right -> right
}

/**
 * Legacy accessory images get no corner decoration and a fixed Tiny height of 24.0 points.
 */
fun Either<Image, SizedImage>.migrateAccessoryImage(): SizedImage = when (this) {
    is Either.Left -> ExpressibleSizedImage(
        null,
        left,
        ExpressibleSizedImageSize(
            SizedImage.Size.Dimension.Height,
            SizeUnit.Point,
            Legacy.RowIllustration.Style.Tiny.dpValue.toDouble()
        )
    )
    is Either.Right -> right
}

/**
 * Each side of the spacing is added to the matching side of the margin; null spacing returns the
 * margin as is.
 */
private operator fun ExpressibleMargin.plus(spacing: DpSpacing?): ExpressibleMargin =
    if (spacing != null) {
        // Constructor arguments go in bottom, leading, top, trailing order.
        ExpressibleMargin(
            bottom + spacing.bottom,
            leading + spacing.leading,
            top + spacing.top,
            trailing + spacing.trailing
        )
    } else {
        this
    }

/** Adds two optional values, treating a missing one as absent rather than zero. */
private operator fun Int?.plus(other: Int?): Int? = when {
    // Examples: 4 + 2 gives 6, null + 3 gives 3, 5 + null gives 5, and null + null stays null.
    this != null && other != null -> this + other
    this == null -> other
    else -> this
}

/**
 * The JvmName keeps this migrate apart from the one above, since both erase to the same JVM
 * signature on Either. An image style becomes an image item and a title style a title item, each
 * wrapping the single legacy action in a list.
 */
@JvmName("migrate_2")
fun Either<Legacy.NavigationItem, Screen.Navigation.Item>.migrate(): Screen.Navigation.Item = when (this) {
    is Either.Left -> when (val style = left.style) {
        is Legacy.NavigationItem.Style.StyleImage ->
            ExpressibleScreenNavigationItemImageItem(listOf(left.action), style.value)
        is Legacy.NavigationItem.Style.Title ->
            ExpressibleScreenNavigationItemTitleItem(listOf(left.action), style.value)
    }
    is Either.Right -> right
}

/**
 * Wraps a plain lambda as an Observer of Any?; the suppression only allows the capitalized
 * function name.
 */
@Suppress("FunctionName")
private fun FunctionObserver(function: (t: Any?) -> Unit): Observer<Any?> = Observer(function)
