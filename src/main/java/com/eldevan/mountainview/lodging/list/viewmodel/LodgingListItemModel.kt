/*
 * Turns one Lodging into the display state for a lodging list row. The secondary constructor
 * copies and maps the domain fields. The computed properties then derive drawable and text states
 * for the view to read. firstImage and firstKnownBadge are worked out once, at construction, while
 * the getters run again on every read. Shared drawable states sit in the companion, so every item
 * reuses the same instances. Only the primary constructor parameters count toward the data class
 * equality.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import androidx.annotation.StringRes
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.bracketed
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingBadge
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData

data class LodgingListItemModel(
    val lodgingName: String,
    @StringRes val kind: Int?,
    val tagDrawable: DrawableState?,
    val branding: Lodging.LodgingBranding,
    val starRating: StarRating,
    val neighborhood: String,
    val imageUrls: List<String>,
    val tripAdvisorData: TripAdvisorData,
    val lodgingId: String,
    val order: Int,
    val badges: List<LodgingBadge>?
) {
    /**
     * kind and tagDrawable both branch on lodging.kind as exhaustive when expressions, so a new
     * LodgingKind value must be handled in both before this compiles.
     */
    constructor(lodging: Lodging) : this(
        lodgingName = lodging.name,
        kind = when (lodging.kind) {
            LodgingKind.HOTEL -> R.string.hotel
            LodgingKind.HOME -> R.string.home
            // An unknown kind has no string resource, so kind is null rather than an invalid id.
            LodgingKind.UNKNOWN -> null
        },
        tagDrawable = when (lodging.kind) {
            LodgingKind.HOTEL -> hotelIconDrawable
            LodgingKind.HOME -> homeIconDrawable
            // Unlike kind, an unknown kind still gets a non-null drawable: the gone state.
            LodgingKind.UNKNOWN -> DrawableState.gone
        },
        branding = lodging.branding,
        starRating = lodging.starRating,
        neighborhood = lodging.location.neighborhood,
        imageUrls = lodging.imageUrls,
        tripAdvisorData = lodging.tripAdvisorData,
        lodgingId = lodging.id,
        order = lodging.order,
        badges = lodging.badges
    )

    /**
     * This is null when imageUrls is empty.
     */
    val firstImage = imageUrls.firstOrNull()

    /**
     * This is null when badges is null, empty or holds only UNKNOWN badges; for example, [UNKNOWN,
     * PICK, DEAL] yields the PICK badge.
     */
    val firstKnownBadge = badges?.firstOrNull { it.iconType != LodgingBadge.Type.UNKNOWN }

    companion object {
        /**
         * The grey tint is shared by the neutral icons, while badge icons use red instead.
         */
        private val iconTint = ColorResource.Id(R.color.grey_mid)
        val vrboDrawable = DrawableState.Value(R.drawable.vrbo_logo)
        val hotelIconDrawable = DrawableState.Value(R.drawable.ic_hotel, tint = iconTint)
        val homeIconDrawable = DrawableState.Value(R.drawable.ic_system_home_solid, tint = iconTint)
        val starIconDrawable = DrawableState.Value(R.drawable.ic_system_star_rounded, tint = iconTint)
        val locationIconDrawable = DrawableState.Value(R.drawable.ic_system_location, tint = iconTint)
        val heartIconDrawable = DrawableState.Value(R.drawable.ic_bunmoji_heart, tint = ColorResource.Id(R.color.red))
        val checkIconDrawable = DrawableState.Value(R.drawable.ic_check_circle, tint = ColorResource.Id(R.color.red))
        val bunnyIconDrawable = DrawableState.Value(R.drawable.ic_logotype_symbol, tint = ColorResource.Id(R.color.red))
    }

    /**
     * The count is turned into a string before bracketed is applied, so 42 becomes "42" first.
     */
    fun getTripadvisorCommentsCount(): TextState {
        return tripAdvisorData.totalCommentsCount.toString().bracketed
    }

    val starRatingIcon: DrawableState
        get() = when (starRating) {
            StarRating.NOT_AVAILABLE -> DrawableState.gone
            else -> starIconDrawable
        }

    /**
     * Text appears only when the rating is not NOT_AVAILABLE and toInt() gives a non-null number,
     * which is passed as a numeral format argument.
     */
    val starRatingText: TextState
        get() = when (starRating) {
            StarRating.NOT_AVAILABLE -> TextState.gone
            else -> starRating.toInt().let {
                when (it) {
                    null -> TextState.gone
                    else -> TextState.HtmlValue(R.string.star_rating_without_dot, listOf(TextResource.FormatArg.NumeralArg(it)))
                }
            }
        }

    /**
     * Only an empty neighborhood hides the icon; a whitespace-only value still shows it.
     */
    val locationIcon: DrawableState
        get() = if (neighborhood.isEmpty()) {
            DrawableState.gone
        } else {
            locationIconDrawable
        }

    val brandingState: DrawableState
        get() = when (branding) {
            Lodging.LodgingBranding.VRBO -> vrboDrawable
            Lodging.LodgingBranding.Unknown -> DrawableState.gone
        }

    /**
     * firstKnownBadge already excludes UNKNOWN, so that branch exists only to make the when
     * exhaustive.
     */
    val badgeIcon: DrawableState
        get() = when (firstKnownBadge?.iconType) {
            null -> DrawableState.gone
            LodgingBadge.Type.DEAL -> bunnyIconDrawable
            LodgingBadge.Type.PICK -> heartIconDrawable
            LodgingBadge.Type.VERIFIED -> checkIconDrawable
            LodgingBadge.Type.UNKNOWN -> DrawableState.gone
        }

    /**
     * The text comes from the same badge as badgeIcon, so a known badge with null text shows its
     * icon without text.
     */
    val badgeText: TextState
        get() = when (val text = firstKnownBadge?.text) {
            null -> TextState.gone
            else -> TextState.Value(text)
        }
}
