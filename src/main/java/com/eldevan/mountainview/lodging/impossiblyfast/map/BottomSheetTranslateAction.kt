/*
 * Slides the bottom sheet fully into view when the loaded state is expanded, or down by the
 * gallery's height when it is not.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

class BottomSheetTranslateAction(
    val activity: LodgingMapActivity,
    val state: State
) : () -> Unit {
    override fun invoke() {
        activity.bindings.bottomsheet.animate()
            .translationY((if ((state as State.Loaded).expanded) 0 else activity.bindings.lodgingsGallery.height).toFloat())
    }

}
