/*
 * Shows an image gallery screen with a footer in an activity, and leaves navigation out of this
 * layout. The data-bound layout is set before the base activity's creation runs. After creation,
 * each emitted screen state of type ImageGalleryScreen is pushed into the bindings and the footer
 * adapter. Focus changes in the gallery are bound back into the layout as a scrolling state. Any
 * other content type is ignored.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.core.BR
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.imagegallery.ImageGallery
import com.eldevan.remote_ui.databinding.ActivityRemoteUiImageGalleryBinding
import com.eldevan.remote_ui.models.components.Screen

abstract class BaseRemoteUIImageGallery : BaseRemoteUIActivity() {

    lateinit var bindings: ActivityRemoteUiImageGalleryBinding

    override val navigation: Screen.Navigation? = null

    override val footer: RecyclerView
        get() = findViewById(R.id.footer)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view and bindings are set up before super.onCreate, so the layout exists
        // when that call runs.
        bindings = DataBindingUtil.setContentView(
            this, R.layout.activity_remote_ui_image_gallery, bindingComponent
        )
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Every emission reapplies the whole screen, so repeated states rebind the same data.
        coordinator.getScreen(identifier).toLiveData().observe(this) { state ->
            val screen = state.screen.content as? Screen.Content.ImageGalleryScreen
            if (screen != null) {
                bindings.footerComponent = screen.footer
                bindings.setVariable(BR.item, screen.imageGallery)
                // Applies the new variables at once instead of waiting for the next frame.
                bindings.executePendingBindings()

                // A fresh listener is set on every emission.
                findViewById<ImageGallery>(R.id.image_gallery).setGalleryActionsListener(object :
                    ImageGallery.GalleryActionsListener {
                    override fun onImageFocused(selection: ImageGallery.ScrollingState) {
                        // Each newly focused image updates the layout's scrollingState variable
                        // immediately.
                        bindings.setVariable(BR.scrollingState, selection)
                        bindings.executePendingBindings()
                    }

                    // Image clicks are deliberately left without any effect here.
                    override fun onImageClicked(position: Int) {
                    }
                })

                // The footer context comes from the current footer before its content list is
                // submitted.
                footerComponentAdapter.setComponentContext(
                    LayoutContext.footerComponentContext(
                        screen.footer
                    )
                )
                footerComponentAdapter.submitList(screen.footer?.content)
            }
        }
    }
}
