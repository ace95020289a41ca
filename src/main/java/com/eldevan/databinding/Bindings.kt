/*
 * Applies UI state objects to Android views: text and HTML, drawables and icons, colors,
 * visibility, click handlers, fragments, lists and images loaded with Glide. Most setters take a
 * nullable state and resolve it against the view's context through the resolve extensions near the
 * end. Depending on the setter, a null state either clears the view's property or leaves it
 * unchanged. Sources that must be fetched (Url and CDN assets) go through Glide, while local ones
 * are set directly. setImage and setImageList keep a pulsing alpha animator in the view's tag, and
 * the Glide listener in loadImageUrl stops it when the load ends.
 */
package com.eldevan.databinding

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.eldevan.androidktx.dpToPx
import com.eldevan.androidktx.resolveColor
import com.eldevan.databinding.glide.target.MaterialButtonIconTarget
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.icu.formatter.DateTimePattern
import com.eldevan.joda.formatter.R as FormatterR
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.ktx.replaceNewlineWithHtmlBreak
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment
import com.eldevan.mountainview.utils.CDNImageUrlCreator
import com.eldevan.mountainview.utils.HtmlUtils
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.DefaultItemDecorator
import com.eldevan.mountainview.views.LinkImprovedTextView

import java.net.URI

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.ISODateTimeFormat

object Bindings {

    /**
     * Runs apply only when the key's hashCode differs from the one stored under tagId, then stores
     * the new hash, so rebinding with an equal key skips the work. A null key stores null, which
     * also matches a view that never had the tag, so a null key on a fresh view does not run
     * apply. Two keys with the same hashCode count as the same key here.
     */
    @JvmStatic
    fun View.setupWithKey(key: Any?, tagId: Int, apply: View.() -> Unit) {
        val target = key?.hashCode()
        if (getTag(tagId) != target) {
            apply()
            setTag(tagId, target)
        }
    }

    /**
     * Both text kinds are resolved with the view's text size as base icon size and with
     * forTextView set, which the HTML tag handler receives as isClickable. Visibility then comes
     * from the state. A null state clears the text but keeps the current visibility.
     */
    @JvmStatic
    fun safeText(view: TextView, text: TextState?) {
        when (text) {
            is TextState.HtmlValue,
            is TextState.Value -> {
                val safeText = text.resolve(view.context, view, view.textSize.toInt(), true)
                view.text = safeText
                view.visibility = text.visibility.intDef
            }
            null -> {
                view.text = null
            }
        }
    }

    /**
     * A null or 0 id clears the text instead of calling setText, because 0 is not a valid resource
     * id.
     */
    @JvmStatic
    fun safeText(view: TextView, stringRes: Int?) {
        if (stringRes == null || stringRes == 0) {
            view.text = null
        } else {
            view.setText(stringRes)
        }
    }

    /**
     * Null clears the text; otherwise the resource is resolved with the view's context, and an Id
     * of 0 also resolves to null.
     */
    @JvmStatic
    fun safeText(view: TextView, text: TextResource?) {
        view.text = text?.resolve(view.context)
    }

    /**
     * Same rules as the TextResource text form, applied to the hint.
     */
    @JvmStatic
    fun safeHint(view: TextView, hint: TextResource?) {
        view.hint = hint?.resolve(view.context)
    }

    /**
     * Only the title is set; the view is passed so that an HTML state's tag handler is bound to
     * this toolbar through forView.
     */
    @JvmStatic
    fun text(view: MaterialToolbar, text: TextState?) {
        view.title = text?.resolve(view.context, view)
    }

    /**
     * Title and subtitle are resolved independently, and a null state clears that line.
     */
    @JvmStatic
    fun toolbarText(view: Toolbar, title: TextState?, subtitle: TextState?) {
        view.title = title?.resolve(view.context, view)
        view.subtitle = subtitle?.resolve(view.context, view)
    }

    /**
     * Delegates to display with setters bound to this ImageView, so the state rules stay in one
     * place.
     */
    @JvmStatic
    fun safeDrawable(view: ImageView, drawable: DrawableState?) {
        drawable.display(
            context = view.context,
            setVisibility = view::setVisibility,
            setDrawable = { safeDrawable(view, it) },
            setTint = { ImageViewCompat.setImageTintList(view, it) }
        )
    }

    /**
     * A Value state sets visibility, then the drawable, then the tint; a null tint passes null and
     * removes any earlier tint. A null state only clears the drawable and keeps visibility and
     * tint. Any other DrawableState subtype changes nothing.
     */
    @JvmStatic
    fun DrawableState?.display(
        context: Context,
        setVisibility: (Int) -> Unit,
        setDrawable: (DrawableResource?) -> Unit,
        setTint: (ColorStateList?) -> Unit
    ) {
        when (this) {
            is DrawableState.Value -> {
                setVisibility(visibility.intDef)
                setDrawable(value)
                setTint(tint?.resolve(context)?.let { ColorStateList.valueOf(it) })
            }
            null -> setDrawable(null)
            else -> Unit
        }
    }

    /**
     * Replaces only the start and end compound drawables; top and bottom keep what the view
     * already had. A side whose state is null, is not a Value or has no resolvable drawable also
     * keeps its current drawable. dimenRes is the icon size resource, default_icon_size when null.
     */
    @JvmStatic
    fun drawables(
        view: TextView,
        drawableStart: DrawableState?,
        drawableEnd: DrawableState?,
        dimenRes: Int?
    ) {
        // compoundDrawablesRelative returns start, top, end, bottom in that order, so indices 0
        // and 2 are the sides that may be replaced.
        val originalDrawables = view.compoundDrawablesRelative
        // setCompoundDrawablesRelative uses each drawable's existing bounds, so the bounds are set
        // first; a new BitmapDrawable has empty bounds and would draw nothing.
        val start = drawableStart
            ?.getDrawableWithTint(view.context, dimenRes)
            ?.apply { setIntrinsicBounds() }
            ?: originalDrawables[0]
        val top = originalDrawables[1]
        val end = drawableEnd
            ?.getDrawableWithTint(view.context, dimenRes)
            ?.apply { setIntrinsicBounds() }
            ?: originalDrawables[2]
        val bottom = originalDrawables[3]
        view.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    /**
     * Icon gravity is set only when given, so null keeps the layout's value. Text and click
     * handler then follow the CTA. A null CTA hides the button and clears its icon.
     */
    @JvmStatic
    fun ctaButton(view: MaterialButton, cta: Cta?, gravity: Int?) {
        gravity?.let { view.iconGravity = it }
        ctaMessage(view, cta)
        safeIcon(view, cta?.icon)
    }

    /**
     * A null CTA hides the view. A present one sets its text and click handler and leaves
     * visibility as it is.
     */
    @JvmStatic
    fun ctaMessage(view: TextView, text: Cta?) {
        if (text == null) {
            view.visibility = View.GONE
        } else {
            safeText(view, text.text)
            onClick(view, text.onClick)
        }
    }

    /**
     * A null id leaves the current image in place.
     */
    @JvmStatic
    fun imageRes(imageView: ImageView, imageRes: Int?) {
        imageRes?.let { imageView.setImageResource(it) }
    }

    /**
     * Id and Named set the icon at once, and Base64 sets the decoded drawable. Url and CDN assets
     * load asynchronously through Glide into a target that sets the button icon when ready. Value
     * and null both clear the icon.
     */
    @JvmStatic
    fun safeIcon(view: MaterialButton, drawable: DrawableResource?) {
        when (drawable) {
            is DrawableResource.Id -> view.setIconResource(drawable.value)
            is DrawableResource.Value -> view.icon = null
            is DrawableResource.Url -> {
                // Only this Url case applies the scaling mode; the CDN case below adds none.
                Glide.with(view.context)
                    .load(drawable.url)
                    .let { applyScalingMode(it, drawable.mode) }
                    .into(MaterialButtonIconTarget(view))
            }
            is DrawableResource.CDNImageAsset -> {
                // Density is truncated to Int before building the URL, so a density of 2.75 is
                // passed as 2.
                Glide.with(view.context)
                    .load(CDNImageUrlCreator.createUrl(view.context.resources.displayMetrics.density.toInt(), drawable.asset))
                    .into(MaterialButtonIconTarget(view))
            }
            is DrawableResource.Named -> view.setIconResource(
                view.context.resources.getIdentifier(drawable.name, "drawable", view.context.packageName)
            )
            is DrawableResource.Base64 -> view.icon = drawable.getDrawableOrNull()
            null -> view.icon = null
        }
    }

    /**
     * Same cases as safeIcon, but each result goes into the ImageView, and a Url may also carry a
     * target size.
     */
    @JvmStatic
    fun safeDrawable(view: ImageView, drawable: DrawableResource?) {
        when (drawable) {
            is DrawableResource.Id -> view.setImageResource(drawable.value)
            is DrawableResource.Value -> view.setImageDrawable(null)
            is DrawableResource.Url -> {
                // The size override applies only when both width and height are present, converted
                // from dp to pixels. With only one of them, no override is set and Glide sizes the
                // request from the view.
                val width = drawable.width
                val height = drawable.height
                Glide.with(view.context).load(drawable.url)
                    .let {
                        if (width != null && height != null) {
                            it.override(
                                dpToPx(width).toInt(),
                                dpToPx(height).toInt()
                            )
                        } else {
                            it
                        }
                    }
                    .let { applyScalingMode(it, drawable.mode) }
                    .into(view)
            }
            is DrawableResource.CDNImageAsset -> {
                Glide.with(view.context)
                    .load(CDNImageUrlCreator.createUrl(view.context.resources.displayMetrics.density.toInt(), drawable.asset))
                    .into(view)
            }
            is DrawableResource.Named -> view.setImageResource(
                view.context.resources.getIdentifier(drawable.name, "drawable", view.context.packageName)
            )
            is DrawableResource.Base64 -> view.setImageDrawable(drawable.getDrawableOrNull())
            null -> view.setImageDrawable(null)
        }
    }

    // Mode ordinals: 0 fits to center, 1 centers inside, 2 crops to center.
    @JvmStatic
    fun applyScalingMode(builder: RequestBuilder<Drawable>, mode: Mode?): RequestBuilder<Drawable> =
        when (mode?.ordinal) {
            // A null mode returns the builder unchanged, so no transformation is added here.
            null -> builder
            0 -> builder.fitCenter()
            1 -> builder.centerInside()
            2 -> builder.centerCrop()
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Places the drawable at the origin with its intrinsic size, which a compound drawable needs
     * before it can be drawn.
     */
    @JvmStatic
    fun BitmapDrawable.setIntrinsicBounds() {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    /**
     * Returns a scaled bitmap copy of the state's drawable whose longer side equals the icon size.
     * Returns null when the state is not a Value or its drawable does not resolve. iconSize is a
     * dimension resource id read in pixels, and default_icon_size is used when it is null. A
     * drawable that is not a BitmapDrawable must be a VectorDrawable to pass the cast. Vectors are
     * first drawn into a bitmap at their intrinsic size.
     */
    @JvmStatic
    fun DrawableState.getDrawableWithTint(
        context: Context,
        iconSize: Int?
    ): BitmapDrawable? {
        val state = this as? DrawableState.Value ?: return null
        val drawable = state.value?.resolve(context) ?: return null
        // The tint is set before the drawable is rasterized, so on the vector path it is drawn
        // into the bitmap.
        state.tint?.let { tint -> drawable.setTint(tint.resolve(context)) }
        val desiredSize = context.resources.getDimensionPixelSize(iconSize ?: R.dimen.default_icon_size)
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
            ?: (drawable as VectorDrawable).let { vector ->
                Bitmap.createBitmap(vector.intrinsicWidth, vector.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    .also { result ->
                        val canvas = Canvas(result)
                        vector.setBounds(0, 0, canvas.width, canvas.height)
                        vector.draw(canvas)
                    }
            }
        // Scale the longer side to the desired size and keep the aspect ratio.
        val (height, width) = if (bitmap.height > bitmap.width) {
            // Example with desiredSize 48: a bitmap 100 wide and 200 high takes this branch and
            // gives height 48 and width 100*48/200 = 24. A bitmap 200 wide and 100 high takes the
            // else branch and gives width 48 and height 24. A square bitmap also takes the else
            // branch and becomes 48×48.
            desiredSize to ((bitmap.width * desiredSize).toFloat() / bitmap.height).toInt()
        } else {
            ((bitmap.height * desiredSize).toFloat() / bitmap.width).toInt() to desiredSize
        }
        // The filtered createScaledBitmap smooths the resize. The new bitmap is wrapped with the
        // context's resources so its density matches the display.
        return BitmapDrawable(
            context.resources,
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        )
    }

    /**
     * Maps each of the three Visibility values to its View constant.
     */
    @JvmStatic
    val Visibility.intDef: Int
        get() = when (this) {
            Visibility.Visible -> View.VISIBLE
            Visibility.Invisible -> View.INVISIBLE
            Visibility.Gone -> View.GONE
        }

    /**
     * Accepts any value. A HasVisibility supplies its own visibility, and null or false hide the
     * view with GONE. Everything else shows it, including true, 0 or an empty string.
     */
    @JvmStatic
    fun visibility(view: View, value: Any?) {
        view.visibility = when (value) {
            is HasVisibility -> value.visibility.intDef
            null, false -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Only an Id with a non-null style is applied; a null resource or null id leaves the current
     * appearance.
     */
    @JvmStatic
    fun textStyle(view: TextView, textStyleResource: TextStyleResource?) {
        textStyleResource?.let {
            when (it) {
                is TextStyleResource.Id -> {
                    it.value?.let { id -> view.setTextAppearance(id) }
                }
            }
        }
    }

    /**
     * A null color leaves the current text color unchanged.
     */
    @JvmStatic
    fun textColor(view: TextView, color: ColorResource?) {
        color?.let { view.setTextColor(it.resolve(view.context)) }
    }

    /**
     * Behaves like safeText with an Int id: null or 0 clears the text.
     */
    @JvmStatic
    fun textOrEmptyRes(view: TextView, stringRes: Int?) {
        if (stringRes == null || stringRes == 0) {
            view.text = null
        } else {
            view.setText(stringRes)
        }
    }

    /**
     * Blank text such as spaces is still set on the view, but the view is hidden.
     */
    @JvmStatic
    fun textOrHiddenStr(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun textOrHiddenRes(view: TextView, stringRes: Int?) {
        // A null or 0 resource hides the view.
        textOrEmptyRes(view, stringRes)
        view.visibility = if (stringRes == null || stringRes == 0) View.GONE else View.VISIBLE
    }

    /**
     * colorRes is a color resource id resolved through ContextCompat, and the tint replaces any
     * earlier image tint.
     */
    @JvmStatic
    fun tintedImageRes(view: ImageView, imageRes: Int, colorRes: Int) {
        view.setImageResource(imageRes)
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes)))
    }

    @JvmStatic
    fun fragment(view: FragmentContainerView, fragment: Fragment?) {
        // A null fragment, or one already added, leaves the container as it is.
        if (fragment == null || fragment.isAdded) return
        // replace needs a container id, so a view without one first gets a generated id.
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        // findFragmentManager returns the manager of the fragment or activity holding this view.
        // commitAllowingStateLoss lets the commit go through after state has been saved, where
        // commit would throw, but such a change is not kept on restore.
        FragmentManager.findFragmentManager(view).beginTransaction().replace(view.id, fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun setRecyclerViewScrolling(view: RecyclerView, scrollable: Boolean) {
        // While not scrollable the list ignores scroll gestures, so a swipe inside a row keeps them.
        view.suppressLayout(!scrollable)
    }

    /**
     * Url and CDN assets resolve to null here, so they clear the background just as Value and null
     * do.
     */
    @JvmStatic
    fun background(view: ViewGroup, drawable: DrawableResource?) {
        view.background = drawable?.resolve(view.context)
    }

    /**
     * Unlike textColor, a null color removes the background entirely.
     */
    @JvmStatic
    fun backgroundColor(view: ViewGroup, color: ColorResource?) {
        color?.let { view.setBackgroundColor(it.resolve(view.context)) }
            ?: run { view.background = null }
    }

    /**
     * A null color removes the tint list.
     */
    @JvmStatic
    fun backgroundTint(view: View, color: ColorResource?) {
        view.backgroundTintList = color?.let { ColorStateList.valueOf(it.resolve(view.context)) }
    }

    /**
     * Clips drawing to the view's outline, for example a rounded background shape.
     */
    @JvmStatic
    fun clipToOutline(view: ImageView) {
        view.clipToOutline = true
    }

    /**
     * A null function removes the listener and makes the view neither clickable nor focusable, so
     * it takes no clicks or focus. A function restores both, and focus lets keyboard users reach
     * it.
     */
    @JvmStatic
    fun onClick(view: View, function: (() -> Unit)?) {
        if (function == null) {
            view.setOnClickListener(null)
            view.isClickable = false
            view.isFocusable = false
        } else {
            // The listener wraps the function, so each click calls it with no arguments.
            view.setOnClickListener {
                function.invoke()
            }
            view.isClickable = true
            view.isFocusable = true
        }
    }

    /**
     * A null function disables the view.
     */
    @JvmStatic
    fun enabled(view: View, function: Function<*>?) {
        view.isEnabled = !(function == null || (function as Any) == false)
    }

    /**
     * gray_30 shows while loading and errorDrawable replaces it on failure; a null url reaches
     * Glide as a null model.
     */
    @JvmStatic
    fun thumbnail(imageView: ImageView, url: URI?, errorDrawable: Drawable?) {
        Glide.with(imageView.context)
            .load(url?.toString())
            .error(errorDrawable)
            .placeholder(R.color.gray_30)
            .into(imageView)
    }

    /**
     * Builds a tag handler sized to the current text, with icons on the baseline and the current
     * text color as their fallback tint. The string then goes to the TextResource overload.
     */
    @JvmStatic
    fun htmlText(view: TextView, text: String?) {
        val handler = HopperTagHandler(
            view.context,
            ColorMode.ArgbAndroid,
            iconSize = view.textSize.toInt(),
            possibleVariables = null,
            iconVerticalAlignment = ImageSpanVerticalAlignment.ALIGN_BASELINE,
            iconFallbackTintColor = view.currentTextColor
        )
        handler.forView(view)
        // The string is passed on as getTextValue().value, so the TextResource overload turns its
        // newlines into HTML breaks and sanitizes it.
        htmlText(view, text.getTextValue().value, handler)
    }

    /**
     * Newlines become HTML breaks before parsing, because HTML parsing would collapse them into
     * spaces. Sanitizing is always on for this path.
     */
    fun htmlText(view: TextView, text: TextResource?, tagHandler: HopperTagHandler?) {
        htmlText(
            view,
            text?.resolve(view.context)?.toString()?.replaceNewlineWithHtmlBreak(),
            tagHandler,
            true
        )
    }

    /**
     * The previous watcher is removed first, so replacing the text here does not report back
     * through update as if the user had typed. The text is replaced only when it differs, which
     * leaves the editable and its cursor alone during typing. An error goes to an enclosing
     * TextInputLayout when there is one, otherwise to the EditText itself.
     */
    @JvmStatic
    fun editText(view: EditText, text: EditableTextState?) {
        val tagName = R.id.textWatcher
        // The current watcher is kept in the view's tag under R.id.textWatcher so the next bind
        // can find and remove it.
        val previous = view.getTag(tagName) as TextWatcher?
        previous?.let { view.removeTextChangedListener(it) }

        val nextText = text?.value?.resolve(view.context)
        if (view.text.toString() != nextText) {
            val editable = view.editableText
            // The whole content is replaced inside the same Editable, and a null value empties it.
            editable.replace(0, editable.length, nextText ?: "")
        }

        (view.parent.parent as? TextInputLayout)
            ?.let { it.error = text?.error?.resolve(view.context) }
            ?: run { view.error = text?.error?.resolve(view.context) }

        // Visibility changes only when the state provides one.
        text?.visibility?.let { view.visibility = it.intDef }

        // EditTextListener is a plain class, so a new instance never equals the stored one. The
        // early return is taken only when both are null.
        val newWatcher = text?.update?.let { EditTextListener(it) }
        if (previous == newWatcher) {
            return
        }

        // The new watcher is added after the text update, so only later edits reach update.
        newWatcher?.let {
            view.addTextChangedListener(it)
            view.setTag(tagName, it)
        }
    }

    @JvmStatic
    fun adapter(
        view: RecyclerView,
        adapter: DataBindingAdapter<*, *>?,
        showDivider: Boolean?,
        stableIds: Boolean?
    ) {
        // A null adapter keeps the current one.
        adapter?.let { view.adapter = it }
        val layoutManager = view.layoutManager
        // A divider is added only when a LinearLayoutManager is already set, and it follows that
        // manager's orientation.
        if (showDivider == true && layoutManager is LinearLayoutManager) {
            view.addItemDecoration(
                DefaultItemDecorator(
                    view.context,
                    layoutManager.orientation,
                    false
                )
            )
        }
        // Item animations run only when stableIds is true; otherwise the animator is removed.
        view.itemAnimator = if (stableIds == true) {
            DefaultItemAnimator()
        } else {
            null
        }
    }

    /**
     * Turns on link handling, then parses the HTML, sanitized when asked, with legacy mode flags
     * (0), the given tag handler and no image getter. A HopperTagHandler is bound to this view
     * before parsing. fromHtml always returns a result, so the text is cleared only when the input
     * is null.
     */
    @JvmStatic
    fun htmlText(
        textView: TextView,
        text: String?,
        tagHandler: Html.TagHandler?,
        shouldSanitize: Boolean
    ) {
        (textView as? LinkImprovedTextView)?.isLinksActive = true
        textView.linksClickable = true
        val spannable =
            text
                ?.let { if (shouldSanitize) HtmlUtils.sanitized(it) else it }
                ?.let {
                    (tagHandler as? HopperTagHandler)?.forView(textView)
                    HtmlCompat.fromHtml(it, 0, null, tagHandler)
                }
                ?.also { textView.text = it }
        if (spannable == null) {
            textView.text = null
        }
    }

    /**
     * A null url does nothing and leaves the image, tag and alpha as they are. A pulsating loading
     * image starts an endless alpha loop 0.3 → 1 → 0.3 before the load. The animator, or null for
     * other loading images, replaces the view's tag, where loadImageUrl's listener finds it and
     * stops it.
     */
    @JvmStatic
    fun setImage(
        view: ImageView,
        url: String?,
        loadingImage: LoadingImage?,
        modifier: BitmapModifier?
    ) {
        url?.let { imageUrl ->
            val placeholder = loadingImage?.image
            val animator = when (loadingImage) {
                is LoadingImage.Pulsating -> ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f, 0.3f).apply {
                    interpolator = FastOutSlowInInterpolator()
                    duration = loadingImage.duration
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
                else -> null
            }
            view.tag = animator

            loadImageUrl(
                view = view,
                url = imageUrl,
                placeholder = placeholder,
                modifier = modifier,
                onLoadFailed = null
            )
        }
    }

    /**
     * Tries the urls in order until one loads. An empty list does nothing. Otherwise the first url
     * is loaded with a failure callback that moves on to the next one.
     */
    @JvmStatic
    fun setImageList(
        view: ImageView,
        urls: List<String>,
        loadingImage: LoadingImage?,
        modifier: BitmapModifier?
    ) {
        if (urls.isNotEmpty()) {
            val placeholder = loadingImage?.image
            val animator: ObjectAnimator? =
                when (loadingImage) {
                    is LoadingImage.Pulsating -> ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f, 0.3f).apply {
                        interpolator = FastOutSlowInInterpolator()
                        duration = loadingImage.duration
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                    else -> null
                }
            view.tag = animator

            // remainUrls is shared by every retry, and each failure removes the url that failed.
            val remainUrls = urls.toMutableList()

            // Falls back to the next remaining url whenever one fails to load.
            fun onImageLoadFailed(url: String) {
                // remove drops only the first matching entry, so duplicates are tried again. With
                // [a, b, a] all failing, the list goes to [b, a] and loads b, then to [a] and
                // loads a, then is empty and stops.
                remainUrls.remove(url)
                // The next load is posted to the main looper instead of started here, because this
                // runs inside Glide's failure callback, where Glide does not allow starting a
                // load.
                remainUrls.firstOrNull()?.let { remainImageUrl ->
                    Handler(Looper.getMainLooper()).post {
                        loadImageUrl(
                            view = view,
                            url = remainImageUrl,
                            placeholder = placeholder,
                            modifier = modifier,
                            onLoadFailed = ::onImageLoadFailed
                        )
                    }
                }
            }

            // The pulse is cancelled on the first failure, so later attempts show the placeholder
            // without pulsing.
            loadImageUrl(
                view = view,
                url = urls.first(),
                placeholder = placeholder,
                modifier = modifier,
                onLoadFailed = ::onImageLoadFailed
            )
        }
    }

    /**
     * The placeholder is resolved locally, so Url and CDN placeholders give none. The modifier is
     * applied only when it is a BitmapTransformation. Both success and failure stop the animator
     * held in the view's tag and reset alpha to 1, so the image is not left faded mid-pulse.
     * Returning false lets Glide go on to show the image or the error state on the view.
     */
    @JvmStatic
    fun loadImageUrl(
        view: ImageView,
        url: String,
        placeholder: DrawableResource?,
        modifier: BitmapModifier?,
        onLoadFailed: ((url: String) -> Unit)?
    ) {
        val rq = Glide.with(view.context)
            .load(url)
            .placeholder(placeholder?.resolve(view.context))
            .let { builder ->
                (modifier as? BitmapTransformation)?.let { builder.transform(it) } ?: builder
            }

        rq
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    val objectAnimator = (view.tag as? ObjectAnimator)
                    objectAnimator?.cancel()
                    view.alpha = 1f
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    val objectAnimator = (view.tag as? ObjectAnimator)
                    objectAnimator?.cancel()
                    view.alpha = 1f
                    onLoadFailed?.invoke(url)
                    return false
                }
            })
            .into(view)
    }

    /**
     * An Id of 0 gives null, and arguments are resolved one by one through FormatArg.resolve
     * before getString. A Quantity needs a non-zero id and at least one argument, otherwise it
     * gives null; quantity picks the plural form and the arguments fill it. FormatValue returns
     * the string form of its argument, which is "null" when the argument resolves to null.
     */
    fun TextResource.resolve(context: Context): CharSequence? = when (this) {
        is TextResource.Value -> value
        is TextResource.Id -> if (value != 0) {
            if (arguments.isEmpty()) {
                context.getString(value)
            } else {
                val args = arguments.map { it.resolve(context) }.toTypedArray()
                context.getString(value, *args)
            }
        } else {
            null
        }
        is TextResource.Quantity -> {
            val args = arguments.map { it.resolve(context) }.toTypedArray()
            if (value != 0 && args.isNotEmpty()) {
                context.resources.getQuantityString(value, quantity, *args)
            } else {
                null
            }
        }
        is TextResource.FormatValue -> argument.resolve(context).toString()
    }

    /**
     * Turns a placeholder argument into a format value. Plain values pass as they are and text
     * resources are resolved. A TextState that is not Visible gives an empty string. Dates, times
     * and durations are formatted by a TimeFormatter created for each call.
     */
    fun TextResource.FormatArg.resolve(context: Context): Any? = when (this) {
        is TextResource.FormatArg.GeneralArg -> value
        is TextResource.FormatArg.NumeralArg -> value
        is TextResource.FormatArg.ResourceArg -> value.resolve(context)
        is TextResource.FormatArg.TextStateArg ->
            if (value.visibility == Visibility.Visible) value.resolve(context) else ""
        is TextResource.FormatArg.DateArg -> {
            val formatter = TimeFormatter(context)
            // Format ordinal 0 is the long date, 1 the long date with year, and 3 the short date.
            when (format.ordinal) {
                0 -> formatter.dateLongLabel(value)
                1 -> formatter.dateLongWithYearLabel(value)
                // Year is shown only for dates outside the current year.
                2 -> if (LocalDate().year != value.year) {
                    formatter.dateLongWithYearLabel(value)
                } else {
                    formatter.dateLongLabel(value)
                }
                3 -> formatter.dateShortLabel(value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is TextResource.FormatArg.TimeArg -> {
            val formatter = TimeFormatter(context)
            when (format.ordinal) {
                0 -> formatter.getShortTime(value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is TextResource.FormatArg.DateTimeArg -> {
            val formatter = TimeFormatter(context)
            when (format.ordinal) {
                // Ordinal 0 uses the locale-aware full formatter with time zone. Ordinal 1 prints
                // the fixed ISO form yyyy-MM-dd'T'HH:mm:ss.SSS whatever the locale.
                0 -> value.toString(formatter.fullDateWithTimeZoneFormatter.withLocale(formatter.locale))
                1 -> ISODateTimeFormat.dateHourMinuteSecondMillis().print(value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is TextResource.FormatArg.LocalDateTimeArg -> {
            val formatter = TimeFormatter(context)
            when (format.ordinal) {
                0 -> value.toString(formatter.longDateFormatterWithTimeZoneFormatter.withLocale(formatter.locale))
                // Ordinal 1 uses the ICU short weekday and time pattern.
                1 -> formatter.icuFormatter.format(DateTimePattern.WEEKDAY_SHORT_TIME, value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is TextResource.FormatArg.DurationArg -> {
            val formatter = TimeFormatter(context)
            when (format.ordinal) {
                // Up to two days the duration is given in hours, beyond that in days.
                0 -> if (value.millis <= 172_800_000L) {
                    // 172,800,000 ms is 48 hours, and integer division truncates. 90,000,000 ms
                    // prints 25 hours, and exactly 48 hours still prints 48 hours. 200,000,000 ms
                    // takes the days branch and prints 2 days, since 2.31 is truncated.
                    formatter.context.getString(
                        FormatterR.string.duration_format,
                        value.millis / 3_600_000L,
                        formatter.context.getString(FormatterR.string.hours_long)
                    )
                } else {
                    formatter.context.getString(
                        FormatterR.string.duration_format,
                        value.millis / 86_400_000L,
                        formatter.context.getString(FormatterR.string.days_long)
                    )
                }
                // Both period formats first normalize into days, hours, minutes, seconds and
                // millis, so 90,000,000 ms becomes 1 day and 1 hour.
                1 -> formatter.simplePeriodFormatter.print(
                    Period(value.millis).normalizedStandard(PeriodType.dayTime())
                )
                2 -> formatter.colonSeparatedPeriodFormatter.print(
                    Period(value.millis).normalizedStandard(PeriodType.dayTime())
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * A Value state resolves as its TextResource. An HtmlValue state is sanitized and parsed with
     * a new tag handler. That handler gets the state's click handler and variables, baseTextSize
     * as icon size and forTextView as isClickable, and is bound to view, which may be null.
     */
    fun TextState.resolve(
        context: Context,
        view: View? = null,
        baseTextSize: Int? = null,
        forTextView: Boolean = false
    ): CharSequence? = when (this) {
        is TextState.Value -> value?.resolve(context)
        is TextState.HtmlValue -> {
            val html = HtmlUtils.sanitized(value?.resolve(context).toString())
            val handler = HopperTagHandler(
                context,
                ColorMode.ArgbAndroid,
                clickHandler,
                baseTextSize,
                variables,
                isClickable = forTextView
            )
            handler.forView(view)
            HtmlCompat.fromHtml(html, 0, null, handler)
        }
    }

    /**
     * Hex strings go through Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB.
     * A string it rejects falls back to gray_80 instead of throwing.
     */
    @JvmStatic
    fun ColorResource.resolve(context: Context): Int = when (this) {
        is ColorResource.Id -> ContextCompat.getColor(context, value)
        is ColorResource.Attr -> context.resolveColor(value)
        is ColorResource.Value -> value
        is ColorResource.Hex -> try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, R.color.gray_80)
        }
    }

    /**
     * An Id gives its pixel size. An attribute the theme does not define gives null. An attribute
     * that resolves to a resource is read as that resource's pixel size, and one without a
     * resource id returns its raw data.
     */
    @JvmStatic
    fun DimenResource.resolve(context: Context): Int? = when (this) {
        is DimenResource.Id -> context.resources.getDimensionPixelSize(value)
        is DimenResource.Attr -> {
            val typedValue = TypedValue()
            if (context.theme.resolveAttribute(value, typedValue, true)) {
                if (typedValue.resourceId == 0) {
                    typedValue.data
                } else {
                    context.resources.getDimensionPixelSize(typedValue.resourceId)
                }
            } else {
                null
            }
        }
        is DimenResource.Value -> value
    }

    /**
     * Only local sources resolve: a non-zero Id, a Named drawable looked up in this package, and
     * Base64. Url and CDN assets need asynchronous loading and give null, as does Value.
     */
    @JvmStatic
    fun DrawableResource.resolve(context: Context): Drawable? = when (this) {
        is DrawableResource.Value -> null
        is DrawableResource.Id -> if (value != 0) {
            ResourcesCompat.getDrawable(context.resources, value, context.theme)
        } else {
            null
        }
        is DrawableResource.Named -> ResourcesCompat.getDrawable(
            context.resources,
            context.resources.getIdentifier(name, "drawable", context.packageName),
            context.theme
        )
        is DrawableResource.Base64 -> getDrawableOrNull()
        is DrawableResource.CDNImageAsset,
        is DrawableResource.Url -> null
    }

    /**
     * Plain-argument form of [setupWithKey].
     */
    @JvmName("setupViewWithKey")
    fun setupWithKey(view: View, key: Any?, tagId: Int, apply: View.() -> Unit) = view.setupWithKey(key, tagId, apply)

    /**
     * Plain-argument forms of the resolve extensions above. iconSize is the pixel height of icons
     * in HTML text; null keeps their own size.
     */
    @JvmName("resolveTextState")
    fun resolve(
        state: TextState?,
        context: Context,
        view: View? = null,
        iconSize: Int? = null,
        forTextView: Boolean = false
    ): CharSequence? = state?.resolve(context, view, iconSize, forTextView)

    @JvmName("resolveTextResource")
    fun resolve(value: TextResource?, context: Context): CharSequence? = value?.resolve(context)

    @JvmName("resolveColorResource")
    fun resolve(value: ColorResource, context: Context): Int = value.resolve(context)

    @JvmName("resolveDimenResource")
    fun resolve(value: DimenResource, context: Context): Int? = value.resolve(context)

    @JvmName("resolveDrawableResource")
    fun resolve(value: DrawableResource, context: Context): Drawable? = value.resolve(context)

    /**
     * The text color resource for text drawn on this background color: white on dark colors,
     * gray_80 on light ones, with the same luminance limit as the banner text color.
     */
    @JvmStatic
    fun Int.contrastColorFor(): Int =
        if (ColorUtils.calculateLuminance(this) <= 0.7) R.color.white else R.color.gray_80

    /**
     * Forwards only afterTextChanged and passes the live Editable, so each edit reports the full
     * text once. Instances compare by identity because this is not a data class.
     */
    class EditTextListener(val onChange: (CharSequence) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            onChange(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
