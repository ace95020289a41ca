/*
 * Supplies the non-clickable rows of a fare price breakdown list, one row per PriceHolder in
 * prices, which must be assigned before the list asks for rows. Each holder's mode picks its view
 * type and, only when a row is first inflated, its bold styling. Recycled rows are matched by view
 * type, so they keep styling that suits them. Every getView call then resets color, HTML name,
 * price text and bottom padding.
 */
package com.eldevan.mountainview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.eldevan.androidktx.dpToPx
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.safeText
import com.eldevan.databinding.textColor
import com.eldevan.mountainview.play.R

class FarePriceBreakdownAdapter : BaseAdapter() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prices: List<PriceHolder>

    override fun getCount(): Int {
        return prices.size
    }

    override fun getItemViewType(position: Int): Int {
        return prices[position].mode
    }

    override fun getViewTypeCount(): Int {
        // Every PriceHolder.mode must be 0, 1 or 2, because a view type must be below this count.
        return 3
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        // No row can be selected or clicked.
        return false
    }

    override fun getItem(position: Int): Any {
        return prices[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val price = prices[position]
        val retView =
            convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.face_price_row, parent, false).also {
                val nameView = it.findViewById<TextView>(R.id.price_item_name)
                val priceView = it.findViewById<TextView>(R.id.price_item_price)

                // Text appearance is applied only when a row is first inflated.
                when (price.mode) {
                    2 -> nameView.setTextAppearance(parent.context, R.style.PriceRow_Bold)
                    1 -> {
                        nameView.setTextAppearance(parent.context, R.style.PriceRow_Bold)
                        priceView.setTextAppearance(parent.context, R.style.PriceRow_Bold)
                    }
                    // no styling for 'regular' rows
                }
                // Kept so that a row without its own color goes back to the inflated one.
                nameView.tag = ColorResource.Value(nameView.currentTextColor)
                priceView.tag = ColorResource.Value(priceView.currentTextColor)
            }

        // A recycled row still has the tag it got at inflation, so a row without a color goes back
        // to its inflated color instead of keeping the previous row's color.
        retView.findViewById<TextView>(R.id.price_item_name).run { textColor(price.color ?: tag as ColorResource) }
        retView.findViewById<TextView>(R.id.price_item_price).run { textColor(price.color ?: tag as ColorResource) }

        retView.findViewById<TextView>(R.id.price_item_name)
            .safeText(TextState.HtmlValue(price.name, Visibility.Visible, null))
        retView.findViewById<TextView>(R.id.price_item_price).safeText(TextResource.Value(price.price))

        // The else branch is needed because a recycled row may still have 20dp padding. Both
        // branches also set left, top and right padding to zero.
        if (price.padBottom) retView.setPadding(0, 0, 0, dpToPx(20).toInt())
        else retView.setPadding(0, 0, 0, 0)

        return retView
    }

    class PriceHolder(
        val name: String,
        val price: String,
        val padBottom: Boolean
    ) {
        /**
         * 0 is a regular row, 1 makes the name and price bold, and 2 makes only the name bold.
         */
        var mode: Int = 0
        var color: ColorResource? = null
    }
}
