/*
 * Turns a DrawableState into a Compose Painter and passes it to a content lambda, choosing a
 * loader by the kind of DrawableResource held. CDN assets and URLs load asynchronously through
 * Coil, Base64 and plain drawables are wrapped by the accompanist drawable painter, and named or
 * id resources go through painterResource. An id resource may carry a theme, applied by swapping
 * LocalContext before painterResource runs. content may receive null, and for states other than
 * Value it is not called at all.
 */
package com.eldevan.compose

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.Mode
import com.eldevan.databinding.getDrawableOrNull
import com.eldevan.mountainview.utils.CDNImageUrlCreator

@Composable
fun PainterDrawableState(drawableState: DrawableState, content: @Composable (Painter?) -> Unit) {
    when (drawableState) {
        is DrawableState.Value -> {
            val contentScale = ContentScale.Fit
            when (val res = drawableState.value) {
                is DrawableResource.CDNImageAsset -> {
                    // Density is truncated to an integer scale, so 2.75 becomes 2 and 1.5 becomes
                    // 1 in the CDN URL.
                    val ratio: Int = LocalDensity.current.density.toInt()
                    val request = CDNImageUrlCreator.createUrl(imageScale = ratio, imageAsset = res.asset)
                    val image =
                        rememberAsyncImagePainter(
                            request,
                            contentScale = contentScale
                        )
                    content(image)
                }
                is DrawableResource.Base64 -> {
                    val painter = rememberDrawablePainter(res.getDrawableOrNull())
                    content(painter)
                }
                is DrawableResource.Named -> {
                    val context = LocalContext.current
                    val resources: Resources = context.resources
                    val drawableResourceId =
                        resources.getIdentifier(res.name, "drawable", context.packageName).takeIf { it != 0 }
                    val painter = drawableResourceId?.let { painterResource(id = it) }
                    content(painter)
                }
                is DrawableResource.Value -> {
                    val painter = rememberDrawablePainter(res.value)
                    content(painter)
                }
                is DrawableResource.Id -> PainterResourceId(res, content)
                is DrawableResource.Url -> {
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(res.url)
                        .apply {
                            // A size is set only when both width and height are present; either
                            // one alone leaves Coil's default sizing.
                            res.width?.let { w ->
                                res.height?.let { h ->
                                    size(w, h)
                                }
                            }
                        }
                        .build()

                    // Fit is kept for a missing mode and for any mode not listed here
                    val cs = when (res.mode) {
                        // Inside shrinks the image to fit but never enlarges it, while FillBounds
                        // stretches it without keeping the aspect ratio.
                        Mode.Center -> ContentScale.Inside
                        Mode.ScaleToFill -> ContentScale.FillBounds
                        else -> contentScale
                    }

                    val imagePainter = rememberAsyncImagePainter(
                        request,
                        contentScale = cs
                    )
                    content(imagePainter)
                }
                // A missing resource still calls content with null, whereas unlisted resource
                // kinds call nothing.
                null -> content(null)
                else -> Unit
            }
        }
        else -> Unit
    }
}

@Composable
fun PainterResourceId(
    id: DrawableResource.Id,
    content: @Composable (Painter?) -> Unit
) {
    // Delegates with the theme and drawable id carried by the resource.
    PainterWithTheme(id.theme, id.value, content)
}

@Composable
fun PainterWithTheme(theme: Resources.Theme?, @DrawableRes id: Int, content: @Composable (Painter?) -> Unit) {
    when (theme) {
        null -> {
            // Without a theme the drawable resolves against the current context's theme.
            content(painterResource(id))
        }
        else -> {
            val context = LocalContext.current
            // painterResource reads from LocalContext, so providing this wrapper makes theme
            // attributes in the drawable resolve against the given theme.
            val dayActivityContext = ContextThemeWrapper(context, theme)
            CompositionLocalProvider(LocalContext provides dayActivityContext) {
                content(painterResource(id))
            }
        }
    }
}
