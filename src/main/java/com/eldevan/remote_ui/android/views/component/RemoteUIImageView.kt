/*
 * Renders a shared image model in Compose, sending base64 and local sources down one path and
 * remote sources down another, while any other source kind draws nothing. Both paths turn the item
 * into a DrawableState and get a painter from it through PainterDrawableState. They draw an Image
 * only when that painter is non-null and the state is Visible, cropping the content and tinting it
 * with a color resolved from the state's tint expression. They differ in where the aspect ratio
 * comes from: the local path measures the painter's intrinsic size through
 * OptionalAspectRatioModifier, and the remote path takes a ratio computed from the source. The
 * remaining composables are previews covering sample assets, an inline base64 image, a JSON layout
 * snapshot and an externally fixed size.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.eldevan.compose.PainterDrawableState
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.Visibility
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceBase64
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.aspectRatio

/**
 * Setting shouldApplyAspectRatio to false leaves sizing entirely to the caller's modifier, and
 * defaultTint reaches only the base64 and local branch.
 */
@Composable
fun RemoteUIImageView(
    item: Shared.Image,
    modifier: Modifier = Modifier,
    shouldApplyAspectRatio: Boolean = true,
    alignment: Alignment = Alignment.Center,
    defaultTint: Color? = null,
) {
    val context = LocalContext.current
    when (val source = item.source) {
        is Shared.Source.Base64,
        is Shared.Source.Local,
        -> {
            // Only this branch passes defaultTint into the state; the remote branch builds its
            // state without it.
            val state = item.drawableState(context = context, color = defaultTint)
            RemoteUILocalImageView(
                state = state,
                alignment = alignment,
                shouldApplyAspectRatio = shouldApplyAspectRatio,
                modifier = modifier,
            )
        }

        is Shared.Source.Remote -> {
            val state = item.drawableState(context = context)

            // The ratio comes from the source model rather than from the loaded painter, so the
            // remote path never reads the image's intrinsic size.
            val aspectRatio = source.aspectRatio()

            RemoteUIRemoteImageView(
                state = state,
                aspectRatio = aspectRatio,
                alignment = alignment,
                shouldApplyAspectRatio = shouldApplyAspectRatio,
                modifier = modifier,
            )
        }

        else -> Unit
    }
}

/**
 * Draws the painter for a base64 or local state and derives the aspect ratio from the painter's
 * own intrinsic size.
 */
@Composable
private fun RemoteUILocalImageView(
    state: DrawableState,
    alignment: Alignment,
    shouldApplyAspectRatio: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The content lambda may receive a null painter, and in that case nothing is composed.
    PainterDrawableState(drawableState = state) { painter ->
        if (painter != null) {
            // The cast assumes every state reaching here is DrawableState.Value, and any other
            // subtype throws. A hidden state composes no Image and therefore takes up no space.
            if ((state as DrawableState.Value).visibility == Visibility.Visible) {
                // A non-finite size becomes null, so OptionalAspectRatioModifier adds no ratio.
                // For example, Size.Unspecified (NaN sides) gives no ratio, while a 48x24 painter
                // gives a ratio of 2.0.
                val intrinsicSize = painter.intrinsicSize.takeIf {
                    val intrinsicWidth = it.width
                    val intrinsicHeight = it.height

                    // painters without a finite intrinsic size give no aspect ratio
                    !(intrinsicWidth.isInfinite() || intrinsicWidth.isNaN() || intrinsicHeight.isInfinite() || intrinsicHeight.isNaN())
                }

                // A null tint means no color filter. Otherwise the expression is resolved through
                // Bindings against the context, and SrcIn keeps the image's alpha while replacing
                // its colors, so the image draws as a single-color silhouette.
                val colorFilter = state.tint?.let { expString ->
                    val resolvedColor = Color(Bindings.resolve(expString, context))
                    ColorFilter.tint(resolvedColor, blendMode = BlendMode.SrcIn)
                }

                // Crop scales the painter to fill the bounds and cuts off any overflow, with
                // alignment choosing which part stays visible.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier.composed {
                        // composed provides a composable scope, which is needed because
                        // OptionalAspectRatioModifier.invoke is marked @Composable. The resulting
                        // ratio is placed after the caller's modifiers in the chain.
                        if (shouldApplyAspectRatio) {
                            OptionalAspectRatioModifier(intrinsicSize).invoke(modifier = this)
                        } else {
                            this
                        }
                    },
                    alignment = alignment,
                    contentScale = ContentScale.Crop,
                    colorFilter = colorFilter,
                )
            }
        }
    }
}

/**
 * Same drawing as the local path, except that the ratio is supplied by the caller. When applied,
 * the ratio must be positive, because Compose's aspectRatio rejects zero or negative values.
 */
@Composable
private fun RemoteUIRemoteImageView(
    state: DrawableState,
    aspectRatio: Float,
    alignment: Alignment,
    shouldApplyAspectRatio: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    PainterDrawableState(drawableState = state) { painter ->
        if (painter != null) {
            // Same assumption as the local path: only DrawableState.Value is expected, and hidden
            // states draw nothing.
            if ((state as DrawableState.Value).visibility == Visibility.Visible) {
                val colorFilter = state.tint?.let { expString ->
                    val resolvedColor = Color(Bindings.resolve(expString, context))
                    ColorFilter.tint(resolvedColor, blendMode = BlendMode.SrcIn)
                }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier.composed {
                        // For example, a ratio of 1.5 under a 300-wide constraint gives a 300x200
                        // box, which Crop then fills whatever the image's own proportions are.
                        if (shouldApplyAspectRatio) this.aspectRatio(aspectRatio) else this
                    },
                    alignment = alignment,
                    contentScale = ContentScale.Crop,
                    colorFilter = colorFilter,
                )
            }
        }
    }
}

/**
 * Local named asset with no tint, so the image is drawn with no color filter and its ratio comes
 * from its intrinsic size.
 */
@Composable
fun SquareImageRemoteUIImageViewPreview() {
    RemoteUIImageView(ExpressibleImage(source = ExpressibleSharedSourceLocal("Bunmoji/carrot"), tint = null))
}

@Composable
fun SquareImageWithTintRemoteUIImageViewPreview() {
    // The tint string is treated as an expression, resolved by Bindings and applied with SrcIn,
    // and this preview sets no defaultTint.
    RemoteUIImageView(
        ExpressibleImage(
            source = ExpressibleSharedSourceLocal("amenities/airconditioning"),
            tint = "#FF00FF"
        )
    )
}

@Composable
fun WideImageRemoteUIImageViewPreview() {
    // Another local asset name going through the same intrinsic-size ratio path.
    RemoteUIImageView(ExpressibleImage(source = ExpressibleSharedSourceLocal("thumbnail/avatars"), tint = null))
}

@Composable
fun TallImageRemoteUIImageViewPreview() {
    // Another local asset name going through the same intrinsic-size ratio path.
    RemoteUIImageView(ExpressibleImage(source = ExpressibleSharedSourceLocal("allpurposebunnies/bunny-happy"), tint = null))
}

@Composable
fun RemoteBase64RemoteUIImageViewPreview() {
    // The inline encoded string is joined from many literal pieces and takes the same base64 and
    // local branch as named assets.
    val expressibleImage = ExpressibleImage(
        source = ExpressibleSharedSourceBase64(
            "UklGRjgEAABXRUJQVlA4TCwEAAAvHUAHEBpp1ratacTS2cZswR2XuHtSb1cDg+zgqWXwGlAJej\n" +
                    "K/6m2wU4XQSJIjaflDORLH6L3dqcyEXdtWU1ughbwC3hgmkhwOHBGMeAz3S6kCBRBgZNu27WYjWslm5Q\n" +
                    "fYRrK9Ztvb2Vdn800AitRLClOU04nDVn3+rPX8NsdhZVjqsV72ulnvx0Y/lr2ujf/HuhRGq5vaEpfjwN\n" +
                    "1bvThctOc2V1eOWopTSm6FKeScjTbETTGA+fsYOly3y9602yPH60avGADippi1ViSmnMKWSjKKcUNhuu\n" +
                    "R+UBsmZ/pmL22HG699acGp6F7Ixo1KYeBzBrJxj18IhT0e3ujF8zyv53gNon1G/kZDFB2uElrqE7Ph7y\n" +
                    "vdOFx47faZ4/WtHq4SQuFam5Z6Z2ejw1s/u/9SxU27D3v7FC8bfnS8sLlwXffN5nqwzunpdNiP9bP776\n" +
                    "h3dtbatPJ8fHzC0iheNy1rzhcG24dTYSnm1uJ8syiPFowN825z4brvD5b8YMFvS10sxxzt6MwXunlZ2h\n" +
                    "T/sU8YEMBcq4RRQiuju2KwYXJgUrAsNCxOLi2Y94eHy0vbk4ZFoWmw42plhk8clAuwYI9ZRGREYkIhoz\n" +
                    "KjsaKzsWiaFC7zdpoGB/7BYz84NYuww57QVQmAHISI4ocYIRKRSShkVBYOdDYWBged3CYW/sFTvzIQCw\n" +
                    "jiB5MJDl2VAEBhC8QQT2BEYqL/dODr7BjsGBwAWCz8g6d+IEB4QgiBKQhdlUAuOZvI6c7VArxENZDJPD\n" +
                    "4d+L7vHzw9VoIqb+BoRGcSkJ8KrLjcMCeiRggSVZFIUMkbDKrX5xwIIwwfoEA2COB104LhcacqMjIIgi\n" +
                    "AYnFZ3BP0Dp5shDwTg71JJw2z0pf/IDMkXLc+C/4QCPAEeopp3cuOx4NlStRhG/nWOEOhIjV2SdCdLb2\n" +
                    "w+HhQ2X8rDgLB4ODwcgeHNzXB4VpsKIuRsLNh8vPt+LQQ6AB95KdKhkG8g8q7IVssQ2G9sAAVA42BApi\n" +
                    "wIi6e2O52O6nwAMbOppEVxMvvPH/JC/tRMONMAwQCJhcJSpwFoHKPR6Lw+IxkgNJCaj3TSAwUnUf1Mhg\n" +
                    "yaLIbxeDzjAv7NZuMsA405myE5WVdQJJBLrP+bSZFCkUYxn2c1cFky6rH09CyXpTGf+ykk2STxIw4/pE\n" +
                    "ULifzXVrH1LwkEiQmSk7T2qDTpqdZsSeRjtUx6aoDJsNfqJiZIKoitu/zxLbUKidU5RdYSoyO2nisiSV\n" +
                    "pxk0DkggslsyWJ8DOJJJAlKcUTkSRBzzBux591D9GEQSFfP/6Vf6/5T9STqWc7bjfz+26dAQasqgKxOv\n" +
                    "eE3UKijmw9ZILfNEcf+5MsBF9P7Rajbf1DUxqp9QQAam6V1q0A+FglHKkJiFJXxmoav921A0pKzm6Tg2\n" +
                    "2UlWDofCqPkpY6KAY=",
        ),
        tint = null
    )
    // Uses the default parameters: aspect ratio applied, centered alignment and no default tint.
    RemoteUIImageView(expressibleImage)
}


/**
 * Renders a layout snapshot holding a horizontal stack of three images of fixed height 40, whose
 * widths are Fill, unset and fixed 100, showing how each width mode interacts with the image's own
 * ratio.
 */
@Composable
fun SizeModes() {
    // The spread operator passes the array of JSON strings as vararg arguments.
    ComponentFromSnapshotJSON(
        *arrayOf(
            """
                {
                  "component" : {
                    "identity" : "Layout HStack: Image primary sizemode",
                    "component" : {
                      "content" : {
                        "content" : [ {
                          "content" : {
                            "source" : {
                              "name" : "bunmoji/grinning",
                              "Source" : "Local"
                            },
                            "Content" : "Image"
                          },
                          "height" : {
                            "value" : 40,
                            "SizeMode" : "Fixed"
                          },
                          "width" : {
                            "SizeMode" : "Fill"
                          }
                        }, {
                          "content" : {
                            "source" : {
                              "name" : "bunmoji/grinning",
                              "Source" : "Local"
                            },
                            "Content" : "Image"
                          },
                          "height" : {
                            "value" : 40,
                            "SizeMode" : "Fixed"
                          }
                        }, {
                          "content" : {
                            "source" : {
                              "name" : "bunmoji/grinning",
                              "Source" : "Local"
                            },
                            "Content" : "Image"
                          },
                          "height" : {
                            "value" : 40,
                            "SizeMode" : "Fixed"
                          },
                          "width" : {
                            "value" : 100,
                            "SizeMode" : "Fixed"
                          }
                        } ],
                        "Content" : "HStack"
                      },
                      "width" : {
                        "SizeMode" : "Fill"
                      },
                      "Component" : "Layout"
                    },
                    "expansionContext" : { }
                  }
                }
            """.trimIndent()
        )
    )
}


/**
 * Fixes the image to a 2:1 box from outside and turns off the image's own ratio, so the caller's
 * size wins and Crop fills that box.
 */
@Composable
fun ExternallyConstrainedSizePreview() {
    // Density converts pixel counts to dp, so the box measures 1000x500 pixels on any screen
    // density.
    val density = LocalDensity.current
    RemoteUIImageView(
        ExpressibleImage(
            source = ExpressibleSharedSourceLocal("amenities/airconditioning"),
            tint = "#FF00FF"
        ),
        modifier = Modifier
            .width(with(density) { 1000.toDp() })
            .height(with(density) { 500.toDp() }),
        shouldApplyAspectRatio = false
    )
}
