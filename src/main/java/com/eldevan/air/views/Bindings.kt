package com.eldevan.air.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldevan.air.models.Airline
import com.eldevan.air.models.IconizedListItem
import com.eldevan.air.views.databinding.IconizedGenericListItemBinding
import com.eldevan.air.views.models.cells.DrawableIconListItem
import com.eldevan.air.views.models.cells.toDrawableRes
import com.eldevan.air.views.models.cells.toDrawableTint
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate
import org.joda.time.base.AbstractPartial

/**
 * Binding adapters of the air views. The airline icon lookup ([getAirlineIconRes]) lives in
 * BindingsKt.kt.
 */
object Bindings {

    /** Shows the airline's label (its name, marked when the flights are virtually interlined). */
    @JvmStatic
    fun airline(view: TextView, airline: Airline?) {
        view.text = airline?.label
    }

    /** Shows the airline's logo, or the placeholder icon for an unknown or missing airline. */
    @JvmStatic
    fun airline(view: ImageView, airline: Airline?) {
        view.setImageResource(view.context.getAirlineIconRes(airline?.code))
    }

    /** Shows [date] in the long date form; without a formatter or a date the text is cleared. */
    @JvmStatic
    fun dateLong(view: TextView, formatter: TimeFormatter?, date: LocalDate?) {
        view.text = if (formatter != null && date != null) formatter.dateLongLabel(date) else null
    }

    /**
     * Shows "departure – arrival" in short times, followed by "+N" when the arrival is [plusDays]
     * days after the departure. A missing time clears the text.
     */
    @JvmStatic
    @JvmOverloads
    fun departureArrival(view: TextView, formatter: TimeFormatter, departure: AbstractPartial?, arrival: AbstractPartial?, plusDays: Int? = null) {
        if (departure == null || arrival == null) {
            view.text = null
            return
        }
        val context = view.context
        val times = context.getString(R.string.generic_a_dash_b, formatter.getShortTime(departure), formatter.getShortTime(arrival))
        view.text = if (plusDays != null && plusDays > 0) "$times ${context.getString(R.string.plus_days, plusDays.toString())}" else times
    }

    /**
     * Fills [view] with one iconized row per item; an empty or missing list hides it. The rows are
     * rebuilt only when the list changes. With [linkTapped], a row's text is HTML whose links go to it.
     */
    @JvmStatic
    @JvmOverloads
    fun iconizedItemList(view: LinearLayout, items: List<IconizedListItem>?, textAlignment: Int?, linkTapped: ((String) -> Unit)? = null) {
        if (items.isNullOrEmpty()) {
            view.removeAllViews()
            view.tag = null
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val key = items.hashCode() * 31 + (textAlignment ?: 0)
        if (view.tag == key) return
        view.removeAllViews()
        view.tag = key
        val inflater = LayoutInflater.from(view.context)
        items.forEach { item ->
            val binding = DataBindingUtil.inflate<IconizedGenericListItemBinding>(inflater, R.layout.iconized_generic_list_item, view, true)
            binding.mItem = DrawableIconListItem(item.iconType.toDrawableRes(), item.iconType.toDrawableTint(), if (linkTapped == null) TextState.Value(item.text) else TextState.HtmlValue(item.text, clickHandler = linkTapped))
            textAlignment?.let { binding.itemText.textAlignment = it }
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }
}
