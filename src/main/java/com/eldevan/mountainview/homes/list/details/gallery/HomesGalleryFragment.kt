/*
 * Supplies the gallery screen's view model and coordinator through scoped injection keyed on the
 * context id. When that scope is no longer valid, it removes itself instead of building a view.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryFragment
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryCoordinator
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class HomesGalleryFragment : BaseHomesGalleryFragment() {
    /**
     * Both delegates resolve the context id only when first used. A fragment created without a
     * context id therefore fails at that point with an IllegalStateException naming this class.
     */
    override val viewModel: HomesGalleryViewModel by unsafeInjectScoped(
        HomesGalleryViewModel::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for " + HomesGalleryFragment::class.java.name)
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    override val coordinator: HomesGalleryCoordinator by unsafeInjectScoped(
        HomesGalleryCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for " + HomesGalleryFragment::class.java.name)
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With an invalid scope the fragment commits its own removal and returns null, so no view
        // is created. If it is not attached to an activity, the safe calls skip the removal
        // entirely.
        return if (isScopeInvalid()) {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            null
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
}
