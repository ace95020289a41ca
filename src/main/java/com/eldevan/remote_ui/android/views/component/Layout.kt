/*
 * Turns a parsed Layout model into Compose UI. A top-level container enters through the LayoutView
 * overload that takes a container; it normalises the sizes, applies computed margins and calls the
 * LayoutView overload for a single layout. That overload attaches width, height and margin
 * modifiers and hands the layout to LayoutContentView, which picks a view for the content type.
 * Stack, surface and alignment views call LayoutContentView or LayoutView again for their
 * children, so the tree is rendered recursively, and each stack supplies its own scope's fill
 * behaviour along its main axis. Mask, alignment and sizing helpers sit at the end, and the
 * parameterless composables render fixed JSON snapshots of sample layouts.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import com.google.gson.JsonPrimitive
import com.eldevan.compose.views.stepper.StepperView
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.mountainview.composable.localLogger
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.LayoutSpecializeComponentComposable
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.legacy.LegacyMarkdownTextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayout
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.VerticalAlignment
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Places one aligned child inside a Box. The Box takes the caller's modifier, so its size comes
 * from the caller (ZStackView passes fillMaxSize), and the child is positioned inside that area by
 * the bias alignment built from the model.
 */
@Composable
fun AlignedView(
    aligned: Component.Layout.Content.Aligned,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // contentAlignment only moves the child when the Box is larger than the child; if the Box
    // wraps its child, the alignment has no visible effect.
    Box(
        modifier = modifier,
        contentAlignment = aligned.alignment(),
    ) {
        // The child goes back through LayoutView, so its own width, height and margin are applied
        // before its content is dispatched.
        LayoutView(layout = aligned.content, environment = environment)
    }

}

/**
 * Preview of a card layout. A white Surface with a soft shadow and corner radii of 16 wraps a
 * ZStack. The ZStack holds a VStack with a title and an HStack. The HStack splits a filling
 * details column, made of texts and a bordered button, from a trailing column with a badge, a
 * filling spacer and price texts. The outer layout has margins of 16 on every side.
 */
@Composable
fun ButtonInHStack() {
    // trimIndent removes the indentation shared by every line of the raw literal before the text
    // is handed on.
    val json = """
    {
      "component" : {
        "identity" : "identity",
        "component" : {
          "content": {
            "shadow": "Soft",
            "Content": "Surface",
            "mask": {
              "bottomLeading": 16,
              "topTrailing": 16,
              "bottomTrailing": 16,
              "topLeading": 16,
              "Mask": "RoundedCorners"
            },
            "color": "#FFFFFF",
            "content": {
              "content": [
                {
                  "content": {
                    "content": {
                      "content": [
                        {
                          "content": {
                            "content": "name",
                            "style": "Title2",
                            "alignment": "Leading",
                            "Content": "Text"
                          },
                          "width": {
                            "SizeMode": "Fill"
                          },
                          "margin": {
                            "top": 8,
                            "leading": 16,
                            "bottom": 8,
                            "trailing": 16
                          }
                        },
                        {
                          "content": {
                            "content": [
                              {
                                "content": {
                                  "content": [
                                    {
                                      "content": {
                                        "content": "rating",
                                        "style": "Regular",
                                        "alignment": "Leading",
                                        "Content": "Text"
                                      }
                                    },
                                    {
                                      "content": {
                                        "content": "stars rating",
                                        "style": "Small",
                                        "alignment": "Leading",
                                        "Content": "Text"
                                      }
                                    },
                                    {
                                      "content": {
                                        "content": "distance",
                                        "style": "Small",
                                        "alignment": "Leading",
                                        "Content": "Text"
                                      }
                                    },
                                    {
                                      "content": {
                                        "backgroundColor": "#E4F9FA",
                                        "Content": "Button",
                                        "border": true,
                                        "style": "Light",
                                        "image": {
                                          "source": {
                                            "name": "System/FreezeFilled",
                                            "Source": "Local"
                                          }
                                        },
                                        "title": "Freeze Price <color name='#00B1BC'><icon name='System/forward'/></color>",
                                        "action": []
                                      }
                                    }
                                  ],
                                  "horizontalAlignment": "Leading",
                                  "Content": "VStack"
                                },
                                "width": {
                                  "SizeMode": "Fill"
                                }
                              },
                              {
                                "content": {
                                  "content": [
                                    {
                                      "content": {
                                        "style": "solid",
                                        "text": "<icon name='System/PriceTag/outline'/> 10% off",
                                        "color": "#FA6866",
                                        "Content": "Badge"
                                      },
                                      "height": {
                                        "SizeMode": "Fill"
                                      }
                                    },
                                    {
                                      "content": {
                                        "Content": "Spacer"
                                      },
                                      "height": {
                                        "SizeMode": "Fill"
                                      }
                                    },
                                    {
                                      "content": {
                                        "content": [
                                          {
                                            "content": {
                                              "content": "Price",
                                              "style": "Large",
                                              "alignment": "Leading",
                                              "Content": "Text"
                                            }
                                          },
                                          {
                                            "content": {
                                              "content": "Price per night",
                                              "style": "Small",
                                              "alignment": "Leading",
                                              "Content": "Text"
                                            }
                                          },
                                          {
                                            "content": {
                                              "content": "taxes and fees incl.",
                                              "style": "Small",
                                              "alignment": "Leading",
                                              "Content": "Text"
                                            }
                                          }
                                        ],
                                        "horizontalAlignment": "Trailing",
                                        "Content": "VStack"
                                      }
                                    }
                                  ],
                                  "horizontalAlignment": "Trailing",
                                  "Content": "VStack"
                                }
                              }
                            ],
                            "Content": "HStack"
                          },
                          "width": {
                            "SizeMode": "Fill"
                          },
                          "margin": {
                            "top": 16,
                            "leading": 16,
                            "bottom": 16,
                            "trailing": 16
                          }
                        }
                      ],
                      "Content": "VStack"
                    },
                    "width": {
                      "SizeMode": "Fill"
                    }
                  },
                  "horizontalAlignment": "Leading",
                  "verticalAlignment": "Top"
                }
              ],
              "Content": "ZStack"
            },
            "onTap": []
          },
          "margin": {
            "top": 16,
            "leading": 16,
            "bottom": 16,
            "trailing": 16
          },
          "Component": "Layout"
        },
        "expansionContext": {}
      }
    }
    """.trimIndent()
    ComponentFromSnapshotJSON(json)
}

/**
 * Renders a nested component stored in layout content by wrapping it in a container that carries
 * the layout's margin. The margin is applied through the container path instead of a modifier. For
 * that reason getContentAppliesMargin returns true for this content, and the stack and layout
 * views skip their margin modifier for it.
 */
@Composable
private fun ComponentView(
    content: Component.Layout.Content.ComponentContent,
    margin: Margin,
    environment: RemoteUIEnvironment,
    modifier: Modifier,
) {
    // Only the content and the margin come from the layout; the other container fields are left
    // unset. A fresh LayoutContext is built with the default content context and the environment's
    // specialized registry.
    ComponentContainerView(
        componentContainer = ExpressibleComponentContainer(content.content, null, null, "", margin, null, null, null, null, null),
        environment = environment,
        layoutContext = LayoutContext(ComponentContext.Content.Default, false, false, environment.specializedRegistry),
        modifier = modifier,
    )
}

/**
 * Preview of a single image inside an HStack. The image has a fixed height of 100 and fills the
 * width, inside a layout with a fixed height of 300. HStackView turns a Fill width into
 * weight(1f), so the lone image takes the whole row width.
 */
@Composable
fun FixedImageInHStack() {
    val json = """
    {
      "component" : {
        "identity" : "Layout HStack Leaf: Image Fixed 100pt",
        "component" : {
          "content" : {
            "content" : [ {
              "content" : {
                "source" : {
                  "name" : "Bunmoji/carrot",
                  "Source" : "Local"
                },
                "Content" : "Image"
              },
              "height" : {
                "value" : 100,
                "SizeMode" : "Fixed"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            } ],
            "Content" : "HStack"
          },
          "height" : {
            "value" : 300,
            "SizeMode" : "Fixed"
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

    ComponentFromSnapshotJSON(json)
}

/**
 * Lays out children from start to end in a Row. Each child goes straight to LayoutContentView with
 * modifiers built here. Each child's width, height and margin come from its own layout. Fill along
 * the row uses weight, and Fill across the row uses the full height.
 */
@Composable
fun HStackView(
    stack: Component.Layout.Content.HStack,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // A missing vertical alignment is treated the same as an explicit Center.
    val verticalAlignment = when (stack.verticalAlignment) {
        VerticalAlignment.Center, null -> Alignment.CenterVertically
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Bottom -> Alignment.Bottom
    }

    // Spacing is an optional dp value, and null means no gap. With spacing 8 and three children,
    // spacedBy puts 8.dp between each neighbouring pair, 16.dp in total, and nothing before the
    // first child or after the last.
    val spacing = stack.spacing

    // The caller's modifier sizes the Row itself. Children get fresh modifiers, so the Row's own
    // sizing is not repeated on them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = (spacing?.toFloat() ?: 0f).dp),
        verticalAlignment = verticalAlignment,
    ) {
        // Children are emitted in list order, so the first item sits at the start of the row. An
        // empty list gives an empty Row.
        stack.content.forEach { layout ->
            val minIntrinsicSizing = layout.content.useMinIntrinsicSizing
            // The margin modifier is added for every child except ComponentContent, which receives
            // its margin through ComponentView instead, so this path applies it once.
            val appliesMargin = !layout.getContentAppliesMargin()
            // weight(1f) is a RowScope member, so the fill lambda has to be created inside the
            // Row. Weighted children are measured after the fixed and hugging ones, and several
            // Fill children split the remaining width equally. A Fill height uses
            // fillMaxHeight(1f), which fills the Row's height constraint. The margin is wrapped in
            // composed, so it is resolved for each child during composition.
            LayoutContentView(
                layout = layout,
                environment = environment,
                modifier = Modifier
                    .width(layout.width, minIntrinsicSizing, fillMethod = { weight(1f) })
                    .height(layout.height, fillMethod = { fillMaxHeight(1f) })
                    .composed { if (appliesMargin == true) margin(layout.margin) else Modifier },
            )
        }
    }
}

/**
 * Chooses the view for one layout's content. The caller has already put width, height and margin
 * on the modifier, so each branch passes that modifier to its view unchanged. Stack, surface and
 * aligned branches recurse into this function or into LayoutView for their children.
 */
@Composable
private fun LayoutContentView(
    layout: Component.Layout,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // Each branch takes only the parts of the environment its view uses. Most leaves take only the
    // callbacks, while stacks, fields, specialised views and legacy views take the whole
    // environment.
    when (val content = layout.content) {
        // A Spacer has no content of its own, so its size comes only from the modifier the caller
        // built. The card preview gives its spacer a Fill height to make it take up room.
        Component.Layout.Content.Spacer -> Spacer(modifier = modifier)

        is Component.Layout.Content.VStack -> VStackView(
            stack = content,
            layout = layout,
            environment = environment,
            modifier = modifier,
        )

        is Component.Layout.Content.HStack -> HStackView(
            stack = content,
            environment = environment,
            modifier = modifier,
        )

        is Component.Layout.Content.Surface -> SurfaceView(
            surface = content,
            layout = layout,
            environment = environment,
            modifier = modifier,
        )

        is Component.Layout.Content.ZStack -> ZStackView(
            zstack = content,
            environment = environment,
            modifier = modifier,
        )

        is Component.Layout.Content.Aligned -> AlignedView(
            aligned = content,
            environment = environment,
            modifier = modifier,
        )

        is Component.Layout.Content.Image -> {
            val logger = localLogger
            // When both width and height hug (null counts as hug, per isHug), the case is logged
            // with an AssumptionException. Rendering still continues with the same modifier.
            if (layout.width.isHug() && layout.height.isHug()) {
                logger.e(
                    "Both dimensions of an image can not be hug",
                    AssumptionException("Both dimensions of an image can not be hug")
                )
            }

            // The aspect-ratio flag is true when either dimension hugs. An image with a Fill width
            // and no height gets true, while one with both dimensions Fill or Fixed gets false.
            RemoteUIImageView(content, modifier, layout.getShouldApplyAspectRatio())
        }

        is Component.Layout.Content.Badge -> BadgeView(content, environment.callbacks, modifier)
        is Component.Layout.Content.ComponentContent -> ComponentView(
            content = content,
            environment = environment,
            margin = layout.margin ?: Margin.zero,
            modifier = modifier,
        )

        is Component.Layout.Content.Text -> TextView(content, environment.callbacks, modifier)
        is Component.Layout.Content.Button -> ButtonView(
            identity = content.contentId ?: environment.callbacks.trackingContext.topContentId,
            button = content,
            callbacks = environment.callbacks,
            modifier = modifier
        )

        is Component.Layout.Content.Field -> FieldView(content, environment, modifier)
        is Component.Layout.Content.SwipeButton -> SwipeButtonView(content, environment.callbacks, modifier)
        is Component.Layout.Content.Specialize -> LayoutSpecializeComponentComposable(content, environment, modifier)
        is Component.Layout.Content.Skeleton -> SkeletonView(content, modifier)
        is Component.Layout.Content.Stepper -> {
            // The value callback is remembered with environment and content as keys, so
            // StepperView keeps the same lambda instance across recompositions until one of them
            // changes. Each change performs the stepper's action with
            // TrackingInteraction.tap(null) and passes the new value as a JSON number.
            val callback = remember(environment, content) { { value: Int ->
                environment.callbacks.perform(content.action, TrackingInteraction.tap(null), JsonPrimitive(value))
            } }

            // The value and its bounds come straight from the model. Changes are reported only
            // through the callback above and are not written back into the model here.
            StepperView(
                value = content.initialValue,
                min = content.minValue,
                max = content.maxValue,
                onValueChanged = callback,
                modifier = modifier
            )
        }
        
        is Component.Layout.Content.TextArea -> TextAreaView(content, environment.callbacks, modifier = modifier)

        // Legacy
        is Component.Layout.Content.Toggle -> LegacyToggleWrapperView(content, environment, modifier)
        is Component.Layout.Content.Slider -> LegacySliderWrapperView(content, environment, modifier)
        is Component.Layout.Content.LineItem -> LineItemView(content, environment, modifier)
        is Component.Layout.Content.Lottie -> LegacyLottieWrapperView(content, environment, modifier)
        is Component.Layout.Content.MarkdownText -> LegacyMarkdownTextView(content, modifier)
    }
}

/**
 * Layout is a data structure that defines styling properties and sizing primitive for components.
 * By applying the sizing information at the layout level, it enables components to focus on the their visual identity.
 *
 * This view will ensure that the margins are applied on top level based on the component type.
 */
 @Composable
fun LayoutView(
    container: GenericComponentContainer<Component.Layout>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    // The margins are computed once for each container and context pair and reused across
    // recompositions. A change to either key recomputes them.
    val dpSpacing: DpSpacing = remember(container, context) {
        context.computeMarginsInDp(container.component, container.margin)
    }

    val component = container.component
    val logger = localLogger
    // A Fill height at the top level is reported as an assumption failure. It is then replaced by
    // Hug below, so rendering continues.
    if (component.height == SizeMode.Fill) {
        logger.e(
            "Height can not be fill in a top level Layout component",
            AssumptionException("Height can not be fill in a top level Layout component")
        )
    }
    // A top level layout never fills its height; fill falls back to hug.
    val height = if (component.height == SizeMode.Fill) SizeMode.Hug else component.height
    // Any width other than null or Fill is reported the same way. The width is not used after
    // that, because the rebuilt layout always uses Fill. For example, a Fixed width of 200 logs
    // the error and the layout still renders at full width.
    if (!(component.width == null || component.width == SizeMode.Fill)) {
        logger.e(
            "Width mode can only be fill in a top level Layout component",
            AssumptionException("Width mode can only be fill in a top level Layout component")
        )
    }

    // The layout is rebuilt with the original content and margin but with the normalised sizes. It
    // is then passed to the single-layout overload, which adds the width, height and margin
    // modifiers. The computed top-level spacing is put on the outer modifier first, so it wraps
    // everything the inner call adds.
    LayoutView(
        ExpressibleComponentLayout(
            content = component.content,
            height = height,
            margin = component.margin,
            width = SizeMode.Fill,
        ),
        environment = environment,
        modifier = modifier.margin(dpSpacing)
    )
}

/**
 * Draws a loading placeholder that fills the available size and shows a moving highlight band. An
 * infinite transition shifts the gradient's offset on every frame. The optional mask both clips
 * the box and shapes the background.
 */
@Composable
fun SkeletonView(
    skeleton: Component.Layout.Content.Skeleton,
    modifier: Modifier,
) {
    // Missing colours fall back to fixed default colours, one for the base and one for the
    // highlight.
    val background = skeleton.background?.remoteUiComposeColor ?: Color(0xFFEDEDED)
    val gradient = skeleton.gradient?.remoteUiComposeColor ?: Color(0xFFF6F6F6)

    // A missing mask ends in RectangleShape. An SVG mask that fails to parse makes shape return
    // null, which also ends in RectangleShape. So shape is never null below.
    val shape = skeleton.mask?.let {
        it.shape(localLogger)
    } ?: RectangleShape

    val transition = rememberInfiniteTransition()
    // progress runs linearly from 1000 to 0 over each 1200 ms and then jumps back to 1000
    // (Restart, not Reverse), so the band always moves in one direction. Halfway through a cycle,
    // at 600 ms, the value is 500.
    val progress = transition.animateFloat(
        initialValue = 1000f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The stops put the highlight colour in the middle of the gradient and the base colour at both
    // ends, so only a band inside the gradient line looks brighter.
    val colors = arrayOf(
        0.0f to background,
        0.5f to gradient,
        1.0f to background
    )

    // The gradient line runs from (progress - 300, 0) to (progress, 300) in pixels. At progress
    // 1000 it spans x from 700 to 1000, and at 500 it spans x from 200 to 500. Beyond that line,
    // the default clamp tile mode extends the end colour, which is the base colour. The rest of
    // the box therefore stays plain while the band moves toward smaller x.
    Box(
        modifier = modifier
            .fillMaxSize()
            .composed {
                // Clipping is added only when a mask is given. Without one, the shape is
                // RectangleShape and the background already covers the full rectangle.
                if (skeleton.mask != null) Modifier.clip(shape) else Modifier
            }
            .background(
                brush = Brush.linearGradient(
                    *colors,
                    start = Offset(progress.value - 300f, 0f),
                    end = Offset(progress.value, 300f),
                ),
                shape = shape,
            )
    )
}

/**
 * Preview of a LineItem with a long leading text and a short trailing text inside an HStack. The
 * item fills the row width and hugs its height. LineItem reports false for useMinIntrinsicSizing,
 * like Text.
 */
@Composable
fun SplitRowInHStack() {
    val json = """
    {
      "component" : {
        "identity" : "Layout HStack Leaf: LineItem Hug",
        "component" : {
          "content" : {
            "content" : [ {
              "content" : {
                "style" : "Large",
                "leading" : "This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is.",
                "trailing" : "Short String",
                "Content" : "LineItem"
              },
              "height" : {
                "SizeMode" : "Hug"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            } ],
            "Content" : "HStack"
          },
          "height" : {
            "SizeMode" : "Hug"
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
    ComponentFromSnapshotJSON(json)
}

/**
 * Preview of the same LineItem inside a VStack with no width or height of its own, so both sizes
 * are null and count as hug. The outer layout fills the width and hugs its height.
 */
@Composable
fun SplitRowInVStack() {
    val json = """
    {
      "component" : {
        "identity" : "Layout VStack Leaf: LineItem Hug",
        "component" : {
          "content" : {
            "content" : [ {
              "content" : {
                "style" : "Large",
                "leading" : "This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is.",
                "trailing" : "Short String",
                "Content" : "LineItem"
              }
            } ],
            "Content" : "VStack"
          },
          "width" : {
            "SizeMode" : "Fill"
          },
          "height" : {
            "SizeMode" : "Hug"
          },
          "Component" : "Layout"
        },
        "expansionContext" : { }
      }
    }
    """.trimIndent()
    ComponentFromSnapshotJSON(json)
}

/**
 * Draws a styled container around one content item. The content is wrapped in a new layout that
 * carries the outer width and height. A chain of optional modifiers adds shadow, clipping, tap
 * handling, background colour, gradient, border and padding. Each modifier falls back to a plain
 * Modifier when its property is missing.
 */
@Composable
fun SurfaceView(
    surface: Component.Layout.Content.Surface,
    layout: Component.Layout,
    environment: RemoteUIEnvironment,
    modifier: Modifier,
) {
    // A surface without content renders as a Spacer, so the styling still draws over the area set
    // by the caller's modifier.
    val content = surface.content ?: Component.Layout.Content.Spacer
    // The same shape is used by the shadow, clip, background and border, so all of them follow one
    // outline. A failed SVG mask falls back to a rectangle.
    val shape = surface.mask?.let {
        it.shape(localLogger)
    } ?: RectangleShape

    // Ensures that height and width are always applied on the first view
    val cornerLayout = ExpressibleComponentLayout(content = content, height = layout.height, margin = null, width = layout.width)
    // LayoutContentView does not size anything itself. The carried width and height are read by
    // the branches that look at the layout, such as the image hug check and aspect ratio, and
    // adaptVerticalFillToHugFull inside a VStack. The margin is null because the parent that
    // dispatched the surface has already applied the surface's own margin. The padding is added
    // last in the chain, so it insets the content inside the background and border.
    LayoutContentView(
        layout = cornerLayout,
        environment = environment,
        modifier = modifier
            .composed {
                // A shadow is added only when the surface defines one, and its elevation comes
                // from that value. An unspecified shadow colour falls back to DefaultShadowColor
                // for both the ambient and the spot colour.
                surface.shadow?.let {
                    val remoteColor = surface.shadowColor.remoteUiComposeColor
                    shadow(
                        elevation = it.elevation,
                        shape = shape,
                        ambientColor = if (remoteColor == Color.Unspecified) DefaultShadowColor else remoteColor,
                        spotColor = if (remoteColor == Color.Unspecified) DefaultShadowColor else remoteColor
                    )
                } ?: Modifier
            }
            .composed {
                // Clipping happens only when a mask exists. A mask whose SVG fails to parse still
                // clips, to the fallback rectangle.
                if (surface.mask != null) {
                    clip(shape)
                } else {
                    Modifier
                }
            }
            .composed {
                // A click handler is attached only when onTap holds at least one action. A null or
                // empty list leaves the surface with no click handling and no ripple. The ripple
                // is bounded, and the earlier clip further limits it to the shape.
                surface.onTap.takeIf { it?.isNotEmpty() == true }?.let { actions ->
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true
                        ),
                        onClick = remember(environment, actions) { {
                            // The handler is remembered with environment and actions as keys, and
                            // it passes the whole action list to perform as one tap.
                            environment.callbacks.perform(actions, TrackingInteraction.tap(null))
                        } },
                    )
                } ?: Modifier
            }
            .composed {
                // The solid colour is drawn in the surface shape.
                surface.color?.let { color ->
                    background(
                        color = color.remoteUiComposeColor,
                        shape = shape,
                    )
                } ?: Modifier
            }
            .composed {
                // Two or more stops are drawn behind the content by SurfaceViewGradientDraw. A
                // single stop becomes a plain background in the shape. An empty stop list produces
                // null, which the elvis operator turns into an unchanged Modifier.
                surface.gradient?.let { gradient ->
                    when (gradient) {
                        is Component.Layout.Content.Surface.Gradient.Linear -> {
                            when {
                                gradient.colors.size >= 2 -> {
                                    // Each stop becomes a location-to-colour pair, kept in list
                                    // order. Stops at 0 and 1 give [(0f, first colour), (1f,
                                    // second colour)].
                                    val colors = gradient.colors.map { stop ->
                                        stop.location.toFloat() to stop.color.remoteUiComposeColor
                                    }
                                    drawBehind(SurfaceViewGradientDraw(colors, gradient))
                                }
                                // A single stop has nothing to blend with, so its colour is used
                                // as a solid fill.
                                gradient.colors.size == 1 -> background(gradient.colors.first().color.remoteUiComposeColor, shape)
                                else -> null
                            }
                        }
                    } ?: Modifier
                } ?: Modifier
            }
            .composed {
                // The border is drawn in the same shape. Its width is read as dp, so a width of 1
                // gives a 1.dp outline.
                surface.border?.let {
                    border(it.width.dp, it.color.remoteUiComposeColor, shape)
                } ?: Modifier
            }
            .margin(surface.padding),
    )
}

/**
 * Preview that renders one labelled row for each SVG path. Each row is an HStack with a text
 * Surface and a fixed-width image Surface, and both are masked by the same path. The first entry
 * is not a valid path, so its row takes the parse-failure branch of Mask.shape, which logs the
 * error and falls back to a rectangle.
 */
@Composable
fun SurfaceWithFillSvgMaskShouldClip() {
    // This value is used as both the path and its label, so the failing case is shown under its
    // own text.
    val invalidPath = "Invalid SVG Path"
    val airPlanePath = "M9.87,30.4L13.07,30.4L21.07,17.6L29.87,17.6C31.198,17.6 32.27,16.528 32.27,15.2C32.27,13.872 31.198,12.8 29.87,12.8L21.07,12.8L13.07,-0L9.87,-0L13.87,12.8L5.07,12.8L2.67,9.6L0.27,9.6L1.87,15.2L0.27,20.8L2.67,20.8L5.07,17.6L13.87,17.6L9.87,30.4L9.87,30.4Z M 39.87 60.4 L 43.07 60.4 L 51.07 47.6 L 59.87 47.6 C 61.198 47.6 62.27 46.528 62.27 45.2 C 62.27 43.872 61.198 42.8 59.87 42.8 L 51.07 42.8 L 43.07 30 L 39.87 30 L 43.87 42.8 L 35.07 42.8 L 32.67 39.6 L 30.27 39.6 L 31.87 45.2 L 30.27 50.8 L 32.67 50.8 L 35.07 47.6 L 43.87 47.6 L 39.87 60.4 L 39.87 60.4 Z"
    val singleAirPlanePath = "M9.87,30.4L13.07,30.4L21.07,17.6L29.87,17.6C31.198,17.6 32.27,16.528 32.27,15.2C32.27,13.872 31.198,12.8 29.87,12.8L21.07,12.8L13.07,-0L9.87,-0L13.87,12.8L5.07,12.8L2.67,9.6L0.27,9.6L1.87,15.2L0.27,20.8L2.67,20.8L5.07,17.6L13.87,17.6L9.87,30.4L9.87,30.4Z"
    val waves = "M11.3752 1.32436e-06C17.481 0.000921295 25.134 0.481335 33.79 2.0594C53.7386 5.69641 71.5192 14.931 93.1442 26.1622C96.0074 27.6493 98.938 29.1713 101.95 30.72C126.873 43.5353 154.371 54.149 180.583 54.149C206.794 54.149 220.235 51.9934 245.015 44.1404C250.392 42.4366 256.66 40.0401 263.386 37.4685C263.59 37.3903 263.795 37.312 264 37.2335V93H0V0.598608C2.61893 0.303841 6.49012 0.000732189 11.3401 1.32436e-06C11.3518 -4.40724e-07 11.3635 -4.42183e-07 11.3752 1.32436e-06Z"
    val square = "M 0 0 L 100 0 L 100 100 L 0 100 Z"

    // Each pair is a path and a label. The label is printed above the snapshot built from that
    // path.
    val labelPathList = listOf(
        invalidPath to invalidPath,
        airPlanePath to "2 Airplane",
        singleAirPlanePath to "Airplane",
        waves to "Bottom Wave",
        square to "Square",
    )

    // The Column only stacks the label and snapshot pairs and sets no size of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The path is inserted into the JSON through a string template, so it must not contain an
        // unescaped double quote.
        labelPathList.forEach { (path, label) ->
            Text(label)
            ComponentFromSnapshotJSON(
                """
                {
                  "component" : {
                    "identity" : "Surface with Svg mask should clip",
                    "component" : {
                      "content" : {
                        "content" : [
                          {
                            "content" : {
                              "shadow" : "Hard",
                              "Content" : "Surface",
                              "mask" : {
                                "value" : "$path",
                                "Mask" : "Svg"
                              },
                              "color" : "#CAD1E0",
                              "content" : {
                                "content" : "Text text text",
                                "style" : "Regular",
                                "alignment" : "Trailing",
                                "Content" : "Text"
                              },
                              "padding" : {
                                "top" : 8,
                                "leading" : 8,
                                "bottom" : 8,
                                "trailing" : 8
                              }
                            }
                          },
                          {
                            "content" : {
                              "shadow" : "Hard",
                              "Content" : "Surface",
                              "mask" : {
                                "value" : "$path",
                                "Mask" : "Svg"
                              },
                              "color" : "#CAD1E0",
                              "content" : {
                                "source" : {
                                  "name" : "airlines/placeholder",
                                  "Source" : "Local"
                                },
                                "Content" : "Image"
                              },
                              "padding" : {
                                "top" : 0,
                                "leading" : 0,
                                "bottom" : 0,
                                "trailing" : 0
                              }
                            },
                            "height" : {
                              "SizeMode" : "Hug"
                            },
                            "width" : {
                              "SizeMode" : "Fixed",
                              "unit" : "Point",
                              "value" : 48
                            }
                          }
                        ],
                        "Content" : "HStack"
                      },
                      "height" : {
                        "SizeMode" : "Hug"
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
        }
    }
}

/**
 * Preview of two masked surfaces in an HStack. The first has a rounded mask of radius 8 around
 * text with a padding of 8. The second has a pill mask around an image, with a fixed width of 48
 * and a hugging height. Each surface's background and shadow take the mask's shape, and its
 * content is clipped to that shape.
 */
@Composable
fun SurfaceWithMaskShouldClip() {
    val json = """
    {
      "component" : {
        "identity" : "Surface with mask should clip",
        "component" : {
          "content" : {
            "content" : [
              {
                "content" : {
                  "shadow" : "Hard",
                  "Content" : "Surface",
                  "mask" : {
                    "radius" : 8,
                    "Mask" : "Rounded"
                  },
                  "color" : "#CAD1E0",
                  "content" : {
                    "content" : "Text text text",
                    "style" : "Regular",
                    "alignment" : "Trailing",
                    "Content" : "Text"
                  },
                  "padding" : {
                    "top" : 8,
                    "leading" : 8,
                    "bottom" : 8,
                    "trailing" : 8
                  }
                }
              },
              {
                "content" : {
                  "shadow" : "Hard",
                  "Content" : "Surface",
                  "mask" : {
                    "Mask" : "Pill"
                  },
                  "color" : "#CAD1E0",
                  "content" : {
                    "source" : {
                      "name" : "airlines/placeholder",
                      "Source" : "Local"
                    },
                    "Content" : "Image"
                  },
                  "padding" : {
                    "top" : 0,
                    "leading" : 0,
                    "bottom" : 0,
                    "trailing" : 0
                  }
                },
                "height" : {
                  "SizeMode" : "Hug"
                },
                "width" : {
                  "SizeMode" : "Fixed",
                  "unit" : "Point",
                  "value" : 48
                }
              }
            ],
            "Content" : "HStack"
          },
          "height" : {
            "SizeMode" : "Hug"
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
    ComponentFromSnapshotJSON(json)
}

/**
 * Preview of four surfaces stacked in a VStack whose layout has a fixed height of 300, one for
 * each height case: Fill, no height, fixed 80, and a Percent unit with value 0.2. A surface is not
 * adapted by adaptVerticalFillToHugFull, so the Fill child becomes weight(1f). It takes the height
 * left after the other three are measured.
 */
@Composable
fun TestComponentJSON() {
    val json = """
    {
      "component" : {
        "identity" : "Layout VStack: Surface primary sizemode",
        "component" : {
          "content" : {
            "content" : [ {
              "content" : {
                "shadow" : "Hard",
                "Content" : "Surface",
                "mask" : {
                  "radius" : 8,
                  "Mask" : "Rounded"
                },
                "color" : "#F6F6F6",
                "content" : {
                  "content" : "@",
                  "style" : "Regular",
                  "alignment" : "Leading",
                  "Content" : "Text"
                },
                "padding" : {
                  "top" : 8,
                  "leading" : 8,
                  "bottom" : 8,
                  "trailing" : 8
                }
              },
              "height" : {
                "SizeMode" : "Fill"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "shadow" : "Hard",
                "Content" : "Surface",
                "mask" : {
                  "radius" : 8,
                  "Mask" : "Rounded"
                },
                "color" : "#EDEDED",
                "content" : {
                  "content" : "@",
                  "style" : "Regular",
                  "alignment" : "Leading",
                  "Content" : "Text"
                },
                "padding" : {
                  "top" : 8,
                  "leading" : 8,
                  "bottom" : 8,
                  "trailing" : 8
                }
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "shadow" : "Hard",
                "Content" : "Surface",
                "mask" : {
                  "radius" : 8,
                  "Mask" : "Rounded"
                },
                "color" : "#D9D9D9",
                "content" : {
                  "content" : "@",
                  "style" : "Regular",
                  "alignment" : "Leading",
                  "Content" : "Text"
                },
                "padding" : {
                  "top" : 8,
                  "leading" : 8,
                  "bottom" : 8,
                  "trailing" : 8
                }
              },
              "height" : {
                "value" : 80,
                "SizeMode" : "Fixed"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "shadow" : "Hard",
                "Content" : "Surface",
                "mask" : {
                  "radius" : 8,
                  "Mask" : "Rounded"
                },
                "color" : "#AAAAAA",
                "content" : {
                  "content" : "@",
                  "style" : "Regular",
                  "alignment" : "Leading",
                  "Content" : "Text"
                },
                "padding" : {
                  "top" : 8,
                  "leading" : 8,
                  "bottom" : 8,
                  "trailing" : 8
                }
              },
              "height" : {
                "unit" : "Percent",
                "value" : 0.2,
                "SizeMode" : "Fixed"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            } ],
            "Content" : "VStack"
          },
          "height" : {
            "value" : 300,
            "SizeMode" : "Fixed"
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

    ComponentFromSnapshotJSON(json)
}

/**
 * Preview of an HStack with a filling text, a hugging badge and a hugging text. The filling text
 * is weighted, so it gets only the width left after the two hugging items are measured. It wraps
 * onto more lines when that width is not enough.
 */
@Composable
fun TextLikeComponentsWithHugShouldNotCompressInHStack() {
    val json = """
    {
      "component" : {
        "identity" : "Layout HStack: Text like components should not compress",
        "component" : {
          "content" : {
            "content" : [ {
              "content" : {
                "Content" : "Text",
                "content" : "Text should compress and become multiline.",
                "style" : "Regular",
                "alignment" : "Leading"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "style" : "Pill",
                "text" : "Badge fully visible",
                "color" : "#FA6866",
                "Content" : "Badge"
              },
              "width" : {
                "SizeMode" : "Hug"
              }
            }, {
              "content" : {
                "Content" : "Text",
                "content" : "Text fully visible",
                "style" : "Regular",
                "alignment" : "Leading"
              },
              "width" : {
                "SizeMode" : "Hug"
              }
            } ],
            "Content" : "HStack"
          },
          "height" : {
            "SizeMode" : "Hug"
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

    ComponentFromSnapshotJSON(json)
}

/**
 * Preview of three images in a VStack whose layout hugs its height. The first image fills both
 * dimensions, the second has no height and the third has a fixed height of 80. With a hugging
 * parent layout, adaptVerticalFillToHugFull turns the first image's Fill height into Hug before
 * the column lays it out.
 */
@Composable
fun VStackImagePrimarySizeMode() {
    ComponentFromSnapshotJSON("""
    {
      "component" : {
        "identity" : "Layout VStack: Image primary sizemode",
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
                "SizeMode" : "Fill"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "source" : {
                  "name" : "bunmoji/grimacing",
                  "Source" : "Local"
                },
                "Content" : "Image"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            }, {
              "content" : {
                "source" : {
                  "name" : "bunmoji/hearteyes",
                  "Source" : "Local"
                },
                "Content" : "Image"
              },
              "height" : {
                "value" : 80,
                "SizeMode" : "Fixed"
              },
              "width" : {
                "SizeMode" : "Fill"
              }
            } ],
            "Content" : "VStack"
          },
          "height" : {
            "SizeMode" : "Hug"
          },
          "width" : {
            "SizeMode" : "Fill"
          },
          "Component" : "Layout"
        },
        "expansionContext" : { }
      }
    }
    """.trimIndent())
}

/**
 * Lays out children from top to bottom in a Column, the vertical counterpart of HStackView. Each
 * child is first passed through adaptVerticalFillToHugFull with this stack's own layout. The
 * adapted layout then supplies the width, height, margin and intrinsic-sizing flag.
 */
@Composable
fun VStackView(
    stack: Component.Layout.Content.VStack,
    layout: Component.Layout?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    // A missing horizontal alignment is treated as centred. Leading and Trailing map to Start and
    // End, which Compose mirrors in right-to-left layouts.
    val horizontalAlignment = when (stack.horizontalAlignment) {
        HorizontalAlignment.Leading -> Alignment.Start
        HorizontalAlignment.Center, null -> Alignment.CenterHorizontally
        HorizontalAlignment.Trailing -> Alignment.End
    }

    // The same spacing rule as HStackView applies: null gives 0.dp, and n children get n - 1 gaps
    // of the given size.
    val spacing = stack.spacing

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = (spacing?.toFloat() ?: 0f).dp),
        horizontalAlignment = horizontalAlignment,
    ) {
        // layout may be null, and isHug treats a null height as hug. So with no parent layout, an
        // image's Fill height is also turned into Hug.
        stack.content.forEach { subLayout ->
            val newLayout = subLayout.adaptVerticalFillToHugFull(layout)
            // The flag and the margin check read the adapted layout because that is the one
            // rendered. Only its height can differ from the original.
            val minIntrinsicSizing = newLayout.content.useMinIntrinsicSizing
            val appliesMargin = !newLayout.getContentAppliesMargin()

            // Along the column, a Fill height becomes weight(1f) from ColumnScope, so Fill
            // children share the height left after the others are measured. Across the column, a
            // Fill width becomes fillMaxWidth(1f). The margin is skipped for ComponentContent for
            // the same reason as in HStackView.
            LayoutContentView(
                layout = newLayout,
                environment = environment,
                modifier = Modifier
                    .width(newLayout.width, minIntrinsicSizing, fillMethod = { fillMaxWidth(1f) })
                    .height(newLayout.height, fillMethod = { weight(1f) })
                    .composed {
                        if (appliesMargin == true) margin(newLayout.margin) else Modifier
                    },
            )
        }
    }
}

/**
 * Replaces a Fill height with Hug only for an Image whose parent height hugs. Every other content
 * type, and an Image in any other case, is returned unchanged as the same instance. For example,
 * an Image with a Fill height under a parent with a null height becomes Hug, while under a parent
 * with a Fixed height of 300 it stays Fill. The when lists every content type with no else branch,
 * so a new content type must be added here for the code to compile.
 */
private fun Component.Layout.adaptVerticalFillToHugFull(layout: Component.Layout?): Component.Layout {
    return when (val content = content) {
        // An image filling the height of a hugging parent gets a hug height instead.
        is Component.Layout.Content.Image -> {
            if (height == SizeMode.Fill && layout?.height.isHug()) {
                // The replacement keeps the content, margin and width of the original and changes
                // only the height.
                ExpressibleComponentLayout(
                    content = content,
                    height = SizeMode.Hug,
                    margin = margin,
                    width = width,
                )
            } else {
                this
            }
        }
        is Component.Layout.Content.Aligned -> this
        is Component.Layout.Content.Badge -> this
        is Component.Layout.Content.Button -> this
        is Component.Layout.Content.ComponentContent -> this
        is Component.Layout.Content.Field -> this
        is Component.Layout.Content.HStack -> this
        is Component.Layout.Content.LineItem -> this
        is Component.Layout.Content.Lottie -> this
        is Component.Layout.Content.MarkdownText -> this
        is Component.Layout.Content.Slider -> this
        Component.Layout.Content.Spacer -> this
        is Component.Layout.Content.Skeleton -> this
        is Component.Layout.Content.Specialize -> this
        is Component.Layout.Content.Stepper -> this
        is Component.Layout.Content.Surface -> this
        is Component.Layout.Content.SwipeButton -> this
        is Component.Layout.Content.Text -> this
        is Component.Layout.Content.TextArea -> this
        is Component.Layout.Content.Toggle -> this
        is Component.Layout.Content.VStack -> this
        is Component.Layout.Content.ZStack -> this
    }
}

/**
 * Stacks aligned children on top of each other in a Box, with later items drawn over earlier ones.
 * Every child gets fillMaxSize. propagateMinConstraints also passes the Box's minimum size to each
 * child. So each AlignedView covers the whole stack area and positions its own content inside it.
 */
@Composable
fun ZStackView(
    zstack: Component.Layout.Content.ZStack,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        zstack.content.forEach { aligned ->
            AlignedView(
                aligned = aligned,
                environment = environment,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Layout is a data structure that defines styling properties and sizing primitive for components.
 * By applying the sizing information at the layout level, it enables components to focus on the their visual identity.
 */
@Composable
fun LayoutView(
    layout: Component.Layout,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    // Outside a Row or Column scope, weight is not available, so Fill maps to fillMaxWidth(1f) and
    // fillMaxHeight(1f).
    val minIntrinsicSizing = layout.content.useMinIntrinsicSizing
    // As in the stacks, ComponentContent skips the margin modifier because ComponentView applies
    // the margin through its container.
    val appliesMargin = !layout.getContentAppliesMargin()

    // The caller's modifier comes first, so anything the caller set, such as the top-level
    // spacing, wraps the width, height and margin added here.
    LayoutContentView(
        layout = layout,
        environment = environment,
        modifier = modifier
            .width(layout.width, minIntrinsicSizing, fillMethod = { fillMaxWidth(1f) })
            .height(layout.height, fillMethod = { fillMaxHeight(1f) })
            .composed {
                if (appliesMargin == true) margin(layout.margin) else Modifier
            },
    )
}

/**
 * Converts the optional model alignments into a BiasAlignment, where -1 is the start or top edge,
 * 0 the centre and 1 the end or bottom edge. Null means centre on either axis. For example,
 * Trailing with no vertical value gives horizontal 1 and vertical 0, the middle of the end edge.
 * BiasAlignment mirrors the horizontal bias in right-to-left layouts, so Leading stays on the
 * reading-start side.
 */
fun Component.Layout.Content.Aligned.alignment(): Alignment {
    val horizontal = when (horizontalAlignment ?: HorizontalAlignment.Center) {
        HorizontalAlignment.Center -> 0f
        HorizontalAlignment.Trailing -> 1f
        HorizontalAlignment.Leading -> -1f
    }

    val vertical = when (verticalAlignment ?: VerticalAlignment.Center) {
        VerticalAlignment.Center -> 0f
        VerticalAlignment.Top -> -1f
        VerticalAlignment.Bottom -> 1f
    }

    return BiasAlignment(horizontalBias = horizontal, verticalBias = vertical)
}

/**
 * True only for ComponentContent, whose view hands the margin to its container. Callers negate the
 * result so every other content gets the margin as a modifier.
 */
fun Component.Layout.getContentAppliesMargin(): Boolean = content is Component.Layout.Content.ComponentContent

/**
 * True when either size hugs, with null counted as hug. The result is false only when both sizes
 * are something other than Hug.
 */
fun Component.Layout.getShouldApplyAspectRatio(): Boolean = width.isHug() || height.isHug()

/**
 * A flag for each content type, passed to the width modifier together with the width mode. It is
 * false only for Button, Badge, LineItem and Text. A Surface takes the flag of its content, or
 * true when it has no content. The when has no else branch, so every content type must be listed.
 */
private val Component.Layout.Content.useMinIntrinsicSizing: Boolean
    get() = when (this) {
        is Component.Layout.Content.HStack -> true
        is Component.Layout.Content.VStack -> true
        is Component.Layout.Content.ZStack -> true
        Component.Layout.Content.Spacer -> true
        is Component.Layout.Content.Surface -> content?.useMinIntrinsicSizing ?: true
        is Component.Layout.Content.Image -> true
        is Component.Layout.Content.Lottie -> true
        is Component.Layout.Content.TextArea -> true
        is Component.Layout.Content.Toggle -> true
        is Component.Layout.Content.Slider -> true
        is Component.Layout.Content.MarkdownText -> true
        is Component.Layout.Content.ComponentContent -> true
        is Component.Layout.Content.Specialize -> true
        is Component.Layout.Content.Field -> true
        is Component.Layout.Content.Button -> false
        is Component.Layout.Content.Badge -> false
        is Component.Layout.Content.LineItem -> false
        is Component.Layout.Content.Stepper -> true
        is Component.Layout.Content.SwipeButton -> true
        is Component.Layout.Content.Text -> false
        is Component.Layout.Content.Skeleton -> true
        is Component.Layout.Content.Aligned -> true
    }

/**
 * This is a getter, not a stored value, so each read builds a new margin of 0 on all four sides.
 * ComponentView receives it when the layout has no margin.
 */
val Margin.Companion.zero: Margin
    get() = ExpressibleMargin(0, 0, 0, 0)

/**
 * Null and Hug both count as hug, while Fill and any other mode do not. This makes a missing size
 * behave like Hug in the image checks and in adaptVerticalFillToHugFull.
 */
fun SizeMode?.isHug(): Boolean = this == null || this == SizeMode.Hug

/**
 * Maps a model mask to a Compose shape and returns null only when an SVG path fails to parse, in
 * which case callers fall back to RectangleShape. Rounded uses one radius for all corners.
 * RoundedCorners maps leading and trailing to the start and end corners, which mirror in
 * right-to-left layouts, and sets missing corners to 0. Pill uses a corner size of 100 percent.
 */
fun Mask.shape(logger: Logger): Shape? = when (this) {
    is Mask.Rounded -> RoundedCornerShape(radius.dp)
    is Mask.RoundedCorners -> RoundedCornerShape(
        topStart = (topLeading ?: 0).dp,
        topEnd = (topTrailing ?: 0).dp,
        bottomEnd = (bottomTrailing ?: 0).dp,
        bottomStart = (bottomLeading ?: 0).dp,
    )
    is Mask.Svg -> runCatching {
        // The path is parsed once per shape call, inside runCatching, so any exception from the
        // parser becomes a failure result instead of propagating.
        Path().apply {
            PathParser().parsePathString(value).toPath(this)
        }
    }.fold(
        onSuccess = { path ->
            GenericShape { size, _ ->
                addPath(path)
                // The GenericShape builder runs for each size the shape is asked to outline, so
                // the parsed path is added and scaled to that size each time.
                scaleToSize(size)
            }
        },
        onFailure = { error ->
            logger.e("Failed to parse SVG path: $value", error)
            null
        },
    )
    // Pill is matched by equality without is, the way an object case is written.
    Mask.Pill -> RoundedCornerShape(100)
}

/**
 * Scales the path so that its bounds match the requested width and height. With bounds of 100 by
 * 100 and a size of 48 by 48, both scale factors are 0.48. The two factors are independent, so a
 * non-square size stretches the shape, and the matrix scales about the origin.
 */
private fun Path.scaleToSize(size: Size) {
    val bounds = getBounds()
    val scaleX = size.width / bounds.width
    val scaleY = size.height / bounds.height

    addPath(this)

    val scaleMatrix = Matrix()
    scaleMatrix.scale(scaleX, scaleY)

    // transform applies the scale matrix to the whole path in place.
    transform(scaleMatrix)
}
