/*
 * Base fragment for the purchase screen: it inflates the data-bound layout, binds loaded view
 * model state to it and hands each observed effect to the subclass's consume.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandisePurchaseBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.navigation.isScopeInvalid

abstract class PurchaseFragment : Fragment() {

    abstract val viewModel: PurchaseViewModel

    /**
     * The bindings are created in onCreateView, so must only be used in later functions!
     */
    lateinit var bindings: FragmentUserMerchandisePurchaseBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the navigation scope is invalid, no view is created, so bindings stay uninitialised
        // and Android never calls onViewCreated.
        if (this.isScopeInvalid()) return null

        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_merchandise_purchase,
            container,
            false,
        )
        return bindings.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.lifecycleOwner = viewLifecycleOwner
        // Only Loaded states reach the layout, because the safe cast turns any other state into
        // null and mapNotNull filters it out.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })

        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    abstract fun consume(effect: Effect)
}
