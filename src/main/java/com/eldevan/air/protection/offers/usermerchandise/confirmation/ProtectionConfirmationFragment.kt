/*
 * Shows the protection confirmation screen for user merchandise. It binds only loaded states from
 * the view model to the layout and turns the view model's effects into coordinator calls. A
 * screen-loaded effect and an info call-to-action tap both go to the coordinator's screen-loaded
 * handler. A close tap or a system back press clears the merchandise store first and then notifies
 * the coordinator. The binding is created in onCreateView and is used only from onViewCreated
 * onward.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseConfirmationBinding
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseStore
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.androidktx.mapNotNull
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class ProtectionConfirmationFragment : Fragment() {

    private val viewModel: ProtectionConfirmationViewModel by unsafeInjectScoped()

    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped()

    private val userMerchStore: ProtectionUserMerchandiseStore by unsafeInjectScoped()

    /**
     * Back handling mirrors the close effect, calling clear() on the store before the coordinator.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            userMerchStore.clear()
            coordinator.onConfirmationCloseTapped()
        }
    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindings: FragmentUserMerchandiseConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isScopeInvalid()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_merchandise_confirmation, container, false
        )

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, and
        // each new view adds it again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        bindings.lifecycleOwner = viewLifecycleOwner
        // The lambda returns null for every state other than Loaded, so the layout is handed
        // loaded states only.
        bindings.setState(viewModel.state.mapNotNull {
            when (it) {
                is State.Loaded -> it
                else -> null
            }
        })

        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is Effect.ScreenLoaded, Effect.ViewInfoCtaTapped -> {
                    coordinator.onConfirmationScreenLoaded()
                }
                is Effect.CloseButtonTapped -> {
                    userMerchStore.clear()
                    coordinator.onConfirmationCloseTapped()
                }
                else -> {}
            }
        }

        onBackPressedCallback.isEnabled = true
    }
}
