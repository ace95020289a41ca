/*
 * Base screen that inflates the offer selection layout, binds the view model's loaded state to it
 * and hands each emitted effect to the subclass's consume. Subclasses supply the view model;
 * bindings is set only in onCreateView.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseOfferSelectionBinding
import com.eldevan.androidktx.mapNotNull

abstract class OfferSelectionFragment : Fragment() {

    abstract val viewModel: OfferSelectionViewModel
    abstract fun consume(effect: Effect)

    lateinit var bindings: FragmentUserMerchandiseOfferSelectionBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_user_merchandise_offer_selection, container, false)
        return bindings.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        bindings.lifecycleOwner = viewLifecycleOwner
        // The layout binds to State.Loaded, the only State subtype, so the state stream is mapped
        // to that type.
        bindings.setState(viewModel.state.mapNotNull { it as State.Loaded })
        viewModel.effect.observe(viewLifecycleOwner) {
            consume(it)
        }
    }
}
