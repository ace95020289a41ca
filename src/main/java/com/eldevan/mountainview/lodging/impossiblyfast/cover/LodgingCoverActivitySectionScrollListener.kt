/*
 * On each scroll change, checks whether the activity's banners view is exposed. It then checks
 * each section in the effect's section map whose enum has track set.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.view.View

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.CoverSection

class LodgingCoverActivitySectionScrollListener(
    val activity: LodgingCoverActivity,
    private val effect: LodgingCoverView.Effect
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Banners is checked first and unconditionally. The effect must be SectionsRefreshed,
        // because the cast below throws for any other Effect.
        activity.sectionCheckExposed(activity.findViewById(R.id.cover_banners), CoverSection.Banners)
        (effect as LodgingCoverView.Effect.SectionsRefreshed)
            .sectionsMap
            .forEach { (sectionEnum, section) ->
                if (sectionEnum.track) {
                    activity.sectionCheckExposed(section, sectionEnum)
                }
            }
    }
}
