/*
 * A full-screen loading overlay that, while visible, paints the host activity's status and
 * navigation bars in its own background color. The constructor inflates the layout, applies an
 * optional description text and picks a semi-transparent or solid coral background from XML
 * attributes. setVisibility saves the window's flags and status bar color when the overlay is
 * shown and restores them when it is hidden. The two nullable fields hold that saved state between
 * the calls.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.eldevan.androidktx.resolveActivity
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.RunningBunnyProgressBinding

class RunningBunnyProgress: FrameLayout {
    private val backgroundColor: Int
    private var statusBarColor: Int? = null
    private var windowFlags: Int? = null
    private val binding: RunningBunnyProgressBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = RunningBunnyProgressBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningBunnyProgress)
        val description = typedArray.getString(R.styleable.RunningBunnyProgress_loadingDescription)
        if (description != null) {
            binding.loadingDescription.text = description
        }
        // isTransparent defaults to true, so without the attribute the semi-transparent color is
        // used. The chosen color is kept in the field and reused for the window bars.
        backgroundColor = ContextCompat.getColor(context, if(typedArray.getBoolean(R.styleable.RunningBunnyProgress_isTransparent, true)) R.color.semi_transparent_coral else R.color.coral)
        setBackgroundColor(backgroundColor)
        typedArray.recycle()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // When no activity can be resolved from the context, only the view's own visibility
        // changes.
        resolveActivity(context)?.apply {
            if (visibility == View.VISIBLE) {
                // The elvis keeps values that were already saved, so a second VISIBLE call does
                // not overwrite the originals with the overlay's own colors.
                windowFlags = windowFlags ?: window.attributes.flags
                statusBarColor = statusBarColor ?: window.statusBarColor

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = backgroundColor
                window.navigationBarColor = backgroundColor
                // Sets this view's system UI flags so that the content lays out behind the status
                // and navigation bars.
                systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {
                // Both bars are restored to the saved status bar color. Clearing the field lets
                // the next show save a fresh value.
                statusBarColor?.let {
                    window.statusBarColor = it
                    window.navigationBarColor = it
                    statusBarColor = null
                }

                windowFlags?.let {
                    // Only the two flags changed when showing are reset to their saved
                    // values.
                    window.setFlags(it, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    windowFlags = null
                }
            }
        }
    }
}
