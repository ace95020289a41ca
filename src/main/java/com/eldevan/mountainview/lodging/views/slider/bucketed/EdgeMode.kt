/*
 * Names two enum values, a left edge and a right edge.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

enum class EdgeMode { LeftEdge, RightEdge }
