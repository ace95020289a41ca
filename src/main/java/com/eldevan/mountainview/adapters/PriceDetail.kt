/*
 * Holds a parcelable price breakdown of sections of items and flattens it into PriceHolder rows
 * for FarePriceBreakdownAdapter. Each Item builds its own row through toPriceHolder.
 * toPriceHolders walks the sections in order and adds a title row whenever a section has a title.
 */
package com.eldevan.mountainview.adapters

import android.os.Parcelable
import com.eldevan.databinding.ColorResource
import com.eldevan.mountainview.adapters.FarePriceBreakdownAdapter.PriceHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetail(
    val sections: List<Section>,
    val posCurrency: String,
    val userPosCurrencyWarningAmount: String?
) : Parcelable
{
    
    @Parcelize
    data class Section(
        val title: String?,
        val items: List<Item>,
    ) : Parcelable
    
    @Parcelize
    data class Item @JvmOverloads constructor(
        val description: String,
        val price: String,
        val style: Style = Style.Standard,
        val textColorId: Int? = null
    ) : Parcelable
    {
        
        // Copies description and price into the holder, with isLast as the flag. A non-null
        // textColorId becomes a ColorResource.Id color. Style picks the mode, and Standard leaves
        // the holder's default mode untouched.
        internal fun toPriceHolder(isLast: Boolean): PriceHolder {
            return PriceHolder(description, price, isLast).apply {
                textColorId?.let { color = ColorResource.Id(it) }
                when (style) {
                    Style.Standard -> {
                    }
                    Style.Bold -> this.mode = 1
                    Style.BoldDescription -> this.mode = 2
                }
            }
        }
    }
    
    @Parcelize
    enum class Style : Parcelable
    {
        Standard,
        Bold,
        BoldDescription
    }
    
    // Per section: optional title holder, then its items; only the last item is flagged.
    fun toPriceHolders(): List<FarePriceBreakdownAdapter.PriceHolder> =
        sections.flatMap { section ->
            val sectionTitle = section.title?.let {
                // The title row has an empty price and mode 1, the same mode that Bold items get.
                PriceHolder(it, "", false).also { holder -> holder.mode = 1 }
            }
            val priceTotal = listOfNotNull(sectionTitle)
            val priceItems = section.items.dropLast(1).map { it.toPriceHolder(false) }
            // lastOrNull handles empty sections: a titled empty section yields only its title row.
            // A three-item section yields two unflagged rows and one flagged row.
            val totalItem = section.items.lastOrNull()?.toPriceHolder(true)
            priceTotal + priceItems + listOfNotNull(totalItem)
        }
    
}
