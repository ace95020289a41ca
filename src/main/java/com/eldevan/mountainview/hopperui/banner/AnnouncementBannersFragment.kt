/*
 * Plugs scoped dependencies into the library announcement-banner fragment: the tracker,
 * coordinator and view model come from unsafeInjectScoped, and the view model also receives a
 * qualifier read from the arguments that newInstance writes. Before building a view, it checks
 * isScopeInvalid() and, if so, removes itself instead of inflating.
 */
package com.eldevan.mountainview.hopperui.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

class AnnouncementBannersFragment :
    com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragment() {

    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them; it stays
     * null when the argument is absent.
     */
    private val qualifier: Qualifier? by lazy {
        arguments?.getString("qualifier_extra")?.let { StringQualifier(value = it) }
    }

    override val tracker: BannersTracker by unsafeInjectScoped()

    override val coordinator: BannersCoordinator by unsafeInjectScoped()

    override val viewModel: AnnouncementBannersViewModel by unsafeInjectScoped { parametersOf(qualifier) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With an invalid scope the fragment schedules its own removal through the activity's
        // fragment manager and returns no view, so the superclass never builds one.
        if (isScopeInvalid()) {
            activity?.supportFragmentManager?.commit {
                remove(this@AnnouncementBannersFragment)
            }
            return null
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Keeps a string qualifier under "qualifier_extra", where the qualifier property reads it
         * back; a null or non-string qualifier leaves no argument.
         */
        fun newInstance(qualifier: Qualifier?): AnnouncementBannersFragment =
            AnnouncementBannersFragment().apply {
                arguments = Bundle().apply {
                    (qualifier as? StringQualifier)?.let { putString("qualifier_extra", it.value) }
                }
            }
    }
}
