/*
 * Fragment that shows flat announcement banners through data binding, with its view model,
 * coordinator and tracker resolved by Koin from the host activity and this fragment. The binding
 * is inflated in onCreateView and given the view lifecycle before banner observation starts, and
 * each State then feeds the binding's banners.
 */
package com.eldevan.hopper_ui.views.banners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BannersFragment: Fragment(), BannersStateCapable {

    /**
     * Injection is lazy, and requireActivity() runs on first access, throwing if the fragment is
     * not attached.
     */
    override val bannersViewModel by inject<BannersViewModel> { parametersOf(requireActivity(), this) }
    override val bannersCoordinator by inject<BannersCoordinator> { parametersOf(requireActivity(), this) }
    override val bannersTracker by inject<BannersTracker> { parametersOf(requireActivity(), this) }

    private lateinit var bindings: ListFlatAnnouncementBannersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindings =
            DataBindingUtil.inflate(inflater, R.layout.list_flat_announcement_banners, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before observing so bound LiveData follows the view's lifecycle.
        bindings.lifecycleOwner = viewLifecycleOwner
        observeForBannerCapability()
    }

    /**
     * Reads the lateinit binding, so it must only run after onCreateView.
     */
    override fun setBannerStateBinding(state: State) {
        bindings.banners = state.banners
    }

    companion object {
        @JvmStatic
        fun create(): BannersFragment = BannersFragment()
    }
}
