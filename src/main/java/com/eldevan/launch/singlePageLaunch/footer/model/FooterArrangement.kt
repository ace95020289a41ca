/*
 * Closed set of footer layouts, each wrapping one server component, so a `when` over it needs no
 * else branch.
 */
package com.eldevan.launch.singlePageLaunch.footer.model

import com.eldevan.hopper_ui.api.ContentModelData

sealed class FooterArrangement {

    data class IllustratedFooter(val value: ContentModelData.Component.OneScreenIllustratedCTAFooter): FooterArrangement()
    data class GradientFooter(val value: ContentModelData.Component.OneScreenGradientIllustratedCTAFooter) : FooterArrangement()
}
