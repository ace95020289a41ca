/*
 * Describes one selectable chart point; its integer value drives every search in BucketExt.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

data class ChartSelectablePoint(val label: String, val token: String, val value: Int, val tag: Any)
