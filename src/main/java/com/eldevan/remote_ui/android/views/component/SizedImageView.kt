/*
 * Draws a remote-UI image sized along one axis, either in dp or as a fraction of the parent's
 * maximum size, and lets the other axis follow the source's intrinsic aspect ratio when that ratio
 * is known. SizedImageView fills in defaults for a missing dimension or unit. It then adds a
 * sizing step, an optional aspect-ratio step and an optional corner clip after the caller's
 * modifier, and passes that chain with the inner image model to RemoteUIImageView. The preview
 * functions feed hand-built models into it inside a 100dp box, covering each dimension and unit
 * pair, missing fields, corner radii, wide and tall sources, and tint strings.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.aspectRatio

/**
 * The caller's modifier comes first in the resolved chain, so any size it sets is applied before
 * the size steps added here. Sizing reaches the image only through that chain, because
 * RemoteUIImageView receives item.image and not the SizedImage.
 */
@Composable
fun SizedImageView(
    item: SizedImage,
    modifier: Modifier = Modifier,
) {

    // This ratio is nullable. When it is null, no aspect-ratio step is added, so only the chosen
    // axis gets a size from this function.
    val intrinsicAspectRatio = item.image.source.aspectRatio()

    // A missing dimension means height. For example, value 32.0 with no dimension and no unit
    // becomes a 32dp height.
    val dimension = item.size.dimension ?: SizedImage.Size.Dimension.Height
    // A missing unit means points, so size.value is read as dp and not as a fraction.
    val sizeUnit = item.size.unit ?: SizeUnit.Point

    // Copying this into a local val lets the null check and the `is` branch below smart-cast it,
    // so cornerRadius can be read inside the composed lambda.
    val decoration = item.decoration

    // The other dimension follows the source's aspect ratio, when it is known.
    val resolvedModifier = modifier
        .composed {
            // This when is the lambda's result, so it must cover every Dimension and every
            // SizeUnit. Adding a new enum case will not compile until it gets a branch here.
            when (dimension) {
                SizedImage.Size.Dimension.Width -> {
                    when (sizeUnit) {
                        // The Double value converts directly to dp. For example, 32.0 gives a 32dp
                        // width.
                        SizeUnit.Point -> then(width(item.size.value.dp))
                            .composed {
                                // The width is already fixed, so aspectRatio takes the height from
                                // it as width divided by ratio. For example, a 32dp width with
                                // ratio 2.0 gives a 16dp height.
                                if (intrinsicAspectRatio != null) {
                                    then(aspectRatio(intrinsicAspectRatio))
                                } else {
                                    // Without a known ratio, this step adds no constraint, and
                                    // only the width is set.
                                    this
                                }
                            }

                        // In this unit the value is a fraction of the parent's maximum width, not
                        // a number from 0 to 100. The previews pass 0.5 for half. For example, 0.5
                        // inside the 100dp box gives a 50dp width.
                        SizeUnit.Percent -> then(fillMaxWidth(item.size.value.toFloat()))
                            .composed {
                                // The height then follows the filled width. For example, 50dp wide
                                // with ratio 1 gives 50dp tall.
                                if (intrinsicAspectRatio != null) {
                                    then(aspectRatio(intrinsicAspectRatio))
                                } else {
                                    this
                                }
                            }
                    }
                }

                // This branch also runs when the model gives no dimension at all.
                SizedImage.Size.Dimension.Height -> {
                    when (sizeUnit) {
                        // For example, 32.0 gives a 32dp height. This is also the result when both
                        // dimension and unit are missing.
                        SizeUnit.Point -> then(height(item.size.value.dp))
                            .composed {
                                if (intrinsicAspectRatio != null) {
                                    // matchHeightConstraintsFirst is needed because height is the
                                    // fixed axis here. The width is then derived as height times
                                    // ratio, so 32dp tall with ratio 2.0 gives 64dp wide. Without
                                    // this flag, aspectRatio tries the width constraints first and
                                    // may size from the parent's width.
                                    then(aspectRatio(intrinsicAspectRatio, matchHeightConstraintsFirst = true))
                                } else {
                                    this
                                }
                            }

                        // The value is a fraction of the parent's maximum height. For example, 0.5
                        // in the 100dp box gives 50dp tall.
                        SizeUnit.Percent -> then(fillMaxHeight(item.size.value.toFloat()))
                            .composed {
                                if (intrinsicAspectRatio != null) {
                                    // The height is known first, as in the point case, so the
                                    // width comes from the ratio.
                                    then(aspectRatio(intrinsicAspectRatio, matchHeightConstraintsFirst = true))
                                } else {
                                    this
                                }
                            }
                    }
                }
            }
        }
        .composed {
            // The clip is added after the size steps, so the rounded shape is applied to the final
            // laid-out bounds of the image.
            if (decoration != null) {
                // The inner when is used as a value and has no else branch. Every Decoration
                // subtype therefore needs a branch here. The Int cornerRadius is read as dp, so 8
                // rounds each corner by 8dp and 0 clips to square corners.
                then(
                    when (decoration) {
                        is SizedImage.Decoration.CornerRadius -> clip(RoundedCornerShape(decoration.cornerRadius.dp))
                    }
                )
            } else {
                // With no decoration, no clip is added.
                this
            }
        }

    // Tint and source are not changed here. They reach RemoteUIImageView as they are, inside
    // item.image.
    RemoteUIImageView(
        item = item.image,
        modifier = resolvedModifier,
    )
}

/**
 * The unit is null and so defaults to points. This preview should therefore match the
 * explicit-point width preview that follows.
 */
@Preview
@Composable
fun SquareImageWidth32SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Width,
            value = 32.0,
            unit = null,
        ),
        decoration = null,
    )

    // The 100dp box gives the child bounded constraints, so the percent previews have a size to
    // take a fraction of. The child's own align(Center) overrides the box's TopStart alignment.
    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

@Preview
@Composable
fun SquareImageWidth32PtSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Width,
            unit = SizeUnit.Point,
            value = 32.0,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * fillMaxWidth(0.5) on a 100dp box gives a 50dp width, and the height then comes from the source's
 * ratio.
 */
@Preview
@Composable
fun SquareImageWidth50PercentSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Width,
            unit = SizeUnit.Percent,
            value = 0.5,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * A null unit with height means a 32dp height, the same as the explicit-point height preview.
 */
@Preview
@Composable
fun SquareImageHeight32SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Height,
            value = 32.0,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

@Preview
@Composable
fun SquareImageHeight32PointSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Height,
            unit = SizeUnit.Point,
            value = 32.0,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * fillMaxHeight(0.5) in the 100dp box gives 50dp tall, and the width follows from the ratio.
 */
@Preview
@Composable
fun SquareImageHeight50PercentSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            dimension = SizedImage.Size.Dimension.Height,
            unit = SizeUnit.Percent,
            value = 0.5,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * Both dimension and unit are null, so this takes the height and point branch and becomes 32dp
 * tall.
 */
@Preview
@Composable
fun SquareImage32SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

@Preview
@Composable
fun SquareImage32PtSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            unit = SizeUnit.Point,
            value = 32.0,
            dimension = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * Only the unit is given, so the dimension defaults to height and this becomes fillMaxHeight(0.5),
 * which is 50dp tall.
 */
@Preview
@Composable
fun SquareImage50PercentSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "Bunmoji/carrot"), tint = null),
        size = ExpressibleSizedImageSize(
            unit = SizeUnit.Percent,
            value = 0.5,
            dimension = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * A corner radius of 0 still adds a clip, with square corners.
 */
@Preview
@Composable
fun RoundedCorner0SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "modal/error/lost-connection"), tint = null),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = ExpressibleSizedImageDecorationCornerRadius(
            cornerRadius = 0,
        ),
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * The clip uses an 8dp radius on the 32dp-tall image, because it comes after the sizing step.
 */
@Preview
@Composable
fun RoundedCorner8SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "modal/error/lost-connection"), tint = null),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = ExpressibleSizedImageDecorationCornerRadius(
            cornerRadius = 8,
        ),
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * With default height sizing, the height stays at 32dp. Any ratio above 1 then makes the width
 * larger than 32dp.
 */
@Preview
@Composable
fun WideImage32SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "thumbnail/avatars"), tint = null),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * The height is again fixed at 32dp, so a ratio below 1 gives a width under 32dp.
 */
@Preview
@Composable
fun TallImage32SizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal(name = "allpurposebunnies/bunny-happy"), tint = null),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * The tint string is not read by SizedImageView. It only travels inside item.image.
 */
@Preview
@Composable
fun TintedColorNameSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(
            source = ExpressibleSharedSourceLocal(name = "system/actionarrow"),
            tint = "yellow"
        ),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}

/**
 * This works the same as the named-color preview, with a hexadecimal string in place of a color
 * name. Only the image model's tint differs.
 */
@Preview
@Composable
fun TintedHexadecimalSizedImageViewPreview() {
    val model = ExpressibleSizedImage(
        image = ExpressibleImage(
            source = ExpressibleSharedSourceLocal(name = "system/actionarrow"),
            tint = "#FF00FF"
        ),
        size = ExpressibleSizedImageSize(
            value = 32.0,
            dimension = null,
            unit = null,
        ),
        decoration = null,
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SizedImageView(
            modifier = Modifier.align(Alignment.Center),
            item = model
        )
    }
}
