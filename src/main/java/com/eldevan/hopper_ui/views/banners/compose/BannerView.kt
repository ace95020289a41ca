/*
 * Defines sample flat announcement banners and a composable that draws one by unpacking its fields
 * into the imported lower-level BannerView. The samples differ in which parts are present: icon,
 * title, message, CTA text and secondary button, switched off through Gone states or a null
 * secondary CTA. The adapter converts the banner's tint color to a Compose color and maps the
 * secondary CTA's button style to an icon drawable.
 */
package com.eldevan.hopper_ui.views.banners.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.views.banner.BannerView
import com.eldevan.compose.views.banner.ImageCta
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import kotlin.sequences.sequenceOf

/**
 * Every action is an empty lambda. The first sample fills every part and uses a 96-character
 * message (32 repetitions of "ab "). The second tints its icon coral and uses the Close style. The
 * last four drop the icon and the secondary CTA and show, in turn, only the title, only the
 * message, only the CTA text, and nothing but the tint.
 */
val sampleFlatAnnouncementBanners = sequenceOf(
    FlatAnnouncementBanner(
        iconRes = drawableValue(R.drawable.ic_tada, null),
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = getTextValue("Cta! Click me"),
            action = {}
        ),
        imageCta = FlatAnnouncementBanner.SecondaryCta(
            buttonStyle = FlatAnnouncementBanner.ButtonStyle.Info,
            action = {}
        ),
        title = getTextValue("Title"),
        message = getTextValue("ab ".repeat(32)),
        tintColor = ColorResource.Id(R.color.accent_color),
    ),
    FlatAnnouncementBanner(
        iconRes = drawableValue(R.drawable.ic_system_add, ColorResource.Id(R.color.coral_50)),
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = getTextValue("More info"),
            action = {}
        ),
        imageCta = FlatAnnouncementBanner.SecondaryCta(
            buttonStyle = FlatAnnouncementBanner.ButtonStyle.Close,
            action = {}
        ),
        title = getTextValue("Title 2"),
        message = getTextValue("message 2 ".repeat(6)),
        tintColor = ColorResource.Id(R.color.coral_50),
    ),
    FlatAnnouncementBanner(
        iconRes = DrawableState.Gone,
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = TextState.Gone,
            action = {}
        ),
        imageCta = null,
        message = TextState.Gone,
        title = getTextValue("Title 3"),
        tintColor = ColorResource.Id(R.color.coral_50),
    ),
    FlatAnnouncementBanner(
        iconRes = DrawableState.Gone,
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = TextState.Gone,
            action = {}
        ),
        imageCta = null,
        message = getTextValue("Message"),
        title = TextState.Gone,
        tintColor = ColorResource.Id(R.color.coral_50),
    ),
    FlatAnnouncementBanner(
        iconRes = DrawableState.Gone,
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = getTextValue("CTA text"),
            action = {}
        ),
        imageCta = null,
        message = TextState.Gone,
        title = TextState.Gone,
        tintColor = ColorResource.Id(R.color.coral_50),
    ),
    FlatAnnouncementBanner(
        iconRes = DrawableState.Gone,
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = TextState.Gone,
            action = {}
        ),
        imageCta = null,
        message = TextState.Gone,
        title = TextState.Gone,
        tintColor = ColorResource.Id(R.color.coral_50),
    ),

    )

/**
 * The call below resolves to the imported BannerView, not to this function, because it passes many
 * more arguments. They are passed by position, so their order must follow that function's
 * parameter list.
 */
@Composable
fun BannerView(banner: FlatAnnouncementBanner, modifier: Modifier = Modifier) =
    BannerView(
        banner.iconRes,
        banner.title,
        banner.message,
        banner.ctaMessage.text,
        banner.tintColor.getComposeColor(),
        modifier,
        banner.onViewVisible,
        banner.ctaMessage.action,
        banner.imageCta?.run {
            // Inside run, buttonStyle and action belong to the secondary CTA. A null imageCta, as
            // in the last four samples, makes this whole argument null.
            ImageCta(
                drawableValue(
                    when (buttonStyle) {
                        // The when has no else branch, so it must cover every ButtonStyle, and a
                        // new style needs its own branch here. The chosen drawable is given no
                        // tint (null).
                        FlatAnnouncementBanner.ButtonStyle.Info -> R.drawable.ic_system_info
                        FlatAnnouncementBanner.ButtonStyle.Close -> R.drawable.ic_system_close
                        FlatAnnouncementBanner.ButtonStyle.Chevron -> R.drawable.action_swipe_arrow
                    },
                    null
                ), action
            )
        }
    )
