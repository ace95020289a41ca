/*
 * Builds a chat-style message row as a RelativeLayout with three children: an image anchored at
 * the bottom-start, a 12dp notification icon pinned to that image's top-end corner, and a text
 * bubble placed to the image's right. Every constructor creates the same three children and then
 * chooses a MessageConfiguration. The choice is LIGHT by default, comes from XML attributes when
 * inflated, or is passed in directly. applyMessageConfiguration then reads the image size,
 * visibilities, extra text alignment, text colour and background from that enum.
 * messageConfiguration is lateinit, so each constructor must assign it before
 * applyMessageConfiguration runs, and all four do.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Typefaces
import org.jetbrains.anko.alignEnd
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class MessageView : RelativeLayout {

    /**
     * Each constant overrides only what differs from the open defaults at the bottom of the enum.
     * Those defaults are a 32dp image that is GONE, a GONE notification icon, grey text, a light
     * background and no extra alignment rule.
     */
    enum class MessageConfiguration {

        LIGHT {
            // INVISIBLE rather than GONE keeps the image's 32dp box in the layout, so the text
            // still sits where the image would be.
            override fun imageVisibility(): Int = View.INVISIBLE
        },
        LIGHT_WITH_LARGE_IMAGE {
            override fun imageVisibility(): Int = View.VISIBLE
            // Only this constant shows the notification icon and enlarges the image to 48dp.
            override fun imageDimension(): Int = LARGE_IMAGE_DIMENSION
            override fun notificationImageVisibility(): Int = View.VISIBLE
        },
        LIGHT_WITH_SMALL_IMAGE {
            // Shows the image at the default 32dp while keeping the notification icon hidden.
            override fun imageVisibility(): Int = View.VISIBLE
        },
        /**
         * DARK keeps the image GONE and adds ALIGN_PARENT_END to the text view on top of its
         * existing bottom and right-of rules.
         */
        DARK {
            override fun textColor(context: Context): Int = ContextCompat.getColor(context, R.color.white)
            override fun backgroundDrawable(context: Context): Drawable = ContextCompat.getDrawable(context, R.drawable.message_view_background_dark)!!
            override fun messageViewAlignment(): Int = RelativeLayout.ALIGN_PARENT_END
        };

        companion object {

            /**
             * These sizes are in dp and become pixels through dip() in applyMessageConfiguration;
             * at density 2, 48 becomes 96px.
             */
            private const val LARGE_IMAGE_DIMENSION = 48
            private const val SMALL_IMAGE_DIMENSION = 32

            // Maps the styleable attribute value to a configuration, defaulting to LIGHT
            fun fromMessageViewAttributes(attributesOrdinal: Int): MessageConfiguration {
                // The mapping is explicit, so reordering the constants does not change it. Any
                // value outside 0..3, including negatives, falls back to LIGHT.
                return when (attributesOrdinal) {

                    0 -> LIGHT
                    1 -> LIGHT_WITH_LARGE_IMAGE
                    2 -> LIGHT_WITH_SMALL_IMAGE
                    3 -> DARK

                    else -> LIGHT
                }
            }
        }

        /**
         * Returns a resolved ARGB colour, not a resource id, which is why textColor can assign it
         * directly.
         */
        @ColorInt
        open fun textColor(context: Context) = ContextCompat.getColor(context, R.color.grey_dark)

        /**
         * The !! throws a NullPointerException if the drawable cannot be resolved.
         */
        open fun backgroundDrawable(context: Context): Drawable = ContextCompat.getDrawable(context, R.drawable.message_view_background_light)!!

        open fun imageDimension(): Int = SMALL_IMAGE_DIMENSION

        /**
         * Null means applyMessageConfiguration adds no rule to the text view.
         */
        open fun messageViewAlignment(): Int? = null

        open fun notificationImageVisibility(): Int = View.GONE

        open fun imageVisibility(): Int = View.GONE
    }

    /**
     * The three child views are assigned once in each constructor, so they can be non-null vals.
     */
    private val fareBearImageView: ImageView
    private val notificationIconImageView: ImageView
    private val messageTextView: TextView

    /**
     * Reading this before a constructor assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var messageConfiguration: MessageConfiguration

    /**
     * Constructor for code use that always ends up with LIGHT. Children are added to this layout
     * in order: image, then icon, then text, so the icon draws over the image.
     */
    constructor(context: Context) : super(context) {
        // The layoutParams set in apply replace the params created when the child was added. The
        // 32dp or 48dp size is applied later.
        fareBearImageView = imageView {
            id = R.id.fare_bear_chat_image_view
            imageResource = R.drawable.fair_bear_chat
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(wrapContent, wrapContent).apply {
                alignParentBottom()
                alignParentStart()
            }
        }
        notificationIconImageView = imageView {
            id = R.id.fare_bear_chat_notification_image_view
            imageResource = R.drawable.fare_bear_chat_notification
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            // A 12dp square icon whose top and end edges line up with the image, pulled 3dp inward
            // by marginEnd.
            layoutParams = LayoutParams(context.dip(12), context.dip(12)).apply {
                alignTop(R.id.fare_bear_chat_image_view)
                alignEnd(R.id.fare_bear_chat_image_view)
                marginEnd = context.dip(3)
            }
        }
        messageTextView = textView {
            id = R.id.message_view_chat_text_view
            textSize = 14.0f
            typeface = Typefaces.robotoRegular
            padding = context.dip(12)
        }.apply {
            // The bubble sits on the parent's bottom to the right of the image with a 16dp gap,
            // and topMargin reserves 16dp above it.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                alignParentBottom()
                rightOf(R.id.fare_bear_chat_image_view)
                marginStart = context.dip(16)
                topMargin = context.dip(16)
            }
        }
        configure()
    }

    /**
     * Inflation constructor; the configuration comes from the MessageView styleable in the XML
     * attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        fareBearImageView = imageView {
            id = R.id.fare_bear_chat_image_view
            imageResource = R.drawable.fair_bear_chat
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(wrapContent, wrapContent).apply {
                alignParentBottom()
                alignParentStart()
            }
        }
        notificationIconImageView = imageView {
            id = R.id.fare_bear_chat_notification_image_view
            imageResource = R.drawable.fare_bear_chat_notification
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(context.dip(12), context.dip(12)).apply {
                alignTop(R.id.fare_bear_chat_image_view)
                alignEnd(R.id.fare_bear_chat_image_view)
                marginEnd = context.dip(3)
            }
        }
        messageTextView = textView {
            id = R.id.message_view_chat_text_view
            textSize = 14.0f
            typeface = Typefaces.robotoRegular
            padding = context.dip(12)
        }.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                alignParentBottom()
                rightOf(R.id.fare_bear_chat_image_view)
                marginStart = context.dip(16)
                topMargin = context.dip(16)
            }
        }
        configure(context, attributeSet)
    }

    /**
     * defStyle reaches only the superclass; initializeMessageConfigurationFromAttributes still
     * passes 0 for the default style attribute and resource.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        fareBearImageView = imageView {
            id = R.id.fare_bear_chat_image_view
            imageResource = R.drawable.fair_bear_chat
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(wrapContent, wrapContent).apply {
                alignParentBottom()
                alignParentStart()
            }
        }
        notificationIconImageView = imageView {
            id = R.id.fare_bear_chat_notification_image_view
            imageResource = R.drawable.fare_bear_chat_notification
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(context.dip(12), context.dip(12)).apply {
                alignTop(R.id.fare_bear_chat_image_view)
                alignEnd(R.id.fare_bear_chat_image_view)
                marginEnd = context.dip(3)
            }
        }
        messageTextView = textView {
            id = R.id.message_view_chat_text_view
            textSize = 14.0f
            typeface = Typefaces.robotoRegular
            padding = context.dip(12)
        }.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                alignParentBottom()
                rightOf(R.id.fare_bear_chat_image_view)
                marginStart = context.dip(16)
                topMargin = context.dip(16)
            }
        }
        configure(context, attributeSet)
    }

    /**
     * Programmatic constructor: the caller's configuration is stored first, because
     * applyMessageConfiguration reads the lateinit field.
     */
    constructor(context: Context, messageConfiguration: MessageConfiguration) : super(context) {
        fareBearImageView = imageView {
            id = R.id.fare_bear_chat_image_view
            imageResource = R.drawable.fair_bear_chat
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(wrapContent, wrapContent).apply {
                alignParentBottom()
                alignParentStart()
            }
        }
        notificationIconImageView = imageView {
            id = R.id.fare_bear_chat_notification_image_view
            imageResource = R.drawable.fare_bear_chat_notification
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.apply {
            layoutParams = LayoutParams(context.dip(12), context.dip(12)).apply {
                alignTop(R.id.fare_bear_chat_image_view)
                alignEnd(R.id.fare_bear_chat_image_view)
                marginEnd = context.dip(3)
            }
        }
        messageTextView = textView {
            id = R.id.message_view_chat_text_view
            textSize = 14.0f
            typeface = Typefaces.robotoRegular
            padding = context.dip(12)
        }.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                alignParentBottom()
                rightOf(R.id.fare_bear_chat_image_view)
                marginStart = context.dip(16)
                topMargin = context.dip(16)
            }
        }
        this.messageConfiguration = messageConfiguration
        applyMessageConfiguration()
    }

    /**
     * Callers set the message text through this view; the class itself never sets text.
     */
    fun getMessageTextView() = messageTextView

    private fun configure() {
        messageConfiguration = MessageConfiguration.LIGHT
        applyMessageConfiguration()
    }

    private fun configure(context: Context, attributeSet: AttributeSet) {
        initializeMessageConfigurationFromAttributes(context, attributeSet)
        applyMessageConfiguration()
    }

    /**
     * Runs once per construction. addRule only adds rules, so calling this again with another
     * configuration would keep earlier alignment rules.
     */
    private fun applyMessageConfiguration() {
        // Fade the whole view in
        alpha = 0f
        // Each call resets alpha to 0 and fades to 1 over 500ms. setListener(null) clears any
        // listener left on the view's ViewPropertyAnimator.
        animate().alpha(1.0f).setDuration(500).setListener(null)

        // Width and height are recomputed from the configuration. For LIGHT_WITH_LARGE_IMAGE at
        // density 2, both become dip(48) = 96px.
        val params = (fareBearImageView.layoutParams as LayoutParams)
        params.width = context.dip(messageConfiguration.imageDimension())
        params.height = context.dip(messageConfiguration.imageDimension())
        // Reassigning layoutParams is what makes the view request a new layout with the changed
        // size.
        fareBearImageView.layoutParams = params
        fareBearImageView.visibility = messageConfiguration.imageVisibility()
        notificationIconImageView.visibility = messageConfiguration.notificationImageVisibility()

        // Only DARK returns a rule here, so the other configurations leave the text view's params
        // untouched.
        messageConfiguration.messageViewAlignment()?.let { alignment ->
            val textViewParams = (messageTextView.layoutParams as LayoutParams)
            textViewParams.addRule(alignment)
            messageTextView.layoutParams = textViewParams
        }

        // Colour and background are resolved against this view's context on each call.
        messageTextView.textColor = messageConfiguration.textColor(context)
        messageTextView.background = messageConfiguration.backgroundDrawable(context)
    }

    private fun initializeMessageConfigurationFromAttributes(context: Context, attributeSet: AttributeSet) {
        // Both default style arguments are 0, so only attributes written directly on the XML tag
        // or in its style are seen.
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.MessageView, 0, 0)
        this.messageConfiguration = try {
            // Index 0 is the MessageView attribute; if it is absent, the default 0 maps to LIGHT.
            MessageConfiguration.fromMessageViewAttributes(styledAttributes.getInt(0, 0))
        } catch (e: Exception) {
            // Any failure while reading or mapping the attribute also falls back to LIGHT.
            MessageConfiguration.LIGHT
        } finally {
            // The TypedArray is recycled on both the success and failure paths, after its value
            // has been read, since it must not be used once recycled.
            styledAttributes.recycle()
        }
    }
}
