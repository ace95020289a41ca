/*
 * Shows a loading card: a centred, vertically stacked image, a white title and white body text.
 * When an image resource id is given it draws that still picture; otherwise it builds and runs a
 * looping frame animation of a running bunny. Both branches fill the same 140 by 75 dp slot, so
 * the title and text sit in the same place either way.
 */
package com.eldevan.compose.views.loading

import android.graphics.drawable.AnimationDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.core.R

@Composable
fun RunningBunnyTextContainerComponent(
    title: String,
    text: String,
    imageResId: Int?,
    modifier: Modifier = Modifier,
) {
    // The 16 dp spacing applies between the image slot, the title and the body text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null id is what selects the animated bunny instead of a static picture.
        if (imageResId != null) {
            // The box matches the animation's 140 by 75 dp size so the text below does not shift
            // between branches; the 48 dp icon sits at its bottom centre.
            Box(
                modifier = Modifier.size(140.dp, 75.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = "",
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp)
                )
            }
        } else {

            // Context is read during composition because the remember block below needs it to load
            // the frame drawables.
            val context = LocalContext.current
            // The running bunny animation is built once and kept in state across recompositions
            val drawablePainterRemember = remember {
                mutableStateOf(
                    AnimationDrawable().apply {
                        // Thirteen frames at 55 ms each give one loop of 13 × 55 = 715 ms.
                        listOf(
                            R.drawable.running_bunny_01,
                            R.drawable.running_bunny_02,
                            R.drawable.running_bunny_03,
                            R.drawable.running_bunny_04,
                            R.drawable.running_bunny_05,
                            R.drawable.running_bunny_06,
                            R.drawable.running_bunny_07,
                            R.drawable.running_bunny_08,
                            R.drawable.running_bunny_09,
                            R.drawable.running_bunny_10,
                            R.drawable.running_bunny_11,
                            R.drawable.running_bunny_12,
                            R.drawable.running_bunny_13,
                        )
                            .forEach {
                                // A frame whose drawable cannot be loaded is skipped, which
                                // shortens the loop by 55 ms.
                                ContextCompat.getDrawable(context, it)
                                    ?.let { drawable ->
                                        addFrame(drawable, 55) // Frame duration in ms.
                                    }
                            }
                    }
                )
            }

            Image(
                painter = rememberDrawablePainter(drawablePainterRemember.value),
                contentDescription = "",
                modifier = Modifier.size(140.dp, 75.dp)
            )
            // Start runs on every recomposition of this branch, so the animation is running
            // whenever it is shown.
            drawablePainterRemember.value.start()
        }
        // The title is cut off after two lines, while the body text below has no line limit.
        Text(
            text = title,
            style = TextStyles.headline.copy(color = Color.White),
            textAlign = TextAlign.Center,
            maxLines = 2
        )

        Text(
            text = text,
            style = TextStyles.body1.copy(color = Color.White),
            textAlign = TextAlign.Center
        )
    }
}
