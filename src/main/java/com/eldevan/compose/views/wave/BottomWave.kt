/*
 * Draws a filled wave band from a fixed outline on a 375 by 64 design grid, stretched to whatever
 * size the caller's modifier gives the canvas. BottomWave passes the canvas size, rounded to whole
 * pixels, to createPath. createPath scales each design coordinate and returns a closed Path, which
 * the canvas fills in one colour. Width and height scale separately, so the wave keeps its anchor
 * points but not its proportions. The preview draws the same composable at thirty sizes so the
 * stretching can be checked by eye.
 */
package com.eldevan.compose.views.wave

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.ACCENT
import kotlin.math.roundToInt

/**
 * The modifier must give the canvas a size, as every preview call does with width and height,
 * because the shape is built from the measured size alone.
 */
@Composable
fun BottomWave(modifier: Modifier = Modifier, color: Color) {
    // The path is rebuilt inside the draw block on every draw, so it always follows the current
    // size; nothing is cached between draws.
    Canvas(modifier = modifier) {
        // Size is rounded to Int before scaling, so a 120.6 px wide canvas is laid out as 121 px
        // and the fill may miss or pass the edge by under half a pixel. drawPath uses its default
        // fill style here, so the closed outline becomes a solid area rather than a stroke.
        drawPath(
            createPath(
                width = size.width.roundToInt(),
                height = size.height.roundToInt()
            ),
            color = color
        )
    }
}

// Wave outline laid out on a 375 x 64 design grid, scaled to the given size.
private fun createPath(width: Int, height: Int): Path {
    // Horizontal scale factor, so that design x 375 lands on the right edge. For a 750 px width,
    // sdp is 2 and the crest at 187.06 lands at 374.12 px. A zero width gives 0, which collapses
    // every x onto the left edge without any division by zero.
    val sdp = width / 375f
    // Vertical scale, independent of sdp. Every y below is written as height - 34*vdp + d*vdp,
    // which equals (30 + d) * vdp, so each design offset d is measured from a baseline 30 units
    // down. With a height of 32 px, vdp is 0.5 and the crest's y is (30 + 8.9) * 0.5 = 19.45 px.
    val vdp = height / 64f
    val path = Path()

    // Starts at the bottom-left corner: d = 34 puts y at 64 design units, the full height.
    path.moveTo(0f, height.toFloat() - 34f * vdp + 34f * vdp)
    path.lineTo(0f, height.toFloat() - 34f * vdp + 34f * vdp)
    // All three points share x = 0, so this segment runs straight up the left edge to design y
    // 48.85, where the wave's left end sits.
    path.cubicTo(
        0f, height.toFloat() - 34f * vdp + 23.86f * vdp,
        0f, height.toFloat() - 34f * vdp + 18.81f * vdp,
        0f, height.toFloat() - 34f * vdp + 18.85f * vdp
    )
    // The first control point sits at design y 77, below the 64-unit bottom edge. It pulls the
    // curve down close to the bottom, to about design y 63 by sampling, before the curve rises to
    // its crest at design (187.06, 38.9).
    path.cubicTo(
        59f * sdp, height.toFloat() - 34f * vdp + 47f * vdp,
        114.34f * sdp, height.toFloat() - 34f * vdp + 29.32f * vdp,
        187.06f * sdp, height.toFloat() - 34f * vdp + 8.9f * vdp
    )
    // Negative offsets put these control points above the baseline, at design y 24.71 and 29.73.
    // They lift the wave over the middle before it settles at the right edge at design y 50.84;
    // the canvas area above the curve stays unfilled.
    path.cubicTo(
        235.55f * sdp, height.toFloat() - 34f * vdp + -5.29f * vdp,
        298.19f * sdp, height.toFloat() - 34f * vdp + -0.27f * vdp,
        375f * sdp, height.toFloat() - 34f * vdp + 20.84f * vdp
    )
    // Drops down the right edge to the bottom-right corner, design (375, 64).
    path.lineTo(375f * sdp, height.toFloat() - 34f * vdp + 34f * vdp)
    // Closing adds the bottom edge back to the start point, so the fill covers everything between
    // the wave and the bottom of the canvas.
    path.close()

    return path
}

/**
 * Preview-only sample: three widths (120 dp, 240 dp and full width), each at heights from 10 to
 * 100 dp in steps of 10. The thirty waves show how non-uniform scaling changes the curve.
 */
@Preview
@Composable
private fun BottomWavePreview() {
    // Thirty rows plus their padding exceed a typical preview height, hence the vertical scroll.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {

        // The 8 dp vertical padding separates neighbouring waves, whose filled bottoms would
        // otherwise run together.
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(10.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(20.dp),
                color = ACCENT
            )
        }

        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(30.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(40.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(50.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(60.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(70.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(80.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(90.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(120.dp)
                    .height(100.dp),
                color = ACCENT
            )
        }
        // Doubles the width at the same heights. Next to the 120 dp rows, the crest stays at about
        // half the width while the wave flattens.
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(10.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(20.dp),
                color = ACCENT
            )
        }

        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(30.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(40.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(50.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(60.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(70.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(80.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(90.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .width(240.dp)
                    .height(100.dp),
                color = ACCENT
            )
        }

        // Full-width rows take the preview's own width, so they show the shape at the width the
        // surface provides rather than at a fixed dp.
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp),
                color = ACCENT
            )
        }

        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                color = ACCENT
            )
        }


        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                color = ACCENT
            )
        }
        Box(Modifier.padding(vertical = 8.dp)) {
            BottomWave(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                color = ACCENT
            )
        }
    }
}
