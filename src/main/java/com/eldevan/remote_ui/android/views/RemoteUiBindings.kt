/*
 * Binds remote UI screen models onto Android views and Compose hosts. Each public method takes a
 * target view plus one piece of the model, such as navigation, text, images, sliders, Lottie
 * animations, badges, gallery pages or toolbar content, and sets layout params, styling, listeners
 * or composed content. Composite components are handed to Compose through setContent on a
 * ComposeView, passing this instance as the environment so composed code reaches the same
 * callbacks, gson and registry. User input flows back through the callbacks provider, and slider
 * and switch values are serialized with gson into JSON payloads. Some bindings keep per-view state
 * in view tags or in flags on the custom slider views, so repeated binds reuse an adapter or skip
 * reconfiguration. Top-level helpers at the end convert legacy models to their current shapes and
 * resolve local drawables and navigation tints.
 */
package com.eldevan.remote_ui.android.views

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.airbnb.paris.extensions.alpha
import com.airbnb.paris.extensions.layoutMarginBottom
import com.airbnb.paris.extensions.layoutMarginBottomRes
import com.airbnb.paris.extensions.layoutMarginEnd
import com.airbnb.paris.extensions.layoutMarginStart
import com.airbnb.paris.extensions.layoutMarginTop
import com.airbnb.paris.extensions.paddingEndRes
import com.airbnb.paris.extensions.paddingStartRes
import com.airbnb.paris.extensions.paddingVerticalRes
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.textColor
import com.airbnb.paris.extensions.tint
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.eldevan.Either
import com.eldevan.androidktx.LinearLayoutAdapter
import com.eldevan.androidktx.dpToPx
import com.eldevan.androidktx.resolveColor
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.getDrawableOrNull
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.imagegallery.VerticalShadeTransformation
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.mountainview.ui.contrastWith
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment
import com.eldevan.mountainview.views.DashedLine
import com.eldevan.mountainview.views.InterItemSpaceDecoration
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis
import com.eldevan.mountainview.views.slider.AbstractSliderView
import com.eldevan.mountainview.views.slider.OnRangeSliderMoveListener
import com.eldevan.mountainview.views.slider.OnSliderMoveListener
import com.eldevan.mountainview.views.slider.RangeSlider2dView
import com.eldevan.mountainview.views.slider.RangeSliderView
import com.eldevan.mountainview.views.slider.Slider2dView
import com.eldevan.mountainview.views.slider.SliderView
import com.eldevan.mountainview.views.slider.getHistogramData
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.PxSpacing
import com.eldevan.remote_ui.android.buttonrow.ButtonRowBinding
import com.eldevan.remote_ui.android.buttonrow.buttonRowAdapter
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.imagegallery.ImageGallery
import com.eldevan.remote_ui.android.imagegallery.LoadableImage
import com.eldevan.remote_ui.android.list.componentAdapter
import com.eldevan.remote_ui.android.list.rowContentAdapter
import com.eldevan.remote_ui.android.multiplyAlpha
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.toPx
import com.eldevan.remote_ui.android.updateMarginsRelative
import com.eldevan.remote_ui.android.views.component.LayoutView
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbar2TitlesSubtitleBinding
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarButtonBinding
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarSplitTilesBinding
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTitleBinding
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTitleSubtitleBinding
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTripdetailsBinding
import com.eldevan.remote_ui.databinding.ItemSpecializedComponentComposeBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemTitleItem
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.android.views.component.legacy.LegacyMarkdownTextView
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.components.VerticalAlignment
import com.eldevan.remote_ui.models.components.aspectRatio
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper
import com.tordalia.authentication.OneTimePasswordProvider

import java.io.ByteArrayInputStream

import kotlin.math.roundToInt

/**
 * Holds the collaborators exposed through RemoteUIEnvironment. Because Compose content receives
 * this@RemoteUiBindings, composed components share the callbacks, gson instance and specialized
 * registry that the view bindings here use.
 */
class RemoteUiBindings(
    override val dataBindingComponent: DataBindingComponent,
    override val callbacks: RemoteUiCallbackProvider,
    override val phoneNumberValidator: PhoneNumberValidator,
    override val oneTimePasswordProvider: OneTimePasswordProvider,
    override val gson: Gson,
    override val specializedRegistry: SpecializedRegistry,
    override val activityLifecycleHelper: RemoteUIActivityEntrypointLifecycleHelper?,
) : RemoteUIEnvironment {

    @Suppress("UNUSED_PARAMETER")
    fun injectId(view: View, id: String) {
        // Intentionally a no-op binding.
    }

    /**
     * A null color name falls back to the theme's colorSurface attribute, so every bind sets a
     * background and replaces any color left from an earlier bind.
     */
    fun backgroundColor(view: ViewGroup, colorName: String?) {
        view.setBackgroundColor(
            if (colorName != null) view.context.getRemoteUiColor(colorName)
            else view.context.resolveColor(R.attr.colorSurface)
        )
    }

    /**
     * A null or empty action list turns into a null handler for Bindings.onClick. Otherwise the
     * handler performs the whole list with a tap tracking interaction.
     */
    fun onClick(view: View, actions: List<Deferred<Action>>?) = Bindings.onClick(
        view,
        actions
            ?.takeIf(List<*>::isNotEmpty)
            ?.let { { callbacks.perform(it, TrackingInteraction.tap()) } }
    )

    fun setNavigation(toolbar: AppBarLayout, navigation: Screen.Navigation?) {
        // A null navigation leaves the app bar exactly as it was, including visibility and
        // elevation.
        navigation ?: return
        // The bar is hidden only when hidden is true; a null hidden flag counts as shown.
        toolbar.isVisible = navigation.hidden != true
        // Lift-on-scroll is read before setLiftOnScroll below changes it, so elevation is only
        // written when lifting was off before this bind. A Visible hairline uses the
        // action_bar_elevation dimension, and null, OnScroll and Hidden all give zero.
        val lifted = toolbar.isLiftOnScroll
        if (!lifted) {
            toolbar.elevation = when (navigation.hairline) {
                Screen.Navigation.Hairline.Visible -> toolbar.context.resources.getDimension(R.dimen.action_bar_elevation)
                null,
                Screen.Navigation.Hairline.OnScroll,
                Screen.Navigation.Hairline.Hidden -> 0f
            }
        }
        // Lifting is turned on for a null or OnScroll hairline and off for Visible and Hidden. On
        // a later bind of the same bar, the elevation block above is skipped when the previous
        // navigation left lifting on.
        toolbar.setLiftOnScroll(navigation.hairline == null || navigation.hairline == Screen.Navigation.Hairline.OnScroll)

        // A missing backgroundColor resets the bar to colorSurface instead of keeping a color from
        // an earlier bind.
        val color = navigation.backgroundColor?.let { toolbar.getRemoteUiColor(it) }
        if (color != null) toolbar.setBackgroundColor(color) else toolbar.setBackgroundColor(
            toolbar.context.resolveColor(R.attr.colorSurface)
        )
    }

    /**
     * Sets the title, navigation icon, tints and background of a toolbar; a null navigation leaves
     * it unchanged.
     */
    fun setNavigation(toolbar: MaterialToolbar, navigation: Screen.Navigation?) {
        navigation ?: return
        toolbar.title = navigation.title

        // The left item is first migrated from its legacy form. Only an image item can produce a
        // local drawable, which is tinted with the navigation item tint.
        val localDrawable = navigation.left?.migrate()?.let {
            getLocalDrawable(it, toolbar.context, navigation.getItemTint(toolbar.context))
        }
        if (localDrawable != null) {
            toolbar.navigationIcon = localDrawable
        } else {
            // With no local drawable, the icon is cleared only when the left item is a title item
            // whose text passes this check. A missing left item, a layout item or a remote image
            // keeps whatever icon the toolbar already had.
            val text = (navigation.left?.migrate() as? Screen.Navigation.Item.TitleItem)?.text
            if (text == "") {
                toolbar.navigationIcon = null
            }
        }
        // When tintColor is null, the icon tint falls back to blue_50 and the title to
        // textColorPrimary, through the helpers at the end of the file.
        toolbar.setNavigationIconTint(navigation.getItemTint(toolbar.context))
        toolbar.setTitleTextColor(navigation.getTextTint(toolbar.context))
        // The toolbar is made fully transparent, so whatever lies behind it shows through.
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, R.color.transparent))

        // Trip details content drops the icon even if one was set above, so these content checks
        // must stay after icon selection.
        if (navigation.content is Screen.Navigation.Content.TripDetails) {
            toolbar.navigationIcon = null
        }
        // Split tiles content removes the extra start inset the toolbar adds after a navigation
        // icon.
        if (navigation.content is Screen.Navigation.Content.SplitTiles) {
            toolbar.contentInsetStartWithNavigation = 0
        }
    }

    /**
     * Only image items resolve to a drawable. A remote image source also yields null through
     * Shared.Image.getLocalDrawable.
     */
    private fun getLocalDrawable(item: Screen.Navigation.Item, context: Context, tint: Int): Drawable? = when (item) {
        is Screen.Navigation.Item.ImageItem -> item.image.getLocalDrawable(context, tint)
        is Screen.Navigation.Item.TitleItem -> null
        is Screen.Navigation.Item.Layout -> null
    }

    /**
     * Rebuilds the toolbar content container on every bind. Null hides it; otherwise all children
     * are removed and exactly one layout for the content type is inflated and attached.
     */
    fun setToolbarContent(viewGroup: ViewGroup, content: Screen.Navigation.Content?) {
        if (content == null) {
            viewGroup.visibility = View.GONE
            return
        }
        viewGroup.visibility = View.VISIBLE
        // Old children are removed first, so content from an earlier bind never stacks with the
        // new one.
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        // Each branch inflates with attachToParent true, so the new root is already a child of
        // viewGroup when its item is assigned.
        val binding: ViewDataBinding = when (content) {
            is Screen.Navigation.Content.Title -> {
                ItemRemoteuiToolbarTitleBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }
            is Screen.Navigation.Content.TripDetails -> {
                ItemRemoteuiToolbarTripdetailsBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }
            is Screen.Navigation.Content.ButtonContent -> {
                ItemRemoteuiToolbarButtonBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }

            is Screen.Navigation.Content.TitleWithSubtitle -> {
                ItemRemoteuiToolbarTitleSubtitleBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }

            is Screen.Navigation.Content.TwoTitleWithSubtitle -> {
                ItemRemoteuiToolbar2TitlesSubtitleBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }

            is Screen.Navigation.Content.Specialize -> {
                ItemSpecializedComponentComposeBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    // Specialized content gets a default layout context with both flags false and
                    // the registry taken from the binding component's own RemoteUiBindings.
                    it.context = LayoutContext(
                        ComponentContext.Content.Default,
                        false,
                        false,
                        dataBindingComponent.remoteUiBindings.specializedRegistry
                    )
                    // The content is wrapped in NavigationContentContainer so the specialized
                    // layout can take it as a component container.
                    it.item = NavigationContentContainer(content)
                }
            }

            is Screen.Navigation.Content.LayoutContent -> {
                // Layout content has no data-binding layout; Compose draws it from the layout and
                // this environment.
                viewGroup.addView(ComposeView(viewGroup.context).apply {
                    setContent { LayoutView(layout = content.layout, environment = this@RemoteUiBindings) }
                })
                // Returns early because a Compose view has no binding to execute; the view is
                // already attached.
                return
            }

            is Screen.Navigation.Content.SplitTiles -> {
                ItemRemoteuiToolbarSplitTilesBinding.inflate(inflater, viewGroup, true, dataBindingComponent).also {
                    it.item = content
                }
            }
        }
        // Pending bindings run now, so the inflated content is filled in during this pass rather
        // than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Applies, in order, the text style, alignment, color and icon tint, HTML content and line
     * limit.
     */
    fun setTextContent(view: TextView, item: Content.Text) {
        // A legacy style applies its full styling, while an extended style only sets its size in
        // sp.
        when (val style = item.style) {
            is Either.Left -> style.left.getStyle().buildStyle(view)
            // An extended style carries only its own size.
            is Either.Right -> view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.right.size.toFloat())
        }

        view.style {
            // Leading, center and trailing map to text-start, center and text-end, which follow
            // the text direction rather than fixed left and right.
            view.textAlignment = when (item.alignment) {
                HorizontalAlignment.Leading -> View.TEXT_ALIGNMENT_TEXT_START
                HorizontalAlignment.Center -> View.TEXT_ALIGNMENT_CENTER
                HorizontalAlignment.Trailing -> View.TEXT_ALIGNMENT_TEXT_END
            }
        }

        // An explicit color is parsed with Color.parseColor, set as text color and reused as the
        // tint for inline icons. Without one, the text color stays as the style left it and the
        // tint comes from the legacy style's tint resource, with Regular used for extended styles.
        val color = item.color
        val iconTint = if (color != null) {
            Color.parseColor(color).also { view.setTextColor(it) }
        } else {
            getColorIntFromRes(view.context, ((item.style as? Either.Left)?.left ?: Legacy.TextStyle.Regular).getIconTintRes())
        }
        // The tag handler reads view.textSize when it is created, so the style step above must
        // already have set the size.
        Bindings.htmlText(view, TextResource.Value(item.content), tagHandler(view, iconTint))

        // A null line count means no limit.
        view.maxLines = item.numberOfLines ?: Integer.MAX_VALUE
    }

    /**
     * Repackages a primary text component as ExpressibleContentText so both use the same binding
     * path; null text leaves the view untouched.
     */
    fun setTextContent(view: TextView, text: Component.Primary.Text?) {
        text ?: return
        setTextContent(
            view,
            ExpressibleContentText(text.alignment, text.color, text.content, text.numberOfLines, text.style)
        )
    }

    /**
     * Binds the text as above, then applies the component margin computed by the layout context.
     * Without a context the view keeps its current margins.
     */
    fun setTextContent(view: TextView, text: Component.Primary.Text?, margin: Margin?, context: LayoutContext?) {
        text ?: return
        setTextContent(view, text)
        context ?: return
        setGeneralMargin(view, text, margin, context)
    }

    /**
     * Only the legacy style is applied; content, color and alignment are left as they are.
     */
    fun setTextContent(view: TextView, style: Legacy.TextStyle) {
        style.getStyle().buildStyle(view)
    }

    /**
     * Maps leading, center and trailing to the Start, Center and End biases used to place a
     * gallery overlay.
     */
    private fun getBias(alignment: HorizontalAlignment): LoadableImage.Overlay.Bias = when (alignment) {
        HorizontalAlignment.Leading -> LoadableImage.Overlay.Bias.Start
        HorizontalAlignment.Center -> LoadableImage.Overlay.Bias.Center
        HorizontalAlignment.Trailing -> LoadableImage.Overlay.Bias.End
    }

    /**
     * Top maps to Start and Bottom to End, so one Bias type serves both axes.
     */
    private fun getBias(alignment: VerticalAlignment): LoadableImage.Overlay.Bias = when (alignment) {
        VerticalAlignment.Top -> LoadableImage.Overlay.Bias.Start
        VerticalAlignment.Center -> LoadableImage.Overlay.Bias.Center
        VerticalAlignment.Bottom -> LoadableImage.Overlay.Bias.End
    }

    /**
     * Each missing side, or every side when margins is null, takes defaultValue dp, and all four
     * become whole pixels. Example: default 8 with only top set to 4 gives 8, 4, 8 and 8 dp before
     * conversion.
     */
    private fun toMargin(margins: Margin?, defaultValue: Int) = LoadableImage.Overlay.Margin(
        (margins?.leading ?: defaultValue).dpToPx().toInt(),
        (margins?.top ?: defaultValue).dpToPx().toInt(),
        (margins?.trailing ?: defaultValue).dpToPx().toInt(),
        (margins?.bottom ?: defaultValue).dpToPx().toInt()
    )

    /**
     * Converts a gallery overlay into a LoadableImage overlay, with 8 dp on any side the model
     * leaves out.
     */
    private fun toOverlay(overlay: Component.Primary.ImageGallery.Overlay) = LoadableImage.Overlay(
        LoadableImage.Overlay.Alignment(
            horizontalBias = getBias(overlay.horizontalPin),
            verticalBias = getBias(overlay.verticalPin)
        ),
        toMargin(overlay.margin, 8),
        overlay.content
    )

    /**
     * A legacy icon becomes a sized image pinned by width, using the icon size's pointSize in
     * points. A null value binds nothing and keeps the current drawable.
     */
    fun setIllustrationContentCompatibleIcon(view: ImageView, either: Either<Legacy.Icon, SizedImage>?) {
        when (either) {
            is Either.Left -> setIllustrationContent(view, ExpressibleSizedImage(
                null,
                either.left.image,
                ExpressibleSizedImageSize(
                    SizedImage.Size.Dimension.Width,
                    SizeUnit.Point,
                    either.left.size.pointSize.toDouble()
                )
            ))
            is Either.Right -> setIllustrationContent(view, either.right)
            else -> {}
        }
    }

    /**
     * Null clears the drawable through setIllustrationContent. A plain Image gets the Tiny
     * accessory size from migrateAccessoryImage.
     */
    fun setIllustrationContentCompatibleAccessoryImage(view: ImageView, either: Either<Image, SizedImage>?) {
        setIllustrationContent(view, either?.migrateAccessoryImage())
    }

    /**
     * Sizes the view from the model, picks scaling by whether the source declares an aspect ratio,
     * rounds corners when asked, then loads the drawable. Null clears the image and leaves the
     * layout params as they were.
     */
    fun setIllustrationContent(view: ImageView, image: SizedImage?) {
        if (image == null) {
            view.setImageDrawable(null)
            return
        }

        // A missing unit defaults to points and a missing dimension to height.
        val unit = image.size.unit ?: SizeUnit.Point
        val dimension = image.size.dimension ?: SizedImage.Size.Dimension.Height
        val size = when (unit) {
            SizeUnit.Point -> image.size.value
            // A percent value is a fraction of the screen size in dp along the chosen dimension.
            // Example: 0.5 with Width on a 1080 px wide screen at density 2.75 gives 0.5 × 392.7,
            // about 196 dp.
            SizeUnit.Percent -> {
                val res = view.context.resources.displayMetrics
                val widthInPoint = when (dimension) {
                    SizedImage.Size.Dimension.Height -> res.heightPixels
                    SizedImage.Size.Dimension.Width -> res.widthPixels
                } / res.density
                image.size.value * widthInPoint
            }
        }

        // With a known ratio, the drawable is cropped into the exact box computed below. Without
        // one, adjustViewBounds lets the drawable's own proportions set the free dimension.
        val ratio = image.image.source.aspectRatio()

        if (ratio != null) {
            view.adjustViewBounds = false
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            view.adjustViewBounds = true
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // The pinned side gets the size in pixels. The other side is size times ratio when height
        // is pinned, or size divided by ratio when width is pinned, and WRAP_CONTENT when there is
        // no ratio. Example: height 40 dp with ratio 1.5 gives a box 60 dp wide.
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            when (dimension) {
                SizedImage.Size.Dimension.Height -> {
                    this.height = size.toFloat().dpToPx().toInt()
                    this.width = ratio?.let { (size * it).toFloat().dpToPx().toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
                SizedImage.Size.Dimension.Width -> {
                    this.width = size.toFloat().dpToPx().toInt()
                    this.height = ratio?.let { (size / it).toFloat().dpToPx().toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Only the CornerRadius decoration rounds. The outline is built from the view's size
        // whenever it is requested, so it follows later size changes.
        val radius = (image.decoration as? SizedImage.Decoration.CornerRadius)?.cornerRadius
        if (radius != null) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius.dpToPx())
                }
            }
            // Clipping is turned off in the other branch, so a reused view loses rounding from an
            // earlier bind.
            view.clipToOutline = true
        } else view.clipToOutline = false

        Bindings.safeDrawable(view, image.image.drawableState(view.context))
    }

    /**
     * Loads the tinted illustration, then applies the source's aspect ratio, when it has one, as a
     * ConstraintSet ratio; this needs a ConstraintLayout parent.
     */
    fun setTopIllustrationContent(view: ImageView, illustration: Content.TopIllustration?) {
        Bindings.safeDrawable(
            view,
            illustration?.let { ExpressibleImage(it.source, it.tint).drawableState(view.context) }
        )
        illustration?.source?.aspectRatio()?.let { setConstraintRatio(view, it) }
    }

    /**
     * The composition is replaced on every bind, and a null illustration leaves it empty.
     */
    fun setTopIllustrationContent(view: ComposeView, illustration: Content.TopIllustration?, actions: List<Deferred<Action>>?) {
        view.setContent {
            if (illustration != null) {
                ThemedTopIllustrationContent(illustration, actions, this@RemoteUiBindings)()
            }
        }
    }

    /**
     * A null container composes nothing, which clears any earlier illustration from this view.
     */
    fun setPrimaryIllustrationContent(view: ComposeView, container: GenericComponentContainer<Component.Primary.Illustration>?, context: LayoutContext) {
        view.setContent {
            if (container != null) {
                PrimaryIllustrationContent(container, context)()
            }
        }
    }

    /**
     * The height is the layout param width divided by the ratio, so a fixed pixel width is
     * expected. Example: width 300 px with ratio 1.5 gives height 200 px; with no ratio the height
     * wraps.
     */
    fun setImageContent(view: ImageView, image: Image?) {
        val ratio = image?.source?.aspectRatio()

        view.updateLayoutParams<ViewGroup.LayoutParams> { height = if (ratio != null) { (width / ratio).toInt() } else ViewGroup.LayoutParams.WRAP_CONTENT }
        Bindings.safeDrawable(view, image?.drawableState(view.context))
    }

    /**
     * Maps the size keyword to a width in dp: dot 8, small 16, normal 24, large 32, xlarge 48 and
     * xxlarge 66. Any other string also gets the dot size, and a null image clears the view.
     */
    fun setTimeRowImage(view: ImageView, image: Image?, imageSizeString: String) {
        setIllustrationContent(
            view,
            image?.let {
                ExpressibleSizedImage(
                    null,
                    it,
                    ExpressibleSizedImageSize(
                        SizedImage.Size.Dimension.Width,
                        SizeUnit.Point,
                        when (imageSizeString) {
                            "normal" -> TIME_ROW_IMAGE_SIZE_NORMAL_DP
                            "large" -> TIME_ROW_IMAGE_SIZE_LARGE_DP
                            "xlarge" -> TIME_ROW_IMAGE_SIZE_XLARGE_DP
                            "xxlarge" -> TIME_ROW_IMAGE_SIZE_XXLARGE_DP
                            "small" -> TIME_ROW_IMAGE_SIZE_SMALL_DP
                            "dot" -> TIME_ROW_IMAGE_SIZE_DOT_DP
                            else -> TIME_ROW_IMAGE_SIZE_DOT_DP
                        }
                    )
                )
            }
        )
    }

    /**
     * Lays out the horizontal row content with wrap-content size and a left margin in pixels.
     */
    fun setTimeRowContent(view: RecyclerView, content: List<Content>?, contentInterSpacing: Int?, leftMargin: Int?) {
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A null leftMargin uses the time_row_outer_padding dimension instead.
            this.leftMargin = leftMargin?.dpToPx()?.toInt() ?: getTimeRowOutPadding(view)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The decoration at index 0 is removed before one is added, so spacing does not stack when
        // the same RecyclerView is bound again.
        if (view.itemDecorationCount > 0) view.removeItemDecorationAt(0)
        // Spacing between items defaults to 8 dp.
        view.addItemDecoration(InterItemSpaceDecoration((contentInterSpacing ?: REMOTE_UI_DEFAULT_SPACING_DP).dpToPx().toInt()))
        // Null content submits an empty list, which clears the row.
        view.rowContentAdapter(dataBindingComponent, null).submitList(content.orEmpty())
    }

    /**
     * Secondary button rows use their own scrollPadding when present, falling back to the given
     * margin.
     */
    fun bindButtonRow(view: RecyclerView, buttonRow: GenericComponentContainer<Component.Primary.ButtonRow>, margin: Margin?, context: LayoutContext) {
        val margins = when (val style = buttonRow.component.style) {
            is Component.Primary.ButtonRow.ButtonRowStyle.Secondary -> {
                style.scrollPadding ?: margin
            }
            else -> {
                margin
            }
        }
        // The margin computed by the layout context is applied as padding on the RecyclerView, not
        // as a layout margin.
        val spacing = context.computeMarginsInDp(buttonRow.component, margins).toPx()
        view.setPaddingRelative(spacing.leading, spacing.top, spacing.trailing, spacing.bottom)
        // The adapter gets an inner spacing of 4 dp, the same constant used for the time row icon
        // gap.
        view.buttonRowAdapter(
            dataBindingComponent,
            buttonRow,
            context.context,
            TIME_ROW_DEFAULT_ICON_PADDING_DP.dpToPx().toInt()
        ).submitList(buttonRow.component.buttons)
    }

    fun setTimeRowTopLine(view: DashedLine, line: Component.TimeRow.Line?) = setTimeRowLine(view, line, true)

    fun setTimeRowBottomLine(view: DashedLine, line: Component.TimeRow.Line?) = setTimeRowLine(view, line, false)

    private fun setTimeRowLine(view: DashedLine, line: Component.TimeRow.Line?, top: Boolean) {
        view.visibility = if (line != null) View.VISIBLE else View.GONE
        if (line != null) {
            view.emptyWidth = (if (line.style == Component.TimeRow.LineStyle.DOTTED) TIME_ROW_EMPTY_WIDTH_FOR_DASHED_LINE_DP else TIME_ROW_EMPTY_WIDTH_FOR_SOLID_LINE_DP).dpToPx()
            view.painter.color = view.getRemoteUiColor(line.color)
            view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = (line.width ?: TIME_ROW_DEFAULT_LINE_WIDTH_DP).dpToPx().toInt()
                // The gap to the icon defaults to 4 dp. It sits below a top line and above a
                // bottom line, so the line always leaves space on the side facing the icon.
                topMargin = if (top) 0 else (line.gap ?: TIME_ROW_DEFAULT_ICON_PADDING_DP).dpToPx().toInt()
                bottomMargin = if (top) (line.gap ?: TIME_ROW_DEFAULT_ICON_PADDING_DP).dpToPx().toInt() else 0
            }
        }
    }

    /**
     * A null chevron leaves the tint as is, and a chevron with no color uses colorOnSurface.
     */
    fun setAccessoryChevronTint(view: ImageView, chevron: Accessory.Chevron?) {
        if (chevron == null) return
        val tint = chevron.value
            ?.let { view.getRemoteUiColor(it) }
            ?: view.context.resolveColor(R.attr.colorOnSurface)
        view.style { tint(tint) }
    }

    fun setFooterBottomMargin(view: View, footer: Screen.Footer?) {
        // Only the last footer container decides the margin. A footer without content, or with no
        // footer at all, leaves the margin untouched.
        val lastContainer = footer?.content?.lastOrNull() ?: return
        view.style {
            // Plain rows and full groups get no margin. Card, outline and flat rows, card groups
            // and every non-row, non-group component get default_narrow_margin. Other row and
            // group styles keep the current margin.
            when (val component = lastContainer.component) {
                is Component.Row -> when (component.style) {
                    is Component.Row.Style.Plain -> layoutMarginBottom(0)
                    is Component.Row.Style.Card, is Component.Row.Style.Outline, is Component.Row.Style.Flat ->
                        layoutMarginBottomRes(R.dimen.default_narrow_margin)
                    else -> {}
                }
                is Component.Group -> when (component.style) {
                    is Component.Group.Style.Card -> layoutMarginBottomRes(R.dimen.default_narrow_margin)
                    is Component.Group.Style.Full -> layoutMarginBottom(0)
                    else -> {}
                }
                else -> layoutMarginBottomRes(R.dimen.default_narrow_margin)
            }
        }
    }

    /**
     * Both container and context must be present; otherwise the composition becomes empty.
     */
    fun setCarousel(view: ComposeView, container: GenericComponentContainer<Component.Carousel>?, context: LayoutContext?) {
        view.setContent {
            if (container != null && context != null) {
                CarouselTheme(container, context, this@RemoteUiBindings)()
            }
        }
    }

    /**
     * Renders the tiles into a LinearLayout through a diffing adapter stored in a view tag, so a
     * rebind updates the existing tile views instead of inflating a new set.
     */
    fun splitTilesNavigationContent(container: LinearLayout, splitTitles: Screen.Navigation.Content.SplitTiles) {
        val tiles = splitTitles.tiles
        // Items are compared by equality for both identity and contents, so a changed tile counts
        // as a different item rather than an update of the old one.
        val diffCallback = object : DiffUtil.ItemCallback<Screen.Navigation.Content.SplitTiles.TileComponent>() {
            override fun areItemsTheSame(
                oldItem: Screen.Navigation.Content.SplitTiles.TileComponent,
                newItem: Screen.Navigation.Content.SplitTiles.TileComponent
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Screen.Navigation.Content.SplitTiles.TileComponent,
                newItem: Screen.Navigation.Content.SplitTiles.TileComponent
            ): Boolean = oldItem == newItem
        }

        // A null or empty tile list hides the container.
        container.isVisible = !tiles.isNullOrEmpty()

        val inflater = LayoutInflater.from(container.context)
        // The transformer creates and updates tile views for the adapter, using this instance and
        // the binding component.
        val transformer = SplitTilesTransformer(inflater, container, dataBindingComponent, this)
        // A new adapter is stored under R.id.linearLayoutAdapter, so the next bind of the same
        // container finds and reuses it.
        fun inflateNewAdapter() = LinearLayoutAdapter(
            diffCallback,
            transformer::createView,
            transformer::updateView,
            container
        ).also { container.setTag(R.id.linearLayoutAdapter, it) }

        // Reuse the adapter already attached to the container when it holds tiles only.
        @Suppress("UNCHECKED_CAST")
        val adapter = (container.getTag(R.id.linearLayoutAdapter) as? LinearLayoutAdapter<Screen.Navigation.Content.SplitTiles.TileComponent>)
            ?.takeIf { existing -> existing.currentList.all { it is Screen.Navigation.Content.SplitTiles.TileComponent } }
            ?: inflateNewAdapter()

        adapter.submitList(tiles)
    }

    /**
     * Applies the computed margin as padding and hands button creation to ButtonRowBinding,
     * without the scrollPadding rule of the RecyclerView version.
     */
    fun bindButtonRow(container: LinearLayout, buttonRow: GenericComponentContainer<Component.Primary.ButtonRow>, margin: Margin?, context: LayoutContext) {
        val spacing = context.computeMarginsInDp(buttonRow.component, margin).toPx()
        container.setPaddingRelative(spacing.leading, spacing.top, spacing.trailing, spacing.bottom)
        ButtonRowBinding.bind(container, buttonRow, dataBindingComponent, callbacks)
    }

    /**
     * Configures a single-value slider once per view. isThumbsPositionReady guards the setup, so
     * later binds of the same view neither move the thumb nor replace the listener.
     */
    fun setSliderValues(view: SliderView, slider: GenericComponentContainer<Component.Primary.Slider>) {
        val provider = callbacks.inContainer(slider)
        if (!view.isThumbsPositionReady) {
            view.isThumbsPositionReady = true
            // A tint colors only the left part of the track and clears the tint from the right
            // part.
            slider.component.tintColor?.let {
                val color = view.context.getRemoteUiColor(it)
                view.findViewById<View>(com.eldevan.mountainview.core.R.id.slider_background_left).backgroundTintList = ColorStateList.valueOf(color)
                view.findViewById<View>(com.eldevan.mountainview.core.R.id.slider_background_right).backgroundTintList = null
            }
            // A negative minimum is raised to 0 and both bounds are truncated to Long. Example:
            // min -5.7 and max 99.9 configure a range of 0 to 99.
            val min = slider.component.min.coerceAtLeast(0.0).toLong()
            val max = slider.component.max.toLong()
            val now = MutableLiveData<Long>()
            // Requires a single selection; any other selection type fails this cast with
            // ClassCastException.
            val selection = slider.component.selection as Shared.SliderSelection.SingleSelection
            // Bounds are set before the thumb is placed so the position is read inside the new
            // range.
            view.reconfigure(min, max)
            view.repositionThumb(selection.value.toLong())

            // Intermediate positions go through LiveData, so they reach the observer on the main
            // thread, only the latest value is delivered, and only while the owner is at least
            // started.
            view.onSliderMoveListener = object : OnSliderMoveListener {
                override fun onNewPosition(value: Long) {
                    now.value = value
                }

                // A placement is performed at once with isFinished true and no tracking
                // interaction.
                override fun onSliderPlaced(value: Long) {
                    provider.perform(selection.action, null, gson.toJsonTree(SliderEventValue(value, true)))
                }
            }
            // Without a lifecycle owner in the view tree no observer is registered, so
            // intermediate moves are not reported and only placements are.
            view.findViewTreeLifecycleOwner()?.let { owner ->
                now.observe(owner) { value ->
                    provider.perform(selection.action, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
                }
            }
        }
    }

    fun setAnimationCompleteListener(view: LottieAnimationView, action: List<Deferred<Action>>?) {
        // Only this binding adds animator listeners to these views, so removing them all drops
        // the listener of an earlier bind of this view.
        view.removeAllAnimatorListeners()
        // A null or empty list leaves the view with no animator listener at all.
        if (action != null && action.isNotEmpty()) {
            // The listener performs the actions when an animation ends.
            view.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    callbacks.perform(action, null)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    /**
     * Null leaves the view as it is. The whole setup is passed as a block to
     * Bindings.setupWithKey, with the lottie model and the R.id.lottieView key.
     */
    fun setLottieContent(view: LottieAnimationView, lottie: Shared.Lottie?) {
        if (lottie == null) return
        Bindings.setupWithKey(view, lottie, R.id.lottieView) {
            //sizing
            val aspectRatio = lottie.aspectRatio.width.toFloat() / lottie.aspectRatio.height
            setConstraintRatio(view, aspectRatio)

            //Adds animation
            when (val source = lottie.source) {
                is Animation.Source.Url -> view.setAnimationFromUrl(source.location, source.location)
                is Animation.Source.Embedded -> view.setAnimation(ByteArrayInputStream(source.content.toByteArray(Charsets.UTF_8)), source.name)
                else -> {}
            }
            // Play runs once, Loop repeats forever from the start, and LoopAndReverse repeats
            // forever, alternating direction. Other modes keep the view's current repeat settings.
            when (lottie.part.mode) {
                Animation.Mode.Play -> view.repeatCount = 0
                Animation.Mode.Loop -> view.repeatCount = LottieDrawable.INFINITE
                Animation.Mode.LoopAndReverse -> {
                    view.repeatCount = LottieDrawable.INFINITE
                    view.repeatMode = LottieDrawable.REVERSE
                }
                else -> {}
            }

            when (val range = lottie.part.range) {
                is Animation.Range.FrameRange -> {
                    // A missing start uses the current frame and a missing end uses Int.MAX_VALUE.
                    // The two are then ordered into min and max. Example: from 60 to 10 gives min
                    // 10, max 60 and speed -1.
                    val start = range.from?.roundToInt() ?: view.frame
                    val end = range.to?.roundToInt() ?: Int.MAX_VALUE
                    val maxFrame = maxOf(end, start)
                    val minFrame = minOf(end, start)
                    // Plays backwards when the range ends before it starts.
                    view.speed = if (end == maxFrame) 1f else -1f
                    view.setMaxFrame(maxFrame)
                    view.setMinFrame(minFrame)
                }
                is Animation.Range.MarkerRange -> {
                    // Marker names set the bounds directly, each only when it is given.
                    range.from?.let { from -> view.setMinFrame(from) }
                    range.to?.let { to -> view.setMaxFrame(to) }
                }
                else -> {}
            }

            //Lookups for text
            lottie.textLookup?.let { textMap ->
                for (key in textMap.keys) {
                    // Each key path gets a callback that supplies the mapped replacement text for
                    // that layer.
                    view.addValueCallback(
                        KeyPath(key),
                        LottieProperty.TEXT,
                        SimpleLottieValueCallback<CharSequence> { _ -> textMap[key] }
                    )
                }
            }

            //Lookups for colors, overrides colors that are in the animation
            lottie.colors?.let { colors ->
                for ((key, value) in colors) {
                    // Each color is resolved with getRemoteUiColor whenever Lottie asks for the
                    // value, overriding the color in the animation at that key path.
                    view.addValueCallback(
                        KeyPath(key),
                        LottieProperty.COLOR,
                        SimpleLottieValueCallback<Int> { _ ->
                            view.context.getRemoteUiColor(value)
                        }
                    )
                }
            }

            //Highlights lottie parts that needs to pulse with a different color
            lottie.highlight?.let {
                // The pressed state is read once while the animation is set up, so the chosen
                // color does not change when the view is pressed or released later.
                val color = if (view.isPressed) it.highlightColor else it.defaultColor
                view.addValueCallback(
                    KeyPath(it.colorKeyPath),
                    LottieProperty.COLOR,
                    SimpleLottieValueCallback<Int> { _ ->
                        view.context.getRemoteUiColor(color)
                    }
                )
            }

            //Displays the animation
            view.playAnimation()
        }
    }

    /**
     * Requires a ConstraintLayout parent, since the cast throws otherwise. Clones the parent's
     * constraints, changes only this view's ratio and applies them back, so the view must have an
     * id.
     */
    private fun setConstraintRatio(view: View, ratio: Float) {
        val parent = view.parent as ConstraintLayout
        val set = ConstraintSet()
        set.clone(parent)
        // The float becomes its decimal string, which ConstraintSet takes as a width-to-height
        // ratio.
        set.setDimensionRatio(view.id, ratio.toString())
        set.applyTo(parent)
    }

    fun setField(view: ComposeView, container: GenericComponentContainer<Component.Primary.Field>, context: LayoutContext) {
        view.setContent {
            FieldContent(container, this@RemoteUiBindings, context).Content()
        }
    }

    fun setTextAreaContent(view: ComposeView, item: GenericComponentContainer<Component.Primary.TextArea>, context: LayoutContext) {
        view.setContent {
            ThemedTextAreaContent(item, this@RemoteUiBindings, context)()
        }
    }

    /**
     * Margins from the layout context are converted to pixels and applied relative to layout
     * direction, so leading and trailing swap in right-to-left layouts.
     */
    fun setGeneralMargin(view: View, component: Component, margin: Margin?, context: LayoutContext) {
        view.updateMarginsRelative(context.computeMarginsInDp(component, margin).toPx())
    }

    fun setLineItem(view: ComposeView, item: GenericComponentContainer<Component.Primary.LineItem>, context: LayoutContext) {
        view.setContent {
            LineItemContent(item, this@RemoteUiBindings, context).Content()
        }
    }

    /**
     * A null list leaves the RecyclerView unchanged.
     */
    fun entryPoint(view: RecyclerView, list: List<ComponentContainer>?) {
        list ?: return

        // The scroll listener is attached through setupWithKey under
        // R.id.recyclerConfigureListenerOnlyOnce, while the list itself is submitted on every
        // bind.
        Bindings.setupWithKey(view, dataBindingComponent, R.id.recyclerConfigureListenerOnlyOnce) {
            view.listenToScrolls(EntryPointVisibleListener(this@RemoteUiBindings))
        }
        // Item animations are turned off for the component list.
        view.itemAnimator = null
        view.componentAdapter(dataBindingComponent, ComponentContext.Content.Default).submitList(list)
    }

    /**
     * Both container and context must be present; otherwise the composition becomes empty.
     */
    fun setGroup(view: ComposeView, container: GenericComponentContainer<Component.Group>?, context: LayoutContext?) {
        view.setContent {
            if (container != null && context != null) {
                GroupContent(container, context, this@RemoteUiBindings).Content()
            }
        }
    }

    /**
     * Only range selections are handled; any other selection returns without touching the view.
     */
    fun setRangeSliderValues(view: RangeSliderView, slider: GenericComponentContainer<Component.Primary.Slider>) {
        val selection = slider.component.selection as? Shared.SliderSelection.RangeSelection ?: return

        fun reconfigureView() {
            // Skips while a thumb is being dragged, so a rebind does not move thumbs under the
            // user's finger.
            if (view.isViewReadyToReconfigure && !view.areThumbsBeingMoved) {
                view.reconfigure(slider.component.min.coerceAtLeast(0.0).toLong(), slider.component.max.toLong())
                view.repositionThumbs(selection.start.toLong(), selection.end.toLong())
            }
        }

        // A missing tint falls back to green_50.
        val valueColor = slider.component.tintColor?.let { view.context.getRemoteUiColor(it) }
            ?: ContextCompat.getColor(view.context, R.color.green_50)
        view.setColors(valueColor)
        // Events go straight to callbacks rather than a container-scoped provider. Moves are
        // tracked as slides with isFinished false, and placements carry no tracking and isFinished
        // true.
        view.onSliderMoveListener = object : OnRangeSliderMoveListener {
            override fun onEndThumbPlaced(value: Long) {
                callbacks.perform(selection.endAction, null, gson.toJsonTree(SliderEventValue(value, true)))
            }
            override fun onNewEndPosition(value: Long) {
                callbacks.perform(selection.endAction, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
            }
            override fun onNewStartPosition(value: Long) {
                callbacks.perform(selection.startAction, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
            }
            override fun onStartThumbPlaced(value: Long) {
                callbacks.perform(selection.startAction, null, gson.toJsonTree(SliderEventValue(value, true)))
            }
        }

        // Before the view is ready, reconfiguration waits for the next layout pass; doOnNextLayout
        // runs the block once.
        if (!view.isViewReadyToReconfigure) {
            view.doOnNextLayout { reconfigureView() }
        } else {
            reconfigureView()
        }
    }

    /**
     * Dispatches on the concrete view type; any other AbstractSliderView subclass is left unbound.
     */
    fun setKDESliderValues(abstractSlider2dView: AbstractSliderView, component: GenericComponentContainer<Component.Primary.KDEChart>) {
        if (abstractSlider2dView is Slider2dView) {
            setSimpleSelectionKDESliderValues(abstractSlider2dView, component)
        } else if (abstractSlider2dView is RangeSlider2dView) {
            setRangeSelectionKDESliderValues(abstractSlider2dView, component)
        }
    }

    /**
     * Serialized by gson as the action payload: value is the slider position, and isFinished
     * separates a final placement from a move still in progress.
     */
    data class SliderEventValue(val value: Long, val isFinished: Boolean)

    /**
     * Marks a component as a divider or a regular entry.
     */
    sealed class SplitComponentItem {
        data class Divider(val component: Component) : SplitComponentItem()
        data class Regular(val component: Component) : SplitComponentItem()
    }

    fun setWrapView(view: ComposeView, container: GenericComponentContainer<Component.Wrap>?, context: LayoutContext?) {
        view.setContent {
            if (container != null && context != null) {
                ThemedWrapContent(container, context, this@RemoteUiBindings)()
            }
        }
    }

    fun splitComponent(view: ComposeView, item: GenericComponentContainer<Component.Split>, context: LayoutContext) {
        view.setContent {
            ThemedSplitContent(item, this@RemoteUiBindings, context)()
        }
    }

    fun setScrollSplitContents(view: ComposeView, item: GenericComponentContainer<Component.ScrollSplit>, context: LayoutContext) {
        view.setContent {
            ScrollSplitContent(item, this@RemoteUiBindings, context)()
        }
    }

    fun setupSwipeButton(view: ComposeView, item: GenericComponentContainer<Component.Primary.SwipeButton>, context: LayoutContext) {
        view.setContent {
            ThemedSwipeButtonContent(item, this@RemoteUiBindings, context)()
        }
    }

    /**
     * A null layout context returns before setContent, so any earlier composition stays.
     */
    fun specializeComponent(container: ComposeView, item: GenericComponentContainer<Component.Specialize>, context: LayoutContext?) {
        context ?: return
        container.setContent {
            SpecializeContent(container, item, this@RemoteUiBindings, context)()
        }
    }

    fun setComposeText(view: ComposeView, container: GenericComponentContainer<Component.Primary.Text>, context: LayoutContext) {
        // Corners are rounded unless the root content context is Horizontal.
        val roundCorners = context.context.root != ComponentContext.Content.Horizontal
        view.setContent {
            ComposeTextContent(container, context, this@RemoteUiBindings, roundCorners).Content()
        }
    }

    fun setComposeMarkdownText(view: ComposeView, container: GenericComponentContainer<Component.Primary.MarkdownText>?) {
        // A null container leaves the view empty until the item arrives.
        container ?: return
        view.setContent {
            MaterialTheme {
                LegacyMarkdownTextView(item = container.component, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * Applies a legacy style and HTML content. The text color is left as the style set it, while
     * inline icons take the style's tint resource.
     */
    fun setTextContent(view: TextView, content: String, style: Legacy.TextStyle) {
        style.getStyle().buildStyle(view)
        val txtColor = getColorIntFromRes(view.context, style.getIconTintRes())
        val txt = TextResource.Value(content)
        val tagHandler = tagHandler(view, txtColor)
        Bindings.htmlText(view, txt, tagHandler)
    }

    /**
     * Null leaves the view unchanged. Otherwise the color defaults to colorSurface, margins
     * default to zero on every side, and the view spans full width with a height of width dp,
     * default 1.
     */
    fun setHairline(view: View, hairline: Shared.Hairline?) {
        if (hairline != null) {
            view.setBackgroundColor(hairline.color?.let { view.getRemoteUiColor(it) } ?: view.context.resolveColor(R.attr.colorSurface))
            val margins = hairline.margin ?: ExpressibleMargin(0, 0, 0, 0)
            view.updateMarginsRelative(PxSpacing.from(margins))
            val width = (hairline.width ?: 1).dpToPx().toInt()
            view.updateLayoutParams {
                this.height = width
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    fun setPrimaryButtonImage(view: MaterialButton, image: Image?) {
        Bindings.safeIcon(view, image?.getDrawableResource())
    }

    fun setLayout(view: ComposeView, item: GenericComponentContainer<Component.Layout>) {
        view.setContent {
            LayoutContent(item, this@RemoteUiBindings).Content()
        }
    }

    fun setRow(view: ComposeView, container: GenericComponentContainer<Component.Row>?, context: LayoutContext?) {
        view.setContent {
            if (container != null && context != null) {
                RowContent(container, context, this@RemoteUiBindings)()
            }
        }
    }

    fun setSticker(view: ComposeView, item: SmallComponent.Sticker) {
        view.setContent {
            StickerContent(item, this@RemoteUiBindings)()
        }
    }

    fun setBadgeContent(view: ComposeView, item: Shared.Badge, action: List<Deferred<Action>>?) {
        view.setContent {
            BadgeContentTheme(item, this@RemoteUiBindings, action.orEmpty())()
        }
    }

    fun setButton(view: ComposeView, button: Content.Button?) {
        view.setContent {
            if (button != null) {
                ButtonTheme(button, this@RemoteUiBindings)()
            }
        }
    }

    fun setBulletItemContent(view: ComposeView, item: Shared.BulletItem, actions: List<Deferred<Action>>?) {
        view.setContent {
            BulletItemContentTheme(item, this@RemoteUiBindings, actions.orEmpty())()
        }
    }

    fun setLineItem(view: ComposeView, item: Shared.LineItem) {
        view.setContent {
            LineItemContent(item, this@RemoteUiBindings)()
        }
    }

    fun setButton(view: ComposeView, container: GenericComponentContainer<Component.Primary.Button>, context: LayoutContext) {
        view.setContent {
            ButtonContainerTheme(container, context, this@RemoteUiBindings)()
        }
    }

    /**
     * The listener is removed before a programmatic change, so setting isChecked here does not
     * perform the actions. A null checked value counts as unchecked.
     */
    fun checked(view: CompoundButton, checked: Boolean?, actions: List<Deferred<Action>>?) {
        if (view.isChecked != (checked == true)) {
            view.setOnCheckedChangeListener(null)
            view.isChecked = checked ?: false
        }
        // The listener is set again on every bind and sends the new state as a JSON boolean; with
        // null actions, changes are ignored.
        view.setOnCheckedChangeListener { _, isChecked ->
            if (actions != null) {
                callbacks.perform(actions, null, JsonPrimitive(isChecked))
            }
        }
    }

    /**
     * Null pages leave the gallery unchanged. Each page becomes a LoadableImage with its URL, an
     * optional flat or pulsing loading image, its overlay, a bottom shade for the Shade scrim, the
     * page indicator flag and black_overlay_color. A null initial page starts at 0.
     */
    fun setImageGalleryPages(
        view: ImageGallery,
        pages: List<Component.Primary.ImageGallery.Page>?,
        loadingIndicator: Component.Primary.ImageGallery.LoadingIndicator?,
        scrimStyle: ImageGallery.ScrimStyle,
        showPageIndicator: Boolean,
        imageGallery: Component.Primary.ImageGallery?,
        initialPage: Int?
    ) {
        if (pages != null) {
            view.setImageList(
                dataBindingComponent,
                pages.map { page ->
                    LoadableImage(
                        page.imageURL,
                        loadingIndicator?.let { indicator ->
                            when (indicator.display) {
                                Component.Primary.ImageGallery.LoadingIndicator.Display.Flat -> LoadingImage.Flat(indicator.image.getDrawableResource())
                                Component.Primary.ImageGallery.LoadingIndicator.Display.Pulse -> LoadingImage.Pulsating(indicator.image.getDrawableResource())
                            }
                        },
                        page.overlay?.let { toOverlay(it) },
                        when (scrimStyle) {
                            ImageGallery.ScrimStyle.Shade -> VerticalShadeTransformation.ShadingEdge.Bottom
                            ImageGallery.ScrimStyle.None -> null
                        },
                        showPageIndicator,
                        ResourcesCompat.getColor(view.resources, R.color.black_overlay_color, null)
                    )
                },
                imageGallery?.action,
                initialPage ?: 0
            )
        }
    }

    /**
     * Sets the gallery ratio as a string built from the aspect_ratio resource with width and
     * height. It does nothing when the parent is not a ConstraintLayout.
     */
    fun setImageGalleryPages(view: View, aspectRatio: Component.Primary.ImageGallery.AspectRatio) {
        val parent = view.parent as? ConstraintLayout
        if (parent != null) {
            val set = ConstraintSet()
            set.clone(parent)
            set.setDimensionRatio(view.id, aspectRatio.text(view.context))
            set.applyTo(parent)
        }
    }

    private fun Component.Primary.ImageGallery.AspectRatio.text(context: Context): String =
        context.getString(R.string.aspect_ratio, width, height)

    /**
     * Null keeps the current color. The string must be one Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    fun setTextColor(view: TextView, color: String?) {
        color ?: return
        view.setTextColor(Color.parseColor(color))
    }

    fun setOverlay(viewGroup: ViewGroup, overlay: Component.Primary.ImageGallery.Overlay?) {
        overlayImageGallery(viewGroup, overlay?.let { toOverlay(it) })
    }

    fun setOverlay(viewGroup: ViewGroup, overlay: LoadableImage.Overlay?) {
        overlayImageGallery(viewGroup, overlay)
    }

    /**
     * Null removes any overlay child. Otherwise the group is placed by bias and margins, then its
     * children are replaced by one inflated badge or sticker layout bound to the small component.
     */
    private fun overlayImageGallery(view: ViewGroup, item: LoadableImage.Overlay?) {
        if (item == null) {
            view.removeAllViews()
            return
        }
        view.setOverlayAlignment(item.alignment)
        view.setOverlayMargin(item.margin)
        view.removeAllViews()
        // The when is exhaustive over the two small component types, so each overlay has exactly
        // one layout.
        val layout = when (item.smallComponent) {
            is SmallComponent.Badge -> R.layout.item_smallcomponent_badge_compose
            is SmallComponent.Sticker -> R.layout.item_smallcomponent_sticker_compose
        }
        // Inflated without a parent and added below, after setVariable assigns the item.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(view.context),
            layout,
            null,
            false,
            dataBindingComponent,
        )
        binding.setVariable(BR.item, item.smallComponent)
        view.addView(binding.root)
    }

    /**
     * Changes only this view's biases in a copy of the parent's constraints. A parent that is not
     * a ConstraintLayout leaves alignment unchanged.
     */
    private fun View.setOverlayAlignment(alignment: LoadableImage.Overlay.Alignment) {
        val parent = parent as? ConstraintLayout ?: return
        val set = ConstraintSet()
        set.clone(parent)
        set.setHorizontalBias(id, alignment.horizontalBias.value)
        set.setVerticalBias(id, alignment.verticalBias.value)
        set.applyTo(parent)
    }

    /**
     * The margins are already in pixels, since toMargin converted them.
     */
    private fun View.setOverlayMargin(margin: LoadableImage.Overlay.Margin) {
        style {
            layoutMarginEnd(margin.trailing)
            layoutMarginStart(margin.leading)
            layoutMarginTop(margin.top)
            layoutMarginBottom(margin.bottom)
        }
    }

    fun setBadgeIcon(view: ImageView, item: Shared.Badge) {
        setBadgeIcon(view, item.style, item.color, item.image)
    }

    /**
     * Shows the icon only when the badge has an image. Its height is the style's icon dimension
     * divided by the system density, giving points as setIllustrationContent expects, and the
     * style also sets its alpha.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun setBadgeIcon(view: ImageView, style: Shared.Badge.Style, color: String, image: Shared.Image?) {
        view.isVisible = image != null
        if (image != null) {
            setIllustrationContent(
                view, ExpressibleSizedImage(
                    null,
                    ExpressibleImage(image.source, image.tint),
                    ExpressibleSizedImageSize(
                        SizedImage.Size.Dimension.Height,
                        SizeUnit.Point,
                        (view.resources.getDimension(style.getIconSize()) / Resources.getSystem().displayMetrics.density).toDouble()
                    )
                )
            )
            view.style {
                alpha(style.getIconAlpha())
            }
        }
    }

    fun setTextContent(view: TextView, item: Shared.Badge) {
        setTextContent(view, item.text, item.style, item.color, item.image)
    }

    /**
     * Null text leaves the view unchanged. Otherwise the text is bound leading-aligned with the
     * style's text style.
     */
    private fun setTextContent(textView: TextView, text: String?, style: Shared.Badge.Style, color: String, image: Shared.Image?) {
        if (text != null) {
            // The start margin leaves room for an icon only when the badge has an image.
            val startMargin = if (image != null) {
                textView.resources.getDimensionPixelSize(R.dimen.badge_icon_padding)
            } else {
                0
            }
            textView.style {
                layoutMarginStart(startMargin)
            }
            setTextContent(textView, ExpressibleContentText(HorizontalAlignment.Leading, null, text, null, Either.Left(style.getTextStyle())))

            textView.style {
                // InlineImage badges keep the text color already on the view; every other style
                // gets its foreground color.
                if (style != Shared.Badge.Style.InlineImage) {
                    textColor(style.getForegroundColor(textView, color))
                }
            }
        }
    }

    /**
     * Builds a rounded background with the style's corner radius on every corner and fill from
     * getBackgroundColor, then sets padding from the style's resources.
     */
    private fun setBadgeStyle(textView: View, style: Shared.Badge.Style, color: String) {
        val radius = style.getCornerRadius()
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.Builder()
        shapeAppearanceModelBuilder.setAllCornerSizes(textView.resources.getDimension(radius))
        val shapeModel = shapeAppearanceModelBuilder.build()

        val drawable = MaterialShapeDrawable(shapeModel).apply {
            fillColor = ColorStateList.valueOf(style.getBackgroundColor(textView, color))

            // Only SolidBordered gets a white border, card_stroke_width wide.
            if (style == Shared.Badge.Style.SolidBordered) {
                strokeColor = ColorStateList.valueOf(Color.WHITE)
                strokeWidth = textView.resources.getDimension(R.dimen.card_stroke_width)
            }
        }

        textView.background = drawable

        textView.style {
            paddingStartRes(style.getStartPaddingRes())
            paddingEndRes(style.getEndPaddingRes())
            paddingVerticalRes(style.getVerticalPaddingRes())
        }
    }

    fun setBadgeStyle(view: View, item: Shared.Badge) {
        setBadgeStyle(view, item.style, item.color)
    }

    /**
     * Light, pill and inline badges draw text in the badge color, solid ones in white, and
     * contrast styles in the theme's primary text color or white.
     */
    private fun Shared.Badge.Style.getForegroundColor(textView: View, color: String): Int {
        return when (this) {
            Shared.Badge.Style.Light,
            Shared.Badge.Style.Pill,
            Shared.Badge.Style.InlineImage -> {
                textView.getRemoteUiColor(color)
            }
            Shared.Badge.Style.Solid,
            Shared.Badge.Style.SolidBordered -> Color.WHITE

            Shared.Badge.Style.LargeSolidPill,
            Shared.Badge.Style.SolidContrast,
            Shared.Badge.Style.SolidLargeContrast -> {
                val backgroundColor = textView.getRemoteUiColor(color)
                val textColorPrimary = textView.context.resolveColor(android.R.attr.textColorPrimary)
                val white = ContextCompat.getColor(textView.context, R.color.white)

                // Picks whichever text color contrasts more with the badge background.
                if (backgroundColor.contrastWith(textColorPrimary) > backgroundColor.contrastWith(white)) {
                    textColorPrimary
                } else {
                    white
                }
            }
        }
    }

    private fun Shared.Badge.Style.getBackgroundColor(textView: View, color: String): Int {
        return when (this) {
            Shared.Badge.Style.Solid, Shared.Badge.Style.SolidBordered, Shared.Badge.Style.LargeSolidPill,
            Shared.Badge.Style.SolidContrast, Shared.Badge.Style.SolidLargeContrast -> textView.getRemoteUiColor(color)
            // Light, pill and inline badges use the badge color with its alpha multiplied by 0.15.
            Shared.Badge.Style.Light, Shared.Badge.Style.Pill, Shared.Badge.Style.InlineImage -> textView.getRemoteUiColor(color).multiplyAlpha(0.15f)
        }
    }

    /**
     * Titles tint inline icons with text_color, the body sizes with gray_60, and ExtraBold with
     * black.
     */
    private fun Legacy.TextStyle.getIconTintRes(): Int =
        when (this) {
            Legacy.TextStyle.Title1,
            Legacy.TextStyle.Title2,
            -> R.color.text_color

            Legacy.TextStyle.Large,
            Legacy.TextStyle.Regular,
            Legacy.TextStyle.Small,
            Legacy.TextStyle.Mini,
            -> R.color.gray_60

            Legacy.TextStyle.ExtraBold,
            -> R.color.black
        }

    private fun Legacy.TextStyle.getStyle(): TextStyling =
        when (this) {
            Legacy.TextStyle.Title1 -> TextStyling.Title1
            Legacy.TextStyle.Title2 -> TextStyling.Title2
            Legacy.TextStyle.Large -> TextStyling.Large
            Legacy.TextStyle.Regular -> TextStyling.Regular
            Legacy.TextStyle.Small -> TextStyling.Small
            Legacy.TextStyle.Mini -> TextStyling.Mini
            Legacy.TextStyle.ExtraBold -> TextStyling.ExtraBold
        }

    /**
     * Resolves the color against the context's theme, so themed color resources resolve correctly.
     */
    private fun getColorIntFromRes(context: Context, colorRes: Int): Int =
        ResourcesCompat.getColor(context.resources, colorRes, context.theme)

    /**
     * Builds a handler for the view's current text size in whole pixels, using the latest state
     * from callbacks and baseline-aligned image spans tinted with iconTint. Links open through
     * callbacks.openURL.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun tagHandler(view: TextView, iconTint: Int, container: ComponentContainer? = null): HopperTagHandler {
        val handler = HopperTagHandler(
            view.context,
            ColorMode.RgbaRemoteui,
            { link -> callbacks.openURL(link) },
            view.textSize.toInt(),
            callbacks.getLatestState(),
            ImageSpanVerticalAlignment.ALIGN_BASELINE,
            iconTint,
        )
        handler.forView(view)
        return handler
    }

    /**
     * Configures the range KDE slider. Only range selections are handled, and events go through
     * the provider scoped to this container.
     */
    private fun setRangeSelectionKDESliderValues(view: RangeSlider2dView, container: GenericComponentContainer<Component.Primary.KDEChart>) {
        val provider = callbacks.inContainer(container)
        val component = container.component
        val selection = component.selection as? Component.Primary.KDEChart.Selection.RangeSelection ?: return

        fun reconfigureView() {
            if (view.isViewReadyToReconfigure && !view.areThumbsBeingMoved) {
                // Bounds come from the data values, defaulting to 0 and 1 when there are none; the
                // thumbs follow the selection.
                view.reconfigure(component.values.minOrNull()?.toLong() ?: 0L, component.values.maxOrNull()?.toLong() ?: 1L)
                view.repositionThumbs(selection.start.toLong(), selection.end.toLong())

                // Reconfigure Slider KDE graph
                val values = component.values
                val bandwidthScalingCoefficient = component.bandwidthScalingCoefficient
                // The histogram spans view.minValue to view.maxValue. The graph uses a Gaussian
                // kernel, linear axes and a bandwidth equal to the scaling coefficient as a
                // fraction of the range, and is skipped when the view has no graph.
                val histogramData = view.axisDistributionOption.getHistogramData(view.minValue, view.maxValue, values)
                view.findViewById<CachedKdeSliderFunctionGraphView>(com.eldevan.mountainview.core.R.id.range_slider_graph)
                    ?.setValues(
                        histogramData,
                        view.thumbWidth,
                        Bandwidth.FractionOfRange(bandwidthScalingCoefficient),
                        Kernel.Guassian,
                        XAxis.Linear,
                        YAxis.Linear
                    )
            }
        }

        val color = component.tintColor?.let { view.context.getRemoteUiColor(it) }
            ?: ContextCompat.getColor(view.context, R.color.green_50)
        view.setColors(color)
        view.onSliderMoveListener = object : OnRangeSliderMoveListener {
            override fun onEndThumbPlaced(value: Long) {
                provider.perform(selection.endAction, null, gson.toJsonTree(SliderEventValue(value, true)))
            }
            override fun onNewEndPosition(value: Long) {
                provider.perform(selection.endAction, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
            }
            override fun onNewStartPosition(value: Long) {
                provider.perform(selection.startAction, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
            }
            override fun onStartThumbPlaced(value: Long) {
                provider.perform(selection.startAction, null, gson.toJsonTree(SliderEventValue(value, true)))
            }
        }

        // As with the plain range slider, setup waits for the next layout until the view is ready,
        // and skips while a thumb is dragged.
        if (!view.isViewReadyToReconfigure) {
            view.doOnNextLayout { reconfigureView() }
        } else {
            reconfigureView()
        }
    }

    /**
     * Always waits for the next layout pass, even when the view is already laid out; this also
     * covers installing the listener.
     */
    private fun setSimpleSelectionKDESliderValues(view: Slider2dView, container: GenericComponentContainer<Component.Primary.KDEChart>) {
        val provider = callbacks.inContainer(container)
        val component = container.component
        view.doOnNextLayout {
            // A non-single selection returns from the deferred block and leaves the view
            // unconfigured.
            val selection = component.selection as? Component.Primary.KDEChart.Selection.SingleSelection
                ?: return@doOnNextLayout
            // Empty values give bounds of 0 and 1.
            view.reconfigure(component.values.minOrNull()?.toLong() ?: 0L, component.values.maxOrNull()?.toLong() ?: 1L)
            view.repositionThumb(selection.value.toLong())
            view.onSliderMoveListener = object : OnSliderMoveListener {
                override fun onNewPosition(value: Long) {
                    provider.perform(selection.action, TrackingInteraction.slide(value), gson.toJsonTree(SliderEventValue(value, false)))
                }

                override fun onSliderPlaced(value: Long) {
                    provider.perform(selection.action, null, gson.toJsonTree(SliderEventValue(value, true)))
                }
            }
        }
    }

    companion object {
        const val COMPONENT_ID_AUTOFOCUS_EXPERIMENT = "autofocusexperiment"
        const val DEFAULT_ROW_ILLUSTRATION_CORNER_RADIUS_DP = 8

        /**
         * Spacing, padding, widths and sizes below are in dp and are converted with dpToPx where
         * they are used.
         */
        private const val REMOTE_UI_DEFAULT_SPACING_DP = 8
        private const val TIME_ROW_DEFAULT_ICON_PADDING_DP = 4
        private const val TIME_ROW_DEFAULT_LINE_WIDTH_DP: Int = 2
        private const val TIME_ROW_EMPTY_WIDTH_FOR_DASHED_LINE_DP = 7
        private const val TIME_ROW_EMPTY_WIDTH_FOR_SOLID_LINE_DP = 0

        private const val TIME_ROW_IMAGE_SIZE_DOT_DP = 8.0
        private const val TIME_ROW_IMAGE_SIZE_LARGE_DP = 32.0
        private const val TIME_ROW_IMAGE_SIZE_NORMAL_DP = 24.0
        private const val TIME_ROW_IMAGE_SIZE_SMALL_DP = 16.0
        private const val TIME_ROW_IMAGE_SIZE_XLARGE_DP = 48.0
        private const val TIME_ROW_IMAGE_SIZE_XXLARGE_DP = 66.0

        /**
         * Returns the time_row_outer_padding dimension truncated to whole pixels.
         */
        fun getTimeRowOutPadding(view: View) = (view.resources.getDimension(R.dimen.time_row_outer_padding)).toInt()
    }
}

/**
 * Legacy row illustration styles map to heights in dp, from 24 for Tiny to 128 for Split.
 */
private fun getDpValue(style: Legacy.RowIllustration.Style): Int = when (style) {
    Legacy.RowIllustration.Style.Tiny -> 24
    Legacy.RowIllustration.Style.Small -> 32
    Legacy.RowIllustration.Style.Normal -> 48
    Legacy.RowIllustration.Style.Large -> 64
    Legacy.RowIllustration.Style.Primary -> 80
    Legacy.RowIllustration.Style.Split -> 128
}

/**
 * Resolves an image to a drawable without loading from the network: local names map through
 * HopperImageResourceMapping, Base64 content is decoded with the default flag, and remote sources
 * give null.
 */
fun Shared.Image.getLocalDrawable(context: Context, fallbackColor: Int): Drawable? {
    return when (val source = source) {
        is Shared.Source.Local -> {
            val resource = HopperImageResourceMapping.findResourceByName(source.name)
            val drawable = AppCompatResources.getDrawable(context, resource.res)
            // Only tintable resources are tinted, preferring the image's own tint over
            // fallbackColor.
            if (drawable != null && resource.tintable) {
                drawable.setTint(tint?.let { context.getRemoteUiColor(it) } ?: fallbackColor)
            }
            drawable
        }
        is Shared.Source.Base64 -> source.content
                .let { base64 -> Base64.decode(base64, 0) }
                .let { bytes -> DrawableResource.Base64(bytes).getDrawableOrNull() }
        // Remote images are not resolved to a local drawable.
        is Shared.Source.Remote -> null
    }
}

/**
 * Legacy row illustrations become height-pinned sized images with an 8 dp corner radius and the
 * height for their style. Example: Normal gives a height of 48 points.
 */
fun Either<Legacy.RowIllustration, SizedImage>.migrate(): SizedImage =
    when (this) {
        is Either.Left -> ExpressibleSizedImage(
            decoration = ExpressibleSizedImageDecorationCornerRadius(8),
            image = left.image,
            size = ExpressibleSizedImageSize(
                dimension = SizedImage.Size.Dimension.Height,
                unit = SizeUnit.Point,
                value = getDpValue(left.style).toDouble()
            )
        )
        is Either.Right -> right
    }

/**
 * Accessory images get no corner radius and the Tiny height of 24.
 */
@JvmName("migrateAccessoryImage")
fun Either<Image, SizedImage>.migrateAccessoryImage(): SizedImage =
    when (this) {
        is Either.Left -> ExpressibleSizedImage(
            decoration = null,
            image = left,
            size = ExpressibleSizedImageSize(
                dimension = SizedImage.Size.Dimension.Height,
                unit = SizeUnit.Point,
                value = getDpValue(
                    Legacy.RowIllustration.Style.Tiny
                ).toDouble()
            )
        )
        is Either.Right -> right
    }

/**
 * Adds the spacing side by side; a null spacing returns the margin unchanged.
 */
private fun ExpressibleMargin.plus(spacing: DpSpacing?): ExpressibleMargin =
    if (spacing == null) this
    else ExpressibleMargin(
            bottom = bottom + spacing.bottom,
            leading = leading + spacing.leading,
            top = top + spacing.top,
            trailing = trailing + spacing.trailing
    )

// Sums two optional values; if one is missing, the other is returned as is.
private operator fun Int?.plus(other: Int?): Int? =
    if (this != null && other != null) this + other
    else this ?: other

/**
 * A legacy item's single action is wrapped in a one-element list. Image styles become image items
 * and title styles become title items.
 */
@JvmName("migrateNavigationItem")
fun Either<Legacy.NavigationItem, Screen.Navigation.Item>.migrate(): Screen.Navigation.Item =
    when (this) {
        is Either.Left -> when (val style = left.style) {
            is Legacy.NavigationItem.Style.StyleImage -> ExpressibleScreenNavigationItemImageItem(
                action = listOf(left.action),
                image = style.value
            )
            is Legacy.NavigationItem.Style.Title -> ExpressibleScreenNavigationItemTitleItem(
                action = listOf(left.action),
                text = style.value
            )
        }
        is Either.Right -> right
    }

/**
 * Uses the navigation tintColor when set, otherwise blue_50.
 */
fun Screen.Navigation.getItemTint(context: Context): Int =
        tintColor?.let { context.getRemoteUiColor(it) } ?: ContextCompat.getColor(context, R.color.blue_50)

/**
 * Uses the same tintColor as the icon, so a set tint colors icon and title alike; only the
 * fallback differs.
 */
internal fun Screen.Navigation.getTextTint(context: Context): Int =
        tintColor?.let { context.getRemoteUiColor(it) } ?: context.resolveColor(android.R.attr.textColorPrimary)
