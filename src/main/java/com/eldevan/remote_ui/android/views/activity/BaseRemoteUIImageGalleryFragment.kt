/*
 * Remote-UI fragment that shows an image-gallery screen with a footer. It inflates its binding in
 * onCreateRemoteUIScreen, which the base class uses as the view. Then it observes the
 * coordinator's screen for this identifier. Each emission that holds gallery content rebinds the
 * footer and gallery, and sets a listener that pushes the focused image's scrolling state into the
 * binding. The footer is then refreshed through updateFooter.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.toLiveData
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.imagegallery.ImageGallery
import com.eldevan.remote_ui.databinding.FragmentRemoteUiImageGalleryBinding
import com.eldevan.remote_ui.models.components.Screen

abstract class BaseRemoteUIImageGalleryFragment : BaseRemoteUIFragment() {

    /**
     * Assigned in onCreateRemoteUIScreen, so reading footer before inflation throws.
     */
    lateinit var bindings: FragmentRemoteUiImageGalleryBinding

    override val footer: RecyclerView
        get() = bindings.footer

    override val navigation: Screen.Navigation?
        get() = null

    override fun onCreateRemoteUIScreen(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_ui_image_gallery, container, false, bindingComponent)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop when the view is destroyed; a null
        // coordinator means nothing is ever bound.
        coordinator?.getScreen(identifier)?.toLiveData()
            ?.observe(viewLifecycleOwner) { screenState ->
                val screen = screenState.screen
                // Screens whose content is not a gallery are skipped.
                val content = screen.content as? Screen.Content.ImageGalleryScreen ?: return@observe

                bindings.setFooterComponent(content.footer)
                bindings.setVariable(BR.item, content.imageGallery)
                // Applies the binding changes at once instead of waiting for the next frame.
                bindings.executePendingBindings()
                // The listener is replaced on each emission, so only the latest screen's binding
                // receives focus changes.
                bindings.imageGalleryContainer.imageGallery.galleryActionsListener = object : ImageGallery.GalleryActionsListener {
                    override fun onImageFocused(selection: ImageGallery.ScrollingState) {
                        bindings.setVariable(BR.scrollingState, selection)
                        bindings.executePendingBindings()
                    }

                    // Clicks on gallery images are ignored.
                    override fun onImageClicked(position: Int) {}
                }
                updateFooter(content.footer?.content, LayoutContext.footerComponentContext(content.footer))
            }
    }
}
