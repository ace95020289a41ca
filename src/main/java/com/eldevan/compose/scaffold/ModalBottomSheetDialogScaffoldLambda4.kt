/*
 * Draws a filled Android-shaped icon tinted with ACCENT. It builds the ImageVector on first use
 * and keeps it in the shared _android variable, so later compositions reuse it. The path is filled
 * black inside a 24 by 24 viewport, and the tint passed to Icon recolors it.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.IconKt
import androidx.compose.material.icons.filled._android
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT

object ModalBottomSheetDialogScaffoldLambda4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            var vector = _android
            // Builds and caches the filled Android icon on first use
            if (vector == null) {
                // Width and height are 24 dp on a 24 by 24 viewport, so one path unit maps to one
                // dp at the default size. autoMirror false keeps the icon unflipped in
                // right-to-left layouts.
                val builder = ImageVector.Builder("Filled.Android", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                val emptyPath = EmptyPath
                val color = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // The first subpath is the outer shape; its base is the horizontal line at y 18
                // running from x 1 to x 23, since 1.0 plus 22.0 gives 23.
                pathBuilder.moveTo(17.6f, 9.48f)
                pathBuilder.lineToRelative(1.84f, -3.18f)
                pathBuilder.curveToRelative(0.16f, -0.31f, 0.04f, -0.69f, -0.26f, -0.85f)
                pathBuilder.curveToRelative(-0.29f, -0.15f, -0.65f, -0.06f, -0.83f, 0.22f)
                pathBuilder.lineToRelative(-1.88f, 3.24f)
                pathBuilder.curveToRelative(-2.86f, -1.21f, -6.08f, -1.21f, -8.94f, 0.0f)
                pathBuilder.lineTo(5.65f, 5.67f)
                pathBuilder.curveToRelative(-0.19f, -0.29f, -0.58f, -0.38f, -0.87f, -0.2f)
                pathBuilder.curveTo(4.5f, 5.65f, 4.41f, 6.01f, 4.56f, 6.3f)
                pathBuilder.lineTo(6.4f, 9.48f)
                pathBuilder.curveTo(3.3f, 11.25f, 1.28f, 14.44f, 1.0f, 18.0f)
                pathBuilder.horizontalLineToRelative(22.0f)
                pathBuilder.curveTo(22.72f, 14.44f, 20.7f, 11.25f, 17.6f, 9.48f)
                pathBuilder.close()
                // The next two subpaths are circles of radius 1.25 centred at (7, 14) and (17,
                // 14). Each starts at its bottom point, y 15.25, and curves 1.25 units each way.
                pathBuilder.moveTo(7.0f, 15.25f)
                pathBuilder.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f)
                pathBuilder.curveToRelative(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f)
                pathBuilder.reflectiveCurveTo(8.25f, 13.31f, 8.25f, 14.0f)
                pathBuilder.curveTo(8.25f, 14.69f, 7.69f, 15.25f, 7.0f, 15.25f)
                pathBuilder.close()
                pathBuilder.moveTo(17.0f, 15.25f)
                pathBuilder.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f)
                pathBuilder.curveToRelative(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f)
                pathBuilder.reflectiveCurveToRelative(1.25f, 0.56f, 1.25f, 1.25f)
                pathBuilder.curveTo(18.25f, 14.69f, 17.69f, 15.25f, 17.0f, 15.25f)
                pathBuilder.close()
                builder.addPath(pathBuilder.nodes, fill = color)
                vector = builder.build()
                // Storing the built vector makes the null check fail on later calls, so the
                // builder is skipped.
                _android = vector
            }
            IconKt.Icon_ww6aTOc(vector, "Android", null, ACCENT, composer, 3120, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
