package com.eldevan.mountainview.lodging.views.slider.bucketed

/**
 * What moved a slider: the user dragging it, or the app setting its value.
 */
enum class SliderChangeType {
    UserTriggered,
    Internal
}
