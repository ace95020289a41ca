/*
 * Where an inline image sits vertically: on the baseline, at the bottom or centered.
 */
package com.eldevan.mountainview.ui.html

enum class ImageSpanVerticalAlignment { ALIGN_BASELINE, ALIGN_BOTTOM, ALIGN_CENTER }
