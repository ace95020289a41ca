/*
 * Turns the lodging held by the loaded context into amenity rows for the screen. The lodging is
 * resolved once at construction. initialChange then seeds the inner state with its amenity lists.
 * mapState picks which list to render from the parity-redesign experiment and converts each entry
 * through a getAmenityRow extension. The experiment flag is read through getters rather than
 * cached, so icon tint, headline style and layout follow the manager's answer at each read.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.viewmodel.AmenityGroupViewModel
import com.eldevan.mountainview.lodging.viewmodel.AmenityTypeViewModel
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.StyledText

class AmenitiesViewModelDelegate(
    context: LoadedContext,
    private val experimentsManager: LodgingExperimentsManager
) : BaseMviDelegate<AmenitiesViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Holds the raw model lists. mapState derives all display resources from them.
     */
    data class InnerState(
        val amenities: List<Amenity>,
        val popularAmenities: List<PopularAmenity>,
        val categorizedAmenities: List<AmenityGroup>
    )

    /**
     * Both query kinds end up as the same Lodging model: a booked query is converted with
     * toLodging, and the other kind supplies its lodging directly.
     */
    private val lodging: Lodging = when (val query = context.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> {
            query.lodging
        }
        is LodgingCoverQuery.BookedLodgingQuery -> {
            query.data.toLodging()
        }
    }

    /**
     * Re-queried on every access. One mapState pass reads it once to choose the list, and again
     * for each row's tint, style and layout.
     */
    private val isHotelCoverRedesigned: Boolean
        get() = experimentsManager.isUserActivatedForLodgingCoverParityRedesign()

    private val amenityIconTint: ColorResource.Id
        get() = if (isHotelCoverRedesigned) amenityIconTintGrayDark else amenityIconTintBlue

    private val amenityHeadlineStyleResource: TextStyleResource.Id
        get() = if (isHotelCoverRedesigned) amenityTextStyleRedesigned else amenityTextStyle

    /**
     * Null amenities become an empty list, so mapState emits no rows instead of failing.
     */
    override val initialChange: Change<InnerState, Effect> get() = asChange(
        InnerState(
            amenities = lodging.amenities ?: emptyList(),
            popularAmenities = lodging.popularAmenities,
            categorizedAmenities = lodging.categorizedAmenities
        )
    )

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // Example: with 3 groups and 10 flat amenities, the redesign yields 3 categorized rows,
        // and otherwise 10 titled rows.
        val amenityRows = if (isHotelCoverRedesigned) {
            categorizedAmenities.map { it.getAmenityRow() }
        } else {
            amenities.map { it.getAmenityRow() }
        }
        State(amenityRows)
    }

    /**
     * The icon comes from the amenity's type mapping. The tint, headline style and layout switch
     * together with the experiment, and details are rendered as HTML text.
     */
    private fun Amenity.getAmenityRow(): AmenityRowItem.TitledAmenity {
        val iconResId = AmenityTypeViewModel.fromAmenityType(amenity).iconResId
        return AmenityRowItem.TitledAmenity(
            icon = DrawableState.Value(DrawableResource.Id(iconResId), Visibility.Visible, amenityIconTint),
            headline = StyledText(
                text = TextState.Value(displayName),
                textStyle = amenityHeadlineStyleResource
            ),
            details = details.getHtmlValue(),
            layoutId = if (isHotelCoverRedesigned) R.layout.item_amenity_redesigned else R.layout.item_amenity
        )
    }

    /**
     * Reached only from the redesign branch, so the tint getter normally yields the dark gray tint
     * here. The layout is fixed to the categorized item.
     */
    private fun AmenityGroup.getAmenityRow(): AmenityRowItem.CategorizedAmenities {
        val iconResId = AmenityGroupViewModel.fromAmenityGroup(type).iconResId
        return AmenityRowItem.CategorizedAmenities(
            categoryIcon = DrawableState.Value(DrawableResource.Id(iconResId), Visibility.Visible, amenityIconTint),
            categoryTitle = name.getTextValue(),
            amenities = amenities.map {
                // Each amenity name in the group becomes plain body text with one shared style,
                // with no per-item icon.
                StyledText(
                    it.getTextValue(),
                    TextStyleResource.Id(R.style.Text_Body1)
                )
            },
            layoutId = R.layout.item_amenity_categorized
        )
    }

    /**
     * Fixed resources shared by all instances. Each getter above picks between a pair of them.
     */
    companion object {
        private val amenityIconTintBlue = ColorResource.Id(R.color.sky_blue)
        private val amenityIconTintGrayDark = ColorResource.Id(R.color.gray_100)
        private val amenityTextStyle = TextStyleResource.Id(R.style.InlineHeader_Regular_Bold)
        private val amenityTextStyleRedesigned = TextStyleResource.Id(R.style.Text_Heading1)
    }

}
