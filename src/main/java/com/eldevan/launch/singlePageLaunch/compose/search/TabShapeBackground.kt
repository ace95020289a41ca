/*
 * Builds a Compose outline for a panel with one tab rising from its top edge, so one background
 * joins the selected tab to the content below it. The tab takes one of tabCount equal slots across
 * the width, with gaps between slots. The panel body starts tabHeight plus a bottom margin below
 * the top; both are in dp and scaled by density. createOutline traces a single closed path from
 * the tab's top-left down the left side, along the bottom, up the right side and back across the
 * tab top. It rounds outer corners with cornerRadius and curves the joints where the tab's sides
 * meet the body.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TabShapeBackground(
    val tabCount: Int,
    val tabHeight: Float,
    val tabIndex: Int
) : Shape {
    /**
     * Offset overload so the path steps below can pass points directly instead of separate x and y
     * values.
     */
    private fun Path.lineTo(point: Offset) = lineTo(point.x, point.y)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The radius is in dp scaled to pixels, like the other constants here, while size already
        // arrives in pixels.
        val cornerRadius = density.density * TAB_ROUNDED_CORNER_RADIUS
        val leftCurveStartPoint = Offset(cornerRadius, 0f)
        val leftCurveEndPoint = Offset(0f, cornerRadius)

        // Quarter circle of the corner radius whose bounding box starts at the given point, drawn counter-clockwise
        fun Path.arcTo(point: Offset, radius: Float, startAngle: Float) {
            this.arcTo(
                Rect(offset = point, size = Size(radius * 2, radius * 2)),
                startAngleDegrees = startAngle,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )
        }

        val fullWidth = size.width
        val fullHeight = size.height
        // Tabs share the width left after tabCount - 1 gaps; with width 1000 px, 3 tabs and a
        // scaled gap of 16 px, each tab is (1000 - 32) / 3 ≈ 322.7 px.
        val dynamicTabWidth =
            (fullWidth - (density.density * TAB_SEPARATION_PADDING * (tabCount - 1))) / tabCount
        val yGlobalOffset = tabHeight + TAB_BOTTOM_MARGIN
        val topStartPoint = Offset(0f, density.density * yGlobalOffset)
        val bottomRightPoint = Offset(0f, fullHeight)
        val bottomEndPoint = Offset(fullWidth, fullHeight)
        val topEndPoint = Offset(fullWidth, density.density * yGlobalOffset)
        // Each earlier tab adds its width plus one gap, so in that example index 2 starts at x = 2
        // × 338.7 = 677.3 and ends at 1000, the right edge.
        val firstPointTabI = Offset(
            (density.density * TAB_SEPARATION_PADDING + dynamicTabWidth) * tabIndex,
            0f
        )

        // Right Curve Vars
        val rightTopStartingPoint = Offset(firstPointTabI.x, density.density * yGlobalOffset)
        val rightBottomEndPoint = Offset(
            firstPointTabI.x + dynamicTabWidth,
            density.density * yGlobalOffset
        )
        val rightTopEndPoint =
            Offset(firstPointTabI.x + dynamicTabWidth, 0f)

        // Cases
        val isFirstTab = tabIndex == 0
        val isLastTab = tabIndex == (tabCount - 1)

        val path = Path().apply {
            reset()
            // Start just below the tab's top-left corner, so the final corner arc ends back at
            // this point.
            moveTo(x = (firstPointTabI + leftCurveEndPoint).x, y = (firstPointTabI + leftCurveEndPoint).y)
            // The first tab's left edge lies on the panel's left edge, so the path runs straight
            // down with no joint curve.
            if (!isFirstTab) {
                lineTo(rightTopStartingPoint - leftCurveEndPoint)
                // The joint uses a 3r box ending at the tab-body corner, swept from its right
                // middle to its bottom middle, giving a curve of radius 1.5r into the body's top
                // edge.
                arcTo(
                    Rect(
                        offset = rightTopStartingPoint - Offset(
                            3 * cornerRadius,
                            3 * cornerRadius
                        ),
                        size = Size(
                            3 * cornerRadius,
                            3 * cornerRadius
                        )
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(topStartPoint + leftCurveStartPoint)
                // Rounds the body's top-left corner from (r, body top) down to (0, body top + r).
                arcTo(
                    point = topStartPoint,
                    radius = cornerRadius,
                    startAngle = 270f
                )
            }
            lineTo(bottomRightPoint - leftCurveEndPoint)
            // Bottom-left corner, from (0, height - r) to (r, height).
            arcTo(
                point = bottomRightPoint - Offset(
                    0f, cornerRadius * 2
                ),
                radius = cornerRadius,
                startAngle = 180f
            )
            lineTo(bottomEndPoint - leftCurveStartPoint)
            // Bottom-right corner, from (width - r, height) up to (width, height - r).
            arcTo(
                point = bottomEndPoint - Offset(
                    cornerRadius * 2,
                    cornerRadius * 2
                ),
                radius = cornerRadius,
                startAngle = 90f
            )
            // The last tab ends at x = width, so its right edge continues straight into the
            // panel's right edge.
            if (!isLastTab) {
                lineTo(topEndPoint + leftCurveEndPoint)
                arcTo(
                    point = topEndPoint - Offset(
                        cornerRadius * 2,
                        0f
                    ),
                    radius = cornerRadius,
                    startAngle = 0f
                )
                lineTo(rightBottomEndPoint + leftCurveStartPoint)
                // Mirrors the left joint, from 1.5r right of the tab along the body top up to 1.5r
                // above it on the tab edge; forceMoveTo false links the arc to the current point
                // with a straight segment.
                arcTo(
                    Rect(
                        offset = rightBottomEndPoint - Offset(
                            0f,
                            3 * cornerRadius
                        ),
                        size = Size(
                            3 * cornerRadius,
                            3 * cornerRadius
                        )
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(rightTopEndPoint + leftCurveEndPoint)
            }
            arcTo(
                point = rightTopEndPoint - Offset(
                    cornerRadius * 2,
                    0f
                ),
                radius = cornerRadius,
                startAngle = 0f
            )
            lineTo(firstPointTabI + leftCurveStartPoint)
            // This arc ends at (tab x, r), the starting point, so close() adds no visible edge.
            arcTo(
                point = firstPointTabI,
                radius = cornerRadius,
                startAngle = 270f
            )
            close()
        }
        // Generic, since the path is neither a plain nor a rounded rectangle.
        return Outline.Generic(path)
    }
}
