/*
 * Carousel fragment whose view model and coordinator are each resolved through unsafeInjectScoped
 * from the same three lazy inputs: the context id, the host activity and this fragment.
 */
package com.eldevan.mountainview.homes.list.details.gallery.carousel

import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.BaseHomesGalleryCarouselFragment
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.HomesGalleryCarouselCoordinator
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class HomesGalleryCarouselFragment : BaseHomesGalleryCarouselFragment() {

    /**
     * Each lambda runs only when its lazy value is first read; a null context id then throws
     * IllegalStateException via error(), and requireActivity() throws if the fragment is detached.
     */
    override val viewModel: HomesGalleryCarouselViewModel by unsafeInjectScoped(lazy {
        getContextId()
            ?: error("Missing contextId for ${HomesGalleryCarouselFragment::class.java}")
    }, lazy { requireActivity() }, lazy { this })

    /**
     * Same inputs as the view model, so both resolve from one context id.
     */
    override val coordinator: HomesGalleryCarouselCoordinator by unsafeInjectScoped(lazy {
        getContextId()
            ?: error("Missing contextId for ${HomesGalleryCarouselFragment::class.java}")
    }, lazy { requireActivity() }, lazy { this })
}
