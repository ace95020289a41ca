/*
 * Base page fragment that inflates the info display layout and fills its description from the
 * parameters a subclass supplies. onCreateView stores the binding before onViewCreated reads
 * infoParams, so infoParams must be readable by then; both callbacks are final.
 */
package com.eldevan.air.search.flights.list.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eldevan.air.search.databinding.FragmentFlightListInfoDisplayBinding
import com.eldevan.databinding.TextState

abstract class BaseNGSFlightListInfoDisplayFragment : Fragment() {

    lateinit var dataBinding: FragmentFlightListInfoDisplayBinding
    abstract val infoParams: FlightListInfoParams

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFlightListInfoDisplayBinding.inflate(inflater, container, false).also {
            dataBinding = it
        }.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The description resource is wrapped as HTML text; the title id is not used here.
        dataBinding.description = TextState.HtmlValue(infoParams.description)
    }
}
