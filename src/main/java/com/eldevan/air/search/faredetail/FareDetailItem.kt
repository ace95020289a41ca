/*
 * Models each row of the fare detail list as one of five sealed subtypes and supplies the DiffUtil
 * callback that compares them. Rows are matched by subtype alone and then checked with data-class
 * equality. A changed field in any row therefore marks that row for rebinding.
 */
package com.eldevan.air.search.faredetail

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.views.models.cells.DiscountItem
import com.eldevan.air.views.restrictions.SliceRestrictionsState
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.cell.AnnouncementRow
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator

sealed class FareDetailItem {

    /**
     * The two callbacks take part in equals, so passing different function objects makes otherwise
     * identical headers unequal.
     */
    data class FareDetailHeader(
        val headerBackground: DrawableResource.Id,
        val headerImage: DrawableResource.Id,
        val priceDiffText: TextState,
        val titleText: String,
        val descriptionText: TextState.Value,
        val showMoreInfoButton: Boolean,
        val changeFilters: (() -> Unit)?,
        val onDrawerInfoClicked: (() -> Unit)?
    ) : FareDetailItem()

    data class FareDetailsPricing(
        val pricePerPerson: PricingWithDiscount,
        val priceDisclaimerText: TextState.Value,
        val discountItem: DiscountItem?
    ) : FareDetailItem()

    data class FareDetailRestriction(val restrictions: ArrayList<SliceRestrictionsState>) : FareDetailItem()

    data class FareDetailRowItem(val announcementRow: AnnouncementRow) : FareDetailItem()

    data class FareDetailsEntryPoint(
        val coordinator: FlowCoordinator,
        val specializedRegistry: SpecializedRegistry,
    ) : FareDetailItem() {
        /**
         * Declared in the body, so it stays out of the generated equals, copy and componentN
         * functions. Being constant, it cannot make two entry points unequal.
         */
        val entryPointId: String = "fareDetailsBelowPriceDetails"

        // The entry point id takes part in the hash and the string form
        override fun hashCode(): Int =
            (entryPointId.hashCode() * 31 + coordinator.hashCode()) * 31 + specializedRegistry.hashCode()

        override fun toString(): String =
            "FareDetailsEntryPoint(entryPointId=$entryPointId, coordinator=$coordinator, specializedRegistry=$specializedRegistry)"
    }

    companion object {
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<FareDetailItem>() {
            override fun areItemsTheSame(oldItem: FareDetailItem, newItem: FareDetailItem): Boolean {
                // Two rows of the same subtype, such as two restriction rows, are always reported
                // as the same item. Only their contents then decide whether they rebind.
                return oldItem.javaClass == newItem.javaClass
            }

            override fun areContentsTheSame(oldItem: FareDetailItem, newItem: FareDetailItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
