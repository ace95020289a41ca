/*
 * Renders one remote UI component container in Compose by switching on the component's concrete
 * type and handing it to a matching per-type view. Each view gets a modifier built from the
 * caller's modifier, a screenshot-tracking modifier and, where given, padding. While the container
 * is composed, it also listens for screenshot requests for the container's identity. Each request
 * draws the host view to a bitmap, crops it to the component's bounds in the root, encodes it as
 * base64 PNG, wraps it as an image, serializes it with the environment's Gson and sends it back
 * through the callbacks. Capture works only after the screenshot modifier has been laid out and
 * has set the taker's coordinates; a request that comes earlier is logged as a failure.
 */
package com.eldevan.remote_ui.android.views.component

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalView
import androidx.core.view.drawToBitmap
import com.eldevan.compose.screenshot.ScreenshotTaker
import com.eldevan.compose.screenshot.screenshotTaker
import com.eldevan.logger.Logger
import com.eldevan.mountainview.composable.localLogger
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.specialized.SpecializeComponentComposable
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.legacy.LegacyImageGalleryView
import com.eldevan.remote_ui.android.views.component.legacy.LegacyKdeChartView
import com.eldevan.remote_ui.android.views.component.legacy.LegacyLottieView
import com.eldevan.remote_ui.android.views.component.legacy.LegacyMarkdownTextView
import com.eldevan.remote_ui.android.views.component.legacy.LegacySliderView
import com.eldevan.remote_ui.android.views.component.legacy.LegacyTimeRowView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceBase64
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Image
import java.io.ByteArrayOutputStream

/**
 * ComponentContainerView is the entrypoint for any RemoteUI component. It takes care of applying the
 * modifier and paddingValues, and delegates to the correct views for rendering.
 *
 * If you need to modify how a component is being rendered, this is the place to do it.
 */
@Composable
fun ComponentContainerView(
    componentContainer: ComponentContainer,
    environment: RemoteUIEnvironment,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues? = null,
) {
    // The container-scoped environment is passed to every child view that takes an environment,
    // and it is also a key of the screenshot effect below.
    val containerEnvironment = environment.inContainer(componentContainer)

    val view = LocalView.current
    // Because remember has no keys here, the taker is built once for this call site and keeps the
    // first LocalView it saw for as long as it stays in composition.
    val screenshotTaker = remember { ScreenshotTaker(view) }

    val logger = localLogger
    // When the environment or the taker changes, the running collection is cancelled and started
    // again. componentContainer is not a key, so a new container alone does not restart the
    // listener.
    LaunchedEffect(containerEnvironment, screenshotTaker) {
        setupScreenshotTaker(containerEnvironment, componentContainer, screenshotTaker, logger)
    }

    // This chain without padding is what the Group and Row branches receive. They also get
    // paddingValues separately, while every other branch uses the padded modifier built next.
    val onGloballyPositionedModifier = modifier.screenshotTaker(screenshotTaker)

    // The composed block adds padding only when paddingValues is non-null; otherwise it returns
    // the receiver unchanged.
    val padding: Modifier =
        onGloballyPositionedModifier.composed {
            if (paddingValues != null) {
                padding(paddingValues)
            } else {
                this
            }
        }

    // Most branches narrow the container with asTypeOfComponent and ?.run. If the container is not
    // generic, the call yields null and that component renders nothing.
    when (val component = componentContainer.component) {
        is Component.TimeRow ->
            componentContainer.asTypeOfComponent(component)?.run {
                LegacyTimeRowView(
                    this,
                    containerEnvironment,
                    layoutContext,
                    padding,
                )
            }

        is Component.Carousel ->
            componentContainer.asTypeOfComponent(component)?.run {
                CarouselView(this, containerEnvironment, layoutContext, padding)
            }
        is Component.Decoration.Hairline -> HairlineView(component, padding)
        is Component.Group ->
            componentContainer.asTypeOfComponent(component)?.run {
                GroupView(this, containerEnvironment, layoutContext, onGloballyPositionedModifier, paddingValues)
            }

        is Component.Primary.Badge ->
            componentContainer.asTypeOfComponent(component)?.run {
                // The badge view gets the smart-cast component itself, while the margin is
                // computed from the narrowed container (this).
                PrimaryBadgeView(
                    component,
                    containerEnvironment.callbacks,
                    padding.margin(layoutContext, this),
                )
            }

        is Component.Primary.BulletItem -> {
            // The bullet view is skipped when narrowing fails or the container's component is
            // null.
            val container = componentContainer.asTypeOfComponent(component)
            val bulletItem = container?.component
            bulletItem?.run {
            BulletItemView(
                bulletItem,
                containerEnvironment.callbacks,
                padding.margin(layoutContext, componentContainer),
            )
            }
        }

        is Component.Primary.Button ->
            ButtonView(
                identity = componentContainer.identity,
                button = component,
                callbacks = containerEnvironment.callbacks,
                modifier = padding.margin(layoutContext, componentContainer),
            )

        is Component.Primary.ButtonRow ->
            componentContainer.asTypeOfComponent(component)?.run {
                ButtonRowView(
                    this,
                    containerEnvironment.dataBindingComponent,
                    layoutContext,
                    padding,
                )
            }

        is Component.Primary.Field -> FieldView(component, containerEnvironment, padding.margin(layoutContext, componentContainer))

        is Component.Primary.Illustration ->
            componentContainer.asTypeOfComponent(component)?.run {
                IllustrationView(this, layoutContext, padding)
            }

        is Component.Primary.ImageGallery ->
            componentContainer.asTypeOfComponent(component)?.run {
                LegacyImageGalleryView(
                    this,
                    containerEnvironment.dataBindingComponent,
                    layoutContext,
                    padding,
                )
            }

        is Component.Primary.KDEChart ->
            componentContainer.asTypeOfComponent(component)?.run {
                LegacyKdeChartView(
                    this,
                    containerEnvironment.dataBindingComponent,
                    padding,
                )
            }
        is Component.Primary.LineItem -> componentContainer.asTypeOfComponent(component)?.run {
            LineItemView(this, containerEnvironment, layoutContext, padding)
        }

        is Component.Primary.Lottie ->
            componentContainer.asTypeOfComponent(component)?.run {
                LegacyLottieView(
                    this,
                    containerEnvironment.dataBindingComponent,
                    layoutContext,
                    padding,
                )
            }

        is Component.Primary.Slider ->
            componentContainer.asTypeOfComponent(component)?.run {
                LegacySliderView(
                    this,
                    containerEnvironment.dataBindingComponent,
                    layoutContext,
                    padding,
                )
            }

        is Component.Primary.SwipeButton ->
            SwipeButtonView(
                item = component,
                callbacks = containerEnvironment.callbacks,
                modifier = padding.margin(layoutContext, componentContainer).fillMaxWidth(1f),
            )
        is Component.Primary.Text -> {
            // Text fills the width unless the layout context's root content is Horizontal. Inside
            // a row, text therefore keeps its own width instead of taking up the whole row.
            val isContainedInRow = layoutContext.context.root == ComponentContext.Content.Horizontal

            TextView(
                item = component,
                callbacks = containerEnvironment.callbacks,
                modifier =
                    padding.margin(layoutContext, componentContainer).composed {
                        if (!isContainedInRow) {
                            fillMaxWidth(1f)
                        } else {
                            this
                        }
                    },
            )
        }

        is Component.Primary.MarkdownText -> {
            // Markdown text takes the padded modifier without a layout margin and always fills the
            // width.
            LegacyMarkdownTextView(
                item = component,
                modifier = padding.fillMaxWidth(1f),
            )
        }

        is Component.Primary.TextArea ->
            TextAreaView(
                component,
                containerEnvironment.callbacks,
                padding.margin(layoutContext, componentContainer).fillMaxWidth(1f),
            )

        is Component.Row -> {
            componentContainer.asTypeOfComponent(component)?.run {
                RowView(
                    this,
                    containerEnvironment,
                    layoutContext,
                    paddingValues,
                    onGloballyPositionedModifier,
                )
            }
        }

        is Component.ScrollSplit ->
                componentContainer.asTypeOfComponent(component)?.run {
                    ScrollSplitView(this, containerEnvironment, layoutContext, padding)
            }
        is Component.Split ->
            componentContainer.asTypeOfComponent(component)?.run {
                SplitView(this, containerEnvironment, layoutContext, padding)
            }
        is Component.Wrap ->
            componentContainer.asTypeOfComponent(component)?.run {
                WrapView(
                    environment = containerEnvironment,
                    context = layoutContext,
                    modifier = padding,
                    item = this,
                )
            }
        is Component.Specialize ->
            componentContainer.asTypeOfComponent(component)?.run {
                SpecializeComponentComposable(this, containerEnvironment, layoutContext, padding)
            }
            is Component.Layout -> {
                componentContainer.asTypeOfComponent(component)?.run {
                    LayoutView(this, containerEnvironment, layoutContext, padding)
                }
            }
    }
}

/**
 * The component argument is used only to infer C; its value is never read. The result is this
 * container cast to GenericComponentContainer<C> whenever it is any GenericComponentContainer, and
 * null otherwise. The cast is unchecked, so C is not verified against the container's actual
 * component.
 */
fun <C : Component> ComponentContainer.asTypeOfComponent(component: C): GenericComponentContainer<C>? {
    return if (this is GenericComponentContainer<*>) {
        this as GenericComponentContainer<C>
    } else {
        null
    }
}

/**
 * This method listens to the callbacks' takeScreenshotFlow, and takes a screenshot of the component
 * using the screenshotTaker. It then sends the screenshot to the callbacks.
 */
private suspend fun setupScreenshotTaker(
    environment: RemoteUIEnvironment,
    container: ComponentContainer,
    screenshotTaker: ScreenshotTaker,
    logger: Logger,
) {
    // Events are handled one at a time, each fully, for as long as the launching effect is active.
    // Any exception inside runCatching goes to onFailure, so the collection keeps running.
    environment.callbacks.takeScreenshotFlow(container.identity).collect { event ->
        runCatching {
            // Coordinates stay null until the screenshotTaker modifier has been positioned. In
            // that case the thrown exception turns this request into a logged failure.
            val coordinates =
                screenshotTaker.coordinates
                    ?: throw IllegalStateException("Coordinates not set, are you sure you added the screenshotTaker modifier to a view?")
            // The whole host view is drawn, not just this component, so the crop below has to cut
            // out the component's area.
            val fullBitmap = screenshotTaker.view.drawToBitmap()
            // Bounds are truncated toward zero. For example, left 10.7, top 20.2, width 100.9 and
            // height 50.4 become a crop of 100×50 starting at (10, 20). If the bounds fall partly
            // outside the bitmap, createBitmap throws, and the failure is logged.
            val croppedBitmap =
                Bitmap.createBitmap(
                    fullBitmap,
                    coordinates.boundsInRoot().left.toInt(),
                    coordinates.boundsInRoot().top.toInt(),
                    coordinates.boundsInRoot().width.toInt(),
                    coordinates.boundsInRoot().height.toInt(),
                )
            // The full-view bitmap is released as soon as the crop has been taken, leaving only
            // the cropped bitmap to be encoded.
            fullBitmap.recycle()
            croppedBitmap
        }
            .onSuccess { croppedBitmap ->
                val base64Image =
                    ByteArrayOutputStream().apply {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        // Base64.DEFAULT inserts line breaks into the encoded text.
                        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                    }.toByteArray().let { byteArray ->
                        Base64.encodeToString(byteArray, Base64.DEFAULT)
                    }

                val source = ExpressibleSharedSourceBase64(base64Image)
                val expressibleImage = ExpressibleImage(source, tint = null)
                // Gson serializes against the declared Image type rather than the runtime
                // ExpressibleImage class, which yields a JSON object in the shape used for images.
                val jsonObject = environment.gson.toJsonTree(expressibleImage, Image::class.java).asJsonObject

                // The request's own action is performed with the image JSON as its payload and no
                // interaction.
                environment.callbacks.perform(event.action, interaction = null, jsonObject)
            }
            .onFailure { exception ->
                logger.e("Failed to take screenshot for component \"${event.identifier}\"", exception)
            }
    }
}
