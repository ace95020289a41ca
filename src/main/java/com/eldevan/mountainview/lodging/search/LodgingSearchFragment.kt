/*
 * Inflates the lodging search screen and turns its location field into a tap target that opens the
 * location selector through SearchHotelsCoordinator instead of taking typed text.
 */
package com.eldevan.mountainview.lodging.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.eldevan.mountainview.lodging.R

/**
 * Fragment to show the Lodging Search Screen
 */
class LodgingSearchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_lodging_search, container, false).also {
        val editTextLocationSearch: TextInputEditText = it.findViewById(R.id.locationSearchEditText)
        editTextLocationSearch.setOnClickListener {
            showLocationSelector()
        }
        // Keeps the soft keyboard hidden; the field only opens the location selector
        editTextLocationSearch.keyListener = null
        // With focus off, a tap reaches the click listener at once rather than first focusing the
        // field.
        editTextLocationSearch.isFocusable = false
    }

    private fun showLocationSelector() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { SearchHotelsCoordinator.startHotelsFromHomeScreen(it, false, false) }
    }
}
