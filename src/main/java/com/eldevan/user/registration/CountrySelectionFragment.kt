/*
 * Shows the contact info form's countries as a list in a bottom sheet, for subclasses that supply
 * the form LiveData. The data-bound layout gets the form as its state, and the companion's
 * "countries" binding adapter turns a country map into key/value pairs for the list adapter set up
 * in onViewCreated. Any dismissal, whether from the toolbar close button or otherwise, calls the
 * form's overlay dismiss callback so the form can drop the overlay that caused the sheet to be
 * shown.
 */
package com.eldevan.user.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.utils.DrawableUtils
import com.eldevan.user.R
import com.eldevan.user.databinding.FragmentCountrySelectionBinding

import kotlin.jvm.JvmStatic

abstract class CountrySelectionFragment : BottomSheetDialogFragment() {

    /**
     * Bound to the layout as its state and read again on dismissal to reach the form's callbacks.
     */
    abstract val contactInfoForm: LiveData<ContactInfoForm>

    lateinit var binding: FragmentCountrySelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // The root is not attached here because the dialog machinery places the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        binding.toolbar.run {
            navigationIcon = DrawableUtils.getTintedDrawable(requireContext(), R.drawable.ic_system_close, R.color.accent_color)
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.phoneCountryList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = PhoneCountryAdapter(viewLifecycleOwner)
        }

        binding.state = contactInfoForm
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the form has no value or no overlay at this point, nothing is notified.
        contactInfoForm.value?.overlay?.dismiss?.invoke()
    }

    private class PhoneCountryAdapter(
        lifecycleOwner: LifecycleOwner
    ) : DataBindingAdapter<Pair<String, ContactInfoForm.Country>, DataBindingComponent>(
        diffCallback = object : DiffUtil.ItemCallback<Pair<String, ContactInfoForm.Country>>() {
            /**
             * Rows are matched by map key, so a country whose data changes under the same key is
             * rebound in place rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: Pair<String, ContactInfoForm.Country>, newItem: Pair<String, ContactInfoForm.Country>): Boolean =
                oldItem.first == newItem.first

            override fun areContentsTheSame(oldItem: Pair<String, ContactInfoForm.Country>, newItem: Pair<String, ContactInfoForm.Country>): Boolean =
                oldItem.second == newItem.second
        },
        lifecycleOwner = lifecycleOwner
    ) {
        // The view type is the layout resource id, so every row shares one type.
        override fun getItemViewType(position: Int): Int = R.layout.item_country
    }

    companion object {
        @BindingAdapter("countries")
        @JvmStatic
        fun setCountries(recyclerView: RecyclerView, countries: Map<String, ContactInfoForm.Country>?) {
            (recyclerView.adapter as? PhoneCountryAdapter)?.submitList(countries?.map { it.key to it.value } ?: emptyList())
        }
    }
}
