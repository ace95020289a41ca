/*
 * Supplies the sample banners to Compose previews as parameter values.
 */
package com.eldevan.hopper_ui.views.banners.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

private class SampleFlatAnnouncementBannerProvider : PreviewParameterProvider<FlatAnnouncementBanner> {
    /**
     * Compose draws one preview for each element of this shared sequence.
     */
    override val values: Sequence<FlatAnnouncementBanner> = sampleFlatAnnouncementBanners
}
