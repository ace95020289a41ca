package com.eldevan.mountainview.lodging.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.LinearLayoutAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.AdjustDateOptionBinding
import com.eldevan.mountainview.lodging.databinding.FragmentTitleSubtitleBinding
import com.eldevan.mountainview.lodging.homes.AdjustDatesChip
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData
import com.eldevan.mountainview.lodging.payment.viewmodel.TitleWithSubtitleData

/**
 * Binding adapters of the lodging layouts that fill a LinearLayout from a list.
 */
object Bindings {

    /**
     * Keeps one diffing adapter per layout in its R.id.linearLayoutAdapter tag, so a new list
     * updates the rows already inflated. A null list clears the rows.
     */
    @JvmStatic
    fun protectionBundleChoices(view: LinearLayout, choices: List<ProtectionBundleChoiceData>?) {
        @Suppress("UNCHECKED_CAST")
        val adapter = view.getTag(R.id.linearLayoutAdapter) as? LinearLayoutAdapter<ProtectionBundleChoiceData>
            ?: ProtectionBundleChoicesListSetup(
                ProtectionBundleChoiceDiffCallback(),
                view,
                LayoutInflater.from(view.context),
                view
            ).invoke()
        adapter.submitList(choices ?: emptyList())
    }

    /**
     * One title-and-subtitle row per entry. Rows are rebuilt only when the list differs from the
     * one last bound, whose hash the layout keeps as its tag; a null or empty list hides it.
     */
    @JvmStatic
    fun titleSubtitleRows(view: LinearLayout, rows: List<TitleWithSubtitleData>?) {
        if (rows.isNullOrEmpty()) {
            view.visibility = View.GONE
            view.removeAllViews()
            view.tag = null
            return
        }
        view.visibility = View.VISIBLE
        if (view.tag == rows.hashCode()) return
        view.tag = rows.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        rows.forEach { row ->
            DataBindingUtil.inflate<FragmentTitleSubtitleBinding>(inflater, R.layout.fragment_title_subtitle, view, true).apply {
                setData(row)
                executePendingBindings()
            }
        }
    }

    /**
     * One chip per date adjustment, rebuilt only when the list differs from the one last bound
     * (its hash is kept as the layout's tag).
     */
    @JvmStatic
    fun adjustDateChips(view: LinearLayout, chips: List<AdjustDatesChip>?) {
        if (view.tag == chips.hashCode()) return
        view.tag = chips.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        chips?.forEach { chip ->
            AdjustDateOptionBinding.inflate(inflater, view, true).apply {
                setChip(chip)
                executePendingBindings()
            }
        }
    }
}
