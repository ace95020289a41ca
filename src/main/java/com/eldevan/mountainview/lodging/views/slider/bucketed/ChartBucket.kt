/*
 * Pairs a count with a value; RangeSlider2dView takes its values as selection bounds.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

data class ChartBucket(val count: Int, val value: Double)
