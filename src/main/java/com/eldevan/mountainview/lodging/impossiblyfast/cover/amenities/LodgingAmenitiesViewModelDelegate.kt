/*
 * Turns a fixed list of amenity groups into the lodging amenities view state. The inner state
 * keeps the raw groups and the close callback. mapState turns each group into a
 * CategorizedAmenities row, picking the icon by group type and styling each amenity name as body
 * text. Invoking the close callback emits the CloseModal effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroupType
import com.eldevan.mountainview.lodging.viewmodel.AmenityGroupViewModel
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.StyledText

class LodgingAmenitiesViewModelDelegate(
    val lodgingAmenityCategories: List<AmenityGroup>
) : BaseMviDelegate<LodgingAmenitiesViewModelDelegate.InnerState, LodgingAmenitiesView.State, LodgingAmenitiesView.Effect>() {

    companion object {
        /**
         * Tint applied to every category icon, taken from the gray_80 color resource.
         */
        val amenityIconTintGrayDark = ColorResource.Id(R.color.gray_80)
    }

    val onCloseClicked = dispatch { withEffects(LodgingAmenitiesView.Effect.CloseModal) }

    /**
     * Because this is a getter, each read wraps a new InnerState holding the original list and the
     * same close callback.
     */
    override val initialChange: Change<InnerState, LodgingAmenitiesView.Effect>
        get() = asChange(
            InnerState(
                onCloseClicked,
                lodgingAmenityCategories
            )
        )

    /**
     * Builds one row per group, in input order. An empty group list gives an empty row list. A
     * group with no amenities still gets a row with its icon and title.
     */
    override fun mapState(innerState: InnerState): LodgingAmenitiesView.State {
        val categorizedAmenities: List<AmenityRowItem.CategorizedAmenities> =
            innerState.categorizedAmenities.map { amenityGroup ->
                val groupModel = when (amenityGroup.type) {
                    AmenityGroupType.Accessibility -> AmenityGroupViewModel.Accessibility
                    AmenityGroupType.BusinessServices -> AmenityGroupViewModel.BusinessServices
                    AmenityGroupType.Conveniences -> AmenityGroupViewModel.Conveniences
                    AmenityGroupType.FamilyFriendly -> AmenityGroupViewModel.FamilyFriendly
                    AmenityGroupType.FoodAndDrink -> AmenityGroupViewModel.FoodAndDrink
                    AmenityGroupType.GuestServices -> AmenityGroupViewModel.GuestServices
                    AmenityGroupType.Internet -> AmenityGroupViewModel.Internet
                    AmenityGroupType.More -> AmenityGroupViewModel.More
                    AmenityGroupType.Outdoors -> AmenityGroupViewModel.Outdoors
                    AmenityGroupType.ParkingAndTransportation -> AmenityGroupViewModel.ParkingAndTransportation
                    AmenityGroupType.Pets -> AmenityGroupViewModel.Pets
                    AmenityGroupType.Spa -> AmenityGroupViewModel.Spa
                    AmenityGroupType.ThingsToDo -> AmenityGroupViewModel.ThingsToDo
                    AmenityGroupType.Unknown -> AmenityGroupViewModel.Unknown
                }
                AmenityRowItem.CategorizedAmenities(
                    categoryIcon = DrawableState.Value(
                        DrawableResource.Id(groupModel.iconResId),
                        Visibility.Visible,
                        amenityIconTintGrayDark
                    ),
                    categoryTitle = amenityGroup.name.getTextValue(),
                    amenities = amenityGroup.amenities.map {
                        // Each amenity string becomes its own Text_Body1 line, keeping the group's
                        // order.
                        StyledText(it.getTextValue(), TextStyleResource.Id(R.style.Text_Body1))
                    },
                    layoutId = R.layout.item_amenity_categorized
                )

            }

        // Uses the delegate's own onCloseClicked field, not the copy held in InnerState.
        return LodgingAmenitiesView.State(
            categorizedAmenities,
            onCloseClicked
        )
    }

    /**
     * Holds the unmapped groups and the close callback; conversion to view rows happens only in
     * mapState.
     */
    data class InnerState(
        val onCloseClicked: () -> Unit,
        val categorizedAmenities: List<AmenityGroup>
    )
}
