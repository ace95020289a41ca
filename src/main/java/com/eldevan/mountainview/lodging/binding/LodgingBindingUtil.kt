/*
 * Data binding adapters for the lodging screens; Java sees them as static methods of
 * LodgingBindingUtil. Each takes a view plus values named in layout XML and pushes them onto the
 * view, with null mostly meaning keep or hide what is shown. Most LinearLayout lists inflate one
 * child binding per item and keep the last list's hash in the container's tag, so an equal list is
 * not rebuilt; RecyclerViews keep one adapter and get new lists submitted. Images load through
 * Glide with a loading tracker and failure listener. Map cards attach a SupportMapFragment and set
 * gestures and clicks once the map is ready.
 */
@file:JvmName("LodgingBindingUtil")

package com.eldevan.mountainview.lodging.binding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.debug.LodgingDebugModeModal
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.views.price.DiscountView
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.ListTotalPricingView
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.databinding.CoverAmenitiesBinding
import com.eldevan.mountainview.lodging.databinding.CoverDescriptionBinding
import com.eldevan.mountainview.lodging.databinding.CoverHopperPicksBadgeBinding
import com.eldevan.mountainview.lodging.databinding.CoverHopperPicksBinding
import com.eldevan.mountainview.lodging.databinding.CoverHopperPicksRowBinding
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderRedesignBinding
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderTeamBuyBinding
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderTeamBuyWithShimmerBinding
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderWithShimmerRedesignBinding
import com.eldevan.mountainview.lodging.databinding.CoverHotelPromotionBadgeBinding
import com.eldevan.mountainview.lodging.databinding.CoverLocationBinding
import com.eldevan.mountainview.lodging.databinding.CoverPoliciesBinding
import com.eldevan.mountainview.lodging.databinding.CoverReviewsBinding
import com.eldevan.mountainview.lodging.databinding.CoverTeamBuyTeamHeaderBinding
import com.eldevan.mountainview.lodging.databinding.ItemRecommendedHotelCardBinding
import com.eldevan.mountainview.lodging.databinding.ItemRecommendedHotelHeaderBinding
import com.eldevan.mountainview.lodging.databinding.ItemWithRoundedBadgeBinding
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingHighlightTextstateBinding
import com.eldevan.mountainview.lodging.databinding.ViewTripadvisorCategoryBinding
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.extensions.addFailureListener
import com.eldevan.mountainview.lodging.extensions.addImageLoadingTracker
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.lodging.views.gallery.BaseUrlContainer
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment
import com.eldevan.navigation.getContextId

import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Any non-null animateImage, true or false, starts the animation; a null imageOneShot makes it
 * loop.
 */
@BindingAdapter("animateImage", "imageOneShot", requireAll = false)
public fun animateImage(imageView: ImageView, animateImage: Boolean?, imageOneShot: Boolean?) {
    if (animateImage != null) {
        // The safe cast skips drawables that are not frame animations.
        val animation = imageView.drawable as? AnimationDrawable
        if (animation != null) {
            animation.isOneShot = imageOneShot ?: false
            animation.start()
        }
    }
}

/**
 * Runs the button icon's animation while start is true and stops it otherwise. An icon that is not
 * animatable is left as it is.
 */
@BindingAdapter("startAnimation")
fun startAnimation(button: com.google.android.material.button.MaterialButton, start: Boolean) {
    val icon = button.icon as? android.graphics.drawable.Animatable ?: return
    if (start) icon.start() else icon.stop()
}

/**
 * Shows one star rating row: its rating, how many results match it and whether it is selected. A
 * null item leaves the row as it is.
 */
@BindingAdapter("filterItem")
fun setFilterItem(
    view: com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView,
    item: com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel?
) {
    if (item == null) return
    view.setStarRating(item.starRating)
    view.setNumMatches(item.numMatches)
    view.isSelected = item.isSelected
}

/**
 * The filter button counts the filters in use and is shown activated while any is.
 */
@BindingAdapter("activatedFilterCount")
fun setActivatedFilterCount(button: android.widget.Button, count: Int) {
    // Example: a count of 3 activates the button and shows the filters string followed by " (3)";
    // a count of 0 or less shows the string alone, not activated.
    button.isActivated = count > 0
    val label = button.context.getString(R.string.filters)
    button.text = if (count > 0) "$label ($count)" else label
}

/**
 * The sort button names the sort order in use. A null choice leaves the button as it is.
 */
@BindingAdapter("activatedSortChoice")
fun setActivatedSortChoice(button: android.widget.Button, sortChoice: com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice?) {
    if (sortChoice != null) button.setText(sortChoice.resId)
}

/**
 * The room's title counts the nights the room is booked for. A null value leaves the previous
 * text.
 */
@BindingAdapter("roomCount")
fun roomCount(textView: TextView, travelDates: TravelDates?) {
    if (travelDates != null) {
        // dayCount is both the plural quantity and the printed number, so 1 picks the singular
        // form and 3 the plural.
        val nights = travelDates.dayCount
        textView.text = textView.resources.getQuantityString(R.plurals.number_nights, nights, nights)
    }
}

/**
 * Shows images that already carry their own placeholders, opens on initialPosition when it is
 * given, and reports the focused and clicked pages. When both callbacks are null, any listener set
 * earlier stays in place.
 */
@BindingAdapter(value = ["imageContainers", "selectedPosition", "imageModifier", "onImageFocused", "onImageClick"], requireAll = false)
fun setImageUrlContainerList(
    gallery: LodgingGallery,
    images: List<com.eldevan.mountainview.lodging.views.gallery.UrlContainer>?,
    initialPosition: Int?,
    imageModifier: BitmapModifier?,
    onFocused: Function1<Int, Unit>?,
    onClick: Function1<Int, Unit>?
) {
    // Each argument is applied on its own, so a rebinding that changes only the position leaves
    // the image list untouched.
    if (images != null) {
        gallery.setImageList(images, imageModifier)
    }
    if (initialPosition != null) {
        gallery.setPosition(initialPosition, false)
    }
    if (onFocused != null || onClick != null) {
        // Both callbacks share one listener object, so binding only one of them replaces an
        // earlier listener and drops the other callback.
        gallery.galleryActionsListener = object : LodgingGallery.GalleryActionsListener {
            override fun onImageClicked(position: Int) { onClick?.invoke(position) }
            override fun onImageFocused(position: Int) { onFocused?.invoke(position) }
        }
    }
}

/**
 * All three attributes are required. A missing check-in hides the label; a missing check-out shows
 * only the check-in date.
 */
@BindingAdapter("timeFormatter", "checkIn", "checkOut")
public fun datesNightsShortLabel(view: TextView, formatter: TimeFormatter, checkIn: LocalDate?, checkOut: LocalDate?) {
    if (checkIn != null) {
        view.isVisible = true
        view.text = genDatesNightsShortLabelText(view.context, checkIn, checkOut, formatter)
    } else {
        view.isVisible = false
    }
}

/**
 * Builds the label text without touching any view, so it can also be used outside data binding.
 */
public fun genDatesNightsShortLabelText(context: Context, from: LocalDate, checkOut: LocalDate?, formatter: TimeFormatter): CharSequence {
    if (checkOut == null) return formatter.dateShortLabel(from)
    // Example: check-out three days after check-in gives 3.
    val numberOfNightsStr = Days.daysBetween(from, checkOut).days
    val dateRange = formatter.datesShortLabel(from, checkOut)
    // The night count picks the plural form and fills the numeral argument; the formatted date
    // range fills the general argument.
    val spanText = TextResource.Quantity(
            R.plurals.date_range_and_nights,
            numberOfNightsStr,
            TextResource.FormatArg.GeneralArg(dateRange),
            TextResource.FormatArg.NumeralArg(numberOfNightsStr),
    )
    // A resource that does not resolve gives empty text instead of null.
    return Bindings.resolve(spanText, context) ?: ""
}

@BindingAdapter("lineText")
public fun lineText(view: TextView, string: String?) {
    // Links respond to taps only with both clickable links and LinkMovementMethod; otherwise URL
    // spans are drawn but inert.
    view.setLinksClickable(true)
    view.movementMethod = LinkMovementMethod.getInstance()
    // A new tag handler is made on every binding; its icons are sized by small_icon_size and sit
    // on the text baseline.
    val handler = tagHandler(view, R.dimen.small_icon_size, ImageSpanVerticalAlignment.ALIGN_BASELINE)
    // Flag 0 is HtmlCompat's legacy parsing mode, and no image getter is passed.
    val text = string?.let{ HtmlCompat.fromHtml(it, 0, null, handler) }
    // A null string sets null text, clearing whatever was shown.
    text?.let{ view.text = it  } ?: run { view.text = null }
}

@BindingAdapter("coverSections", "subViewBinder")
fun setCoverSections(
    view: LinearLayout,
    coverSections: List<LodgingCoverSectionItem>?,
    subViewBinder: ((Map<CoverSection, View>) -> Unit)?,
) {
    // The keyed tag holds the last list bound; an equal list returns at once, so subViewBinder and
    // the map setup below run only when the sections change.
    val currentSections = view.getTag(R.id.action_divider)
    if (currentSections == coverSections) {
        return
    }
    // Stored before building, so an identical list that follows is skipped even when this one is
    // null or empty.
    view.setTag(R.id.action_divider, coverSections)
    // Filled only when views are rebuilt below; otherwise subViewBinder receives an empty map.
    val sectionViews = mutableMapOf<CoverSection, View>()

    if (coverSections.isNullOrEmpty()) {
        view.isVisible = false
        view.tag = coverSections.hashCode() // force view to be re-built when coverSections goes from !null to null.
        view.removeAllViews()
    } else if (view.tag != coverSections.hashCode()) {
        view.isVisible = true
        view.tag = coverSections.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        // Sections are inflated in list order, each attached to the container, and each root view
        // is recorded under its CoverSection key. The four header variants share the HotelSummary
        // key, so if several appear, the map holds the last one inflated while all stay in the
        // layout.
        coverSections.forEach { item ->
            when (item) {
                is LodgingCoverSectionItem.Amenities -> sectionViews[CoverSection.Amenities] = CoverAmenitiesBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.Description -> sectionViews[CoverSection.Description] = CoverDescriptionBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.HopperPicks -> sectionViews[CoverSection.HopperPicks] = CoverHopperPicksBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.HopperPicksBadge -> sectionViews[CoverSection.HopperPicksBadge] = CoverHopperPicksBadgeBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.HotelPromotionBadge -> sectionViews[CoverSection.HotelPromotionBadge] = CoverHotelPromotionBadgeBinding.inflate(inflater, view, true).also {
                    it.item = item.badge
                }.root
                is LodgingCoverSectionItem.NamePriceHeaderWithShimmer -> sectionViews[CoverSection.HotelSummary] = CoverHotelNameHeaderWithShimmerRedesignBinding.inflate(inflater, view, true).also {b ->
                    b.item = item
                    // The debug modal is composed only when the item carries debug tracking
                    // properties; the other header variants below do the same.
                    item.debugTrackingProperties?.let {
                        // The modal receives the tracking properties and the item's takeover
                        // callback.
                        b.composeView.setContent {
                            LodgingDebugModeModal(it, item.onShowDebugTakeover)
                        }
                    }
                }.root
                is LodgingCoverSectionItem.NamePriceHeader -> sectionViews[CoverSection.HotelSummary] = CoverHotelNameHeaderRedesignBinding.inflate(inflater, view, true).also {b ->
                    b.item = item
                    item.debugTrackingProperties?.let {
                        b.composeView.setContent {
                            LodgingDebugModeModal(it, item.onShowDebugTakeover)
                        }
                    }
                }.root
                is LodgingCoverSectionItem.TeamBuyNamePriceHeader -> sectionViews[CoverSection.HotelSummary] = CoverHotelNameHeaderTeamBuyBinding.inflate(inflater, view, true).also {b ->
                    b.item = item
                    item.debugTrackingProperties?.let {
                        b.composeView.setContent {
                            LodgingDebugModeModal(it, item.onShowDebugTakeover)
                        }
                    }
                }.root
                is LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer -> sectionViews[CoverSection.HotelSummary] = CoverHotelNameHeaderTeamBuyWithShimmerBinding.inflate(inflater, view, true).also {b ->
                    b.item = item
                    item.debugTrackingProperties?.let {
                        b.composeView.setContent {
                            LodgingDebugModeModal(it, item.onShowDebugTakeover)
                        }
                    }
                }.root
                is LodgingCoverSectionItem.Location -> sectionViews[CoverSection.Map] = CoverLocationBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.Information -> sectionViews[when (item.type) {
                    LodgingCoverSectionItem.Information.Type.Policies -> CoverSection.Policies
                    LodgingCoverSectionItem.Information.Type.ImportantInformation -> CoverSection.ImportantInformation
                }] = CoverPoliciesBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.Reviews -> sectionViews[CoverSection.ReviewsSection] = CoverReviewsBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.HopperPicksRowHeader -> sectionViews[CoverSection.HopperPicksRowHeaderSection] = ItemRecommendedHotelHeaderBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.HopperPicksRow -> sectionViews[CoverSection.HopperPicksRowSection] = CoverHopperPicksRowBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                is LodgingCoverSectionItem.TeamBuyTeamBanner -> sectionViews[CoverSection.TeamBuyTeamInfoHeader] = CoverTeamBuyTeamHeaderBinding.inflate(inflater, view, true).also {
                    it.item = item
                }.root
                // These sections are not built from a cover layout here.
                is LodgingCoverSectionItem.HomesCrossSell, is LodgingCoverSectionItem.JoinTeamSectionItem -> Unit
            }
        }
    }
    // Called after every changed binding, including null or empty lists, with whatever views were
    // just inflated.
    subViewBinder?.invoke(sectionViews)

    // Map setup runs only when the sections contain a Location item; the first one found is used.
    val locationItem: LodgingCoverSectionItem.Location = coverSections?.find { it is LodgingCoverSectionItem.Location } as? LodgingCoverSectionItem.Location ?: return

    // Walk up the context chain to find the hosting FragmentActivity
    var context: Context = view.context
    var hostActivity: Activity? = null
    // A view's context may be wrapped, so each ContextWrapper's base context is checked until a
    // FragmentActivity turns up; if none does, nothing more happens.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            hostActivity = context
            break
        }
        context = context.baseContext
    }
    val activity = hostActivity as? FragmentActivity ?: return
    // locationView is looked up in the activity's whole layout, not inside view, and its map
    // container receives the fragment.
    val locationView = activity.findViewById<View>(R.id.locationView) as LocationViewCard
    val mapHeight = R.dimen.location_view_map_height
    val mapContainer = locationView.findViewById<FragmentContainerView>(R.id.map)
    // The card's context must itself be an AppCompatActivity; otherwise no map fragment is added
    // and the map setup below is skipped.
    val appCompatActivity = locationView.context as? AppCompatActivity
    var mapFragment: SupportMapFragment? = null
    if(appCompatActivity != null){
        // A fresh SupportMapFragment replaces what the container held each time the sections
        // change, so the map is recreated with them.
        mapFragment = SupportMapFragment().apply {
            this.view?.let {
                it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mapHeight)
            }
        }

        val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
        // The activity's context id is added under contextIdKey, keeping any arguments the
        // fragment already had.
        mapFragment.arguments = (mapFragment.arguments ?: Bundle()).apply {
            putString("contextIdKey", appCompatActivity.getContextId())
        }
        transaction.replace(mapContainer.id, mapFragment)
        transaction.commit()
    }
    if(appCompatActivity != null) {
        mapFragment?.getMapAsync { googleMap ->
            googleMap.uiSettings.apply {
                isZoomGesturesEnabled = false
                isRotateGesturesEnabled = false
                isScrollGesturesEnabled = false
                isScrollGesturesEnabledDuringRotateOrZoom = false
                isTiltGesturesEnabled = false
                setAllGesturesEnabled(false)
            }

            googleMap.setOnMapClickListener { locationItem.onClick() }
            // Returning false lets the map also run its default marker handling after onClick.
            googleMap.setOnMarkerClickListener {
                locationItem.onClick.invoke()
                false
            }
            // The card gets the location, a fixed zoom level of 13 and the ready map.
            locationView.update(locationItem.location, 13f, googleMap)
        }
    }
}

@BindingAdapter("highlightsText")
fun setHighlightsText(
    view: LinearLayout,
    highlights: List<TextResource>?,
) {
    // Null or empty hides the container and stores 0 or 1 as its tag; any other list inflates one
    // row per text only when its hash differs from the tag, so rebinding an equal list keeps the
    // current rows.
    if (highlights.isNullOrEmpty()) {
        view.isVisible = false
        view.tag = highlights.hashCode() // force view to be re-built when highlights goes from !null to null.
        view.removeAllViews()
    } else if (view.tag != highlights.hashCode()) {
        view.isVisible = true
        view.tag = highlights.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        highlights.forEach { highlightText ->
            ListItemLodgingHighlightTextstateBinding.inflate(inflater, view, true).also {
                it.item = highlightText
            }
        }
    }
}

@BindingAdapter("highlights")
fun setHighlights(
    view: LinearLayout,
    highlights: List<com.eldevan.mountainview.lodging.list.viewmodel.Highlight>?,
) {
    // Same hash rule as setHighlightsText: an equal list keeps its rows, null or empty hides them.
    if (highlights.isNullOrEmpty()) {
        view.isVisible = false
        view.tag = highlights.hashCode() // force view to be re-built when highlights goes from !null to null.
        view.removeAllViews()
    } else if (view.tag != highlights.hashCode()) {
        view.isVisible = true
        view.tag = highlights.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        highlights.forEach { highlight ->
            // The highlight row binds the favourites' Highlight, which has the same icon and title.
            DataBindingUtil.inflate<com.eldevan.mountainview.lodging.databinding.ListItemLodgingHighlightBinding>(
                inflater,
                R.layout.list_item_lodging_highlight,
                view,
                true
            ).setItem(com.eldevan.mountainview.lodging.favorites.Highlight(highlight.icon, highlight.title))
        }
    }
}

/**
 * Loads an image from the given URL, showing a loading placeholder meanwhile.
 *
 * @param url The image URL.
 */
@BindingAdapter(value = ["url", "failureListener"], requireAll = false)
fun setImage(
    imageView: ImageView,
    url: String?,
    listener: ((String, Exception?) -> Unit)?,
) {
    // A null url starts no request, so whatever the view showed stays.
    if (url != null) {
        val requestManager = Glide.with(imageView.context).load(url)

        // The tracker and failure listener are keyed by the url; the loading drawable shows until
        // Glide delivers the image.
        requestManager
            .addImageLoadingTracker(url)
            .addFailureListener(url, listener)
            .placeholder(R.drawable.ic_loading_screen_list_view)
            .into(imageView)
    }
}

@BindingAdapter(value = ["imageUrl", "imagePlaceholderRes", "imageModifier", "failureListener"] , requireAll = false)
fun setImageUrl(
        imageView: ImageView,
        imageUrl: String?,
        imagePlaceholderRes: DrawableResource?,
        imageModifier: BitmapModifier?,
        listener: ((String, Exception?) -> Unit)?
) {
    if (imageUrl != null) {
        var builder = Glide.with(imageView.context).load(imageUrl)
        // The placeholder is resolved against the view's context and applied only when one is
        // bound.
        imagePlaceholderRes?.let {
            builder = builder.placeholder(Bindings.resolve(it, imageView.context))
        }

        if (imageModifier != null) {
            // Only modifiers that are Glide BitmapTransformations take effect; any other
            // BitmapModifier is ignored.
            val bitmapTransformation: BitmapTransformation? = imageModifier as? BitmapTransformation

            if(bitmapTransformation != null) {
                builder = builder.transform(bitmapTransformation)
            }
        }

        builder
                .addImageLoadingTracker(imageUrl)
                .addFailureListener(imageUrl, listener)
                .into(imageView)
    }
}

@BindingAdapter(value = ["images", "selectedPosition", "placeholder", "imageModifier", "onImageClick", "onImageLongClick", "failureListener"], requireAll = false)
@JvmOverloads
fun setImageUrlList(
        gallery: LodgingGallery,
        images: List<String>?,
        initialPosition: Int?,
        placeholder: DrawableResource?,
        imageModifier: BitmapModifier?,
        onClick: Function1<Any?, Unit>?,
        onLongClick: Function1<Any?, Unit>?,
        listener: ((String, Exception) -> Unit)? = null
    ) {
    // Each url becomes a container carrying the bound placeholder, or the list loading drawable
    // when none is bound.
    val list = images?.map { image ->
        BaseUrlContainer(url = image, placeholder = placeholder ?: DrawableResource.Id(value = R.drawable.ic_loading_screen_list_view))
    }
    if (list != null) {
        gallery.setImageList(list, imageModifier)
    }
    // Runs on every binding, whichever attributes changed.
    gallery.setDotSpacingExtra(false)
    if (initialPosition != null) {
        // Only jump to a position that exists and isn't already shown. The jump is not animated.
        gallery.setPosition(initialPosition, false)
    }
    // Assigned even when null, so a binding without failureListener removes an earlier one.
    gallery.onImageLoadFailed = listener

    if (onClick != null || onLongClick != null) {
        // Only clicks are forwarded, with the page position as argument; focus changes are
        // ignored.
        gallery.galleryActionsListener = object : LodgingGallery.GalleryActionsListener {
            override fun onImageClicked(position: Int) { onClick?.invoke(position) }
            override fun onImageFocused(position: Int) = Unit
        }
    }
}

/**
 * All five attributes are required. Nothing happens without location, click callback or map
 * height; zoom may be null and gesturesEnabled defaults to false.
 */
@BindingAdapter("locationDetail", "mapHeight", "zoom", "gesturesEnabled", "onMapClick")
fun setLocationViewCard(
    view: LocationViewCard,
    locationDetail: LodgingLocationDetails?,
    mapHeight: Int?,
    zoom: Float?,
    gesturesEnabled: Boolean?,
    onMapClick: (() -> Unit)?,
) {

    locationDetail ?: return
    onMapClick ?: return
    mapHeight ?: return

    val enabled = gesturesEnabled ?: false
    val mapContainer = view.findViewById<FragmentContainerView>(R.id.map)
    // The context is cast as it is, not unwrapped, so a card in a wrapped context gets no map.
    val appCompatActivity = view.context as? AppCompatActivity
    // A map fragment already registered under R.id.map is reused, so rebinding adds no second one;
    // a new one is created and committed only when none exists.
    var mapFragment = appCompatActivity?.supportFragmentManager?.findFragmentById(R.id.map) as? SupportMapFragment
    if(mapFragment == null && appCompatActivity != null){
        mapFragment = SupportMapFragment().apply {
            this.view?.let {
                it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mapHeight)
            }
        }

        val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
        mapFragment.arguments = (mapFragment.arguments ?: Bundle()).apply {
            putString("contextIdKey", appCompatActivity.getContextId())
        }
        transaction.replace(mapContainer.id, mapFragment)
        transaction.commit()
    }
    if(appCompatActivity != null) {
        mapFragment?.getMapAsync { googleMap ->
            googleMap.uiSettings.apply {
                // Every gesture follows the same flag, so the map is either fully interactive or
                // static.
                isZoomGesturesEnabled = enabled
                isRotateGesturesEnabled = enabled
                isScrollGesturesEnabled = enabled
                isScrollGesturesEnabledDuringRotateOrZoom = enabled
                isTiltGesturesEnabled = enabled
                setAllGesturesEnabled(enabled)
            }

            googleMap.setOnMapClickListener { onMapClick() }
            // As on the cover map, returning false keeps the default marker handling after the
            // callback.
            googleMap.setOnMarkerClickListener {
                onMapClick.invoke()
                false
            }
            view.update(locationDetail, zoom, googleMap)
        }
    }
}

@BindingAdapter(value = ["roundedBadges"], requireAll = false)
fun setOverlayBadges(view: LinearLayout, badges: List<RoundedBadge>?) {
    // Same hash rule as the other lists: null or empty hides the badges, and an equal list keeps
    // the ones shown.
    if (badges.isNullOrEmpty()) {
        view.isVisible = false
        view.tag = badges.hashCode() // force view to be re-built when roundedBadges goes from !null to null.
        view.removeAllViews()
    } else if (view.tag != badges.hashCode()) {
        view.isVisible = true
        view.tag = badges.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        badges.forEach { badge ->
            ItemWithRoundedBadgeBinding.inflate(inflater, view, true).also {
                it.item = badge
            }
        }
    }
}

@BindingAdapter("hopper_picks_recommendation_item")
fun setRecommendedHopperPickItem(layout: FrameLayout, hopperPicksRecItem: HopperPicksRecommendationItem?) {
    if (hopperPicksRecItem == null) {
        return
    }

    // The card is rebuilt for every non-null item, with no hash check, and executePendingBindings
    // binds it immediately instead of on the next frame.
    with(layout) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        ItemRecommendedHotelCardBinding.inflate(inflater, layout, true).apply {
            item = hopperPicksRecItem
        }.executePendingBindings()
    }

}

@BindingAdapter("reviewCategory")
fun setReviewCategory(layout: LinearLayout,
                      categoryItems: List<TripAdvisorCategoryItem>?) {
    // A null list leaves the rows as they are; only an empty list hides them.
    categoryItems?.let {
        if (it.isEmpty()) {
            layout.isVisible = false
            layout.tag = it.hashCode() // force view to be re-built when categoryItems goes from non-empty to empty.
            layout.removeAllViews()
        } else if (layout.tag != it.hashCode()) {
            layout.isVisible = true
            layout.tag = it.hashCode()
            layout.removeAllViews()
            val inflater = LayoutInflater.from(layout.context)
            categoryItems.forEach {
                DataBindingUtil.inflate<ViewTripadvisorCategoryBinding>(
                    inflater,
                    R.layout.view_tripadvisor_category,
                    layout,
                    true
                ).also { binding ->
                    // 56: id of the layout's binding variable
                    binding.setVariable(56, it)
                }

            }
        }
    }
}

/**
 * Clears and hides the rows directly; tag 0 is what a null list stores, so the next non-empty list
 * bound below rebuilds unless its hash is 0.
 */
fun setTitleTextRows(view: LinearLayout) {
    view.isVisible = false
    view.tag = 0
    view.removeAllViews()
}

@BindingAdapter("titleTextRows")
fun setTitleTextRows(view: LinearLayout, rows: List<com.eldevan.mountainview.lodging.details.viewmodel.TitleTextRowItem>?) {
    // Same hash rule as the other lists: an equal list keeps its rows.
    if (rows.isNullOrEmpty()) {
        view.isVisible = false
        view.tag = rows.hashCode() // force view to be re-built when rows goes from !null to null.
        view.removeAllViews()
    } else if (view.tag != rows.hashCode()) {
        view.isVisible = true
        view.tag = rows.hashCode()
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        rows.forEach { row ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.list_item_title_text_row, view, true)
                // 56: id of the layout's binding variable
                .setVariable(56, row)
        }
    }
}

@BindingAdapter("travelDates")
fun setTravelDates(textView: TextView, travelDates: TravelDates?) {
    // Null leaves the text. Without an end day only the start day's long label is shown; with one,
    // both days are joined by the a-dash-b string, and years are added only when the two days fall
    // in different years.
    if (travelDates != null) {
        val ctx = textView.context
        // A formatter is built per call from the view's context.
        val formatter = TimeFormatter(ctx)
        val checkIn = travelDates.startDay
        val checkOut = travelDates.endDay
        val datesStr = checkOut?.let {
            if (checkIn.year == checkOut.year) formatter.context.getString(com.eldevan.joda.formatter.R.string.generic_a_dash_b, formatter.dateLongLabel(checkIn), formatter.dateLongLabel(checkOut))
            else formatter.context.getString(com.eldevan.joda.formatter.R.string.generic_a_dash_b, formatter.dateLongWithYearLabel(checkIn), formatter.dateLongWithYearLabel(checkOut))
        } ?: formatter.dateLongLabel(checkIn)
        textView.text = datesStr
    }
}

/**
 * shortType is a primitive, so when left out it binds as false and each comment uses its full
 * layout.
 */
@BindingAdapter(value = ["comments", "shortType"], requireAll = false)
fun setTripAdvisorComments(layout: LinearLayout, comments: List<TripAdvisorCommentItem>?, shortType: Boolean) {

    // The hash covers only the comments, so changing shortType alone keeps the current rows.
    if (comments.isNullOrEmpty()) {
        layout.isVisible = false
        layout.tag = comments.hashCode() // force view to be re-built when comments goes from !null to null.
        layout.removeAllViews()
    } else if (layout.tag != comments.hashCode()) {
        layout.isVisible = true
        layout.tag = comments.hashCode()
        layout.removeAllViews()
        val inflater = LayoutInflater.from(layout.context)
        // Each comment picks its own layout, so rows of different kinds can sit in one list.
        comments.forEach { commentItem ->
            // 56: id of the layout's binding variable
            DataBindingUtil.inflate<ViewDataBinding>(inflater,
                if (shortType) commentItem.shortLayoutResId else commentItem.layoutResId,
                layout,
                true)
                .setVariable(56, commentItem)
        }
    }
}

@BindingAdapter("watchState", "watchButtonStyle", requireAll = false)
@JvmOverloads
fun setWatchState(watchButtonView: WatchButtonView, willBeenSet: WatchButtonViewModel?, buttonStyle: WatchButtonView.WatchButtonStyle? = null) {
    // Style is applied before the model; a null for either keeps what the button already has.
    buttonStyle?.let { watchButtonView.setStyle(it) }

    willBeenSet?.let { watchButtonView.setModel(it) }
}

fun tagHandler(view: TextView, @DimenRes imageSizeDef: Int, verticalAlignment: ImageSpanVerticalAlignment): HopperTagHandler {

    // The icon size is read from the dimension resource in pixels; colors are handled in Android
    // ARGB form.
    val tagHandler = HopperTagHandler(
            context = view.context,
            colorMode = ColorMode.ArgbAndroid,
            iconSize = view.context.resources.getDimensionPixelSize(imageSizeDef),
            iconVerticalAlignment = verticalAlignment,
    )

    // The handler is bound to the view with forView before it is returned for HTML parsing.
    tagHandler.forView(view)
    return tagHandler
}

@BindingAdapter("discountViewModel")
fun setDiscountViewModel(view: DiscountView, discountViewModel: DiscountViewModel?) {
    // A null model is passed straight to the view.
    view.discountViewModel = discountViewModel
}

/**
 * The pricing view lays out only a model paired with its stay period; either one missing clears it.
 */
@BindingAdapter("discountViewModel", "dayRange")
fun setDiscountViewModel(view: ListTotalPricingView, discountViewModel: DiscountViewModel?, dayRange: DayRange?) {
    // Example: a model with a null dayRange sets null, the same as no model at all.
    view.discountAndPeriod = if (discountViewModel != null && dayRange != null) discountViewModel to dayRange else null
}

@BindingAdapter("score")
fun setScore(view: TripAdvisorScoreView, score: Double?) {
    // Without a score the view keeps the images it shows.
    score?.let { view.setScore(it) }
}

@BindingAdapter("starRating")
fun setStarRating(view: TextView, starRating: StarRating?) {
    // Gone when the rating is missing or not available, as in the lodging list.
    val stars = starRating?.toInt()
    view.visibility = if (stars == null) View.GONE else View.VISIBLE
    // The star count is both the plural quantity and the printed number; with no count the text is
    // cleared.
    view.text = stars?.let { view.resources.getQuantityString(R.plurals.star_rating_without_dot, it, it) }
}

/**
 * One item_policy row per check-in policy, in list order. Rows are rebuilt only when the list's
 * hash differs from the one kept in the container's tag; a null list clears the rows.
 */
fun lodgingPoliciesList(container: LinearLayout, policies: List<LodgingCheckInInstructions.LodgingCheckInPolicy>?) {
    // Example: a null list stores 0 and removes the rows; an empty list has hash 1, so it removes
    // them too but inflates none.
    val newHash = policies?.hashCode() ?: 0
    if (container.tag == newHash) return
    container.removeAllViews()
    container.tag = newHash
    val inflater = LayoutInflater.from(container.context)
    // Rows are inflated attached to the container, with no binding component.
    policies?.forEach { policy ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_policy, container, true, null)
        // 56 is the variable id that ItemPolicyBindingImpl reads its item from.
        binding.setVariable(56, policy)
        // Binds each row at once rather than on the next frame.
        binding.executePendingBindings()
    }
}

/**
 * The sorting label names the sort order in use. A null choice leaves the label as it is.
 */
@BindingAdapter("sortChoice")
fun sortChoice(textView: TextView, sortChoice: com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice?) {
    if (sortChoice != null) textView.setText(sortChoice.resId)
}

/**
 * Shows the CFAR info rows through one CfarInfoAdapter kept on the list; a null list empties it.
 */
@BindingAdapter("iconTextRows")
fun iconTextRows(recyclerView: RecyclerView, rows: List<com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow>?) {
    // An adapter of any other type is replaced by a new CfarInfoAdapter, which then receives every
    // later list; the adapters below follow the same rule.
    val adapter = recyclerView.adapter as? com.eldevan.mountainview.lodging.cfar.info.model.CfarInfoAdapter
        ?: com.eldevan.mountainview.lodging.cfar.info.model.CfarInfoAdapter().also { recyclerView.adapter = it }
    adapter.submitList(rows ?: emptyList())
}

/**
 * Shows the room info rows (amenities with their small icons, headers, descriptions and dividers)
 * through one RoomInfoAdapter kept on the list; a null list empties it.
 */
@BindingAdapter("amenitiesSmallIcon")
fun setAmenitiesSmallIcon(recyclerView: RecyclerView, rows: List<com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem>?) {
    val adapter = recyclerView.adapter as? com.eldevan.mountainview.lodging.room.info.RoomInfoAdapter
        ?: com.eldevan.mountainview.lodging.room.info.RoomInfoAdapter().also { recyclerView.adapter = it }
    adapter.submitList(rows ?: emptyList())
}

/**
 * Shows the compare-price rows through one ComparePricesAdapter kept on the list; a null list
 * empties it.
 */
@BindingAdapter("comparePrices")
fun comparePricesView(recyclerView: RecyclerView, rows: List<com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem>?) {
    val adapter = recyclerView.adapter as? com.eldevan.mountainview.lodging.details.viewmodel.ComparePricesAdapter
        ?: com.eldevan.mountainview.lodging.details.viewmodel.ComparePricesAdapter().also { recyclerView.adapter = it }
    adapter.submitList(rows ?: emptyList())
}

/**
 * Puts the hotel's location and name on the map card; taps call onLocationClick. Nothing is drawn
 * until both location and name are given.
 */
@BindingAdapter("location", "hotelName", "onLocationClick")
fun setLocationAndName(
    view: com.eldevan.mountainview.lodging.details.location.LocationView,
    location: com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails?,
    hotelName: String?,
    onLocationClick: (() -> Unit)?
) {
    // The listener is replaced on each binding, and a null onLocationClick removes it.
    view.onLocationClickListener = onLocationClick?.let { onClick ->
        object : com.eldevan.mountainview.lodging.details.location.LocationView.OnLocationClickListener {
            override fun onLocationClicked() = onClick()
        }
    }
    if (location != null && hotelName != null) {
        view.setHotelLocationAndName(location, hotelName)
    }
}

/**
 * Shows the detailed amenity rows through one AmenityRowAdapter kept on the list; a null list
 * empties it.
 */
@BindingAdapter("amenitiesDetailedList")
fun setAmenitiesDetailedList(recyclerView: RecyclerView, rows: List<com.eldevan.mountainview.lodging.details.amenities.AmenityRowItem>?) {
    val adapter = recyclerView.adapter as? com.eldevan.mountainview.lodging.details.amenities.AmenityRowAdapter
        ?: com.eldevan.mountainview.lodging.details.amenities.AmenityRowAdapter().also { recyclerView.adapter = it }
    adapter.submitList(rows ?: emptyList())
}

/**
 * Shows the checkbox options through one CheckboxListAdapter kept on the list; a null list
 * empties it.
 */
@BindingAdapter("checkboxItems")
fun setCheckboxItems(recyclerView: RecyclerView, options: List<com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption>?) {
    val adapter = recyclerView.adapter as? com.eldevan.mountainview.lodging.views.checkboxlist.CheckboxListAdapter
        ?: com.eldevan.mountainview.lodging.views.checkboxlist.CheckboxListAdapter().also { recyclerView.adapter = it }
    adapter.submitList(options ?: emptyList())
}

/**
 * The toggle reads "show less" while more is shown and "show more" while less is shown; with
 * nothing more to show (or no state) it is hidden.
 */
@BindingAdapter("expandState")
fun setExpandState(textView: TextView, state: com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState?) {
    when (state) {
        com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState.MORE_SHOWN -> {
            textView.setText(R.string.show_less)
            textView.visibility = View.VISIBLE
        }
        com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState.LESS_SHOWN -> {
            textView.setText(R.string.show_more)
            textView.visibility = View.VISIBLE
        }
        com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState.NO_MORE, null -> textView.visibility = View.GONE
    }
}

/**
 * Fills the row with one small icon per amenity, at most as many as the integer resource
 * maxCountRes allows; a null list leaves the row empty.
 */
@BindingAdapter("roomAmenities", "maxAmenityCount")
fun setRoomAmenities(
    layout: LinearLayout,
    amenities: List<com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel>?,
    maxCountRes: Int
) {
    layout.removeAllViews()
    val inflater = LayoutInflater.from(layout.context)
    // maxCountRes is a resource id read as an integer; example: a value of 4 with six amenities
    // shows the first 4 icons. Every binding removes and reinflates all icons.
    amenities.orEmpty().take(layout.resources.getInteger(maxCountRes)).forEach { amenity ->
        com.eldevan.mountainview.lodging.databinding.ViewRoomAmenityIconSmallBinding.inflate(inflater, layout, true).setItem(amenity)
    }
}

/**
 * Counts the hotels the user-rating filter keeps; a null state leaves the previous text.
 */
@BindingAdapter("userRatingFilterResults")
fun setUserRatingFilterResults(textView: TextView, state: com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewMvi.State?) {
    if (state != null) {
        // The match count is both the plural quantity and the printed number.
        textView.text = textView.resources.getQuantityString(R.plurals.hotels_count_template, state.numMatchingHotels, state.numMatchingHotels)
    }
}

/**
 * Hands the slider the values it weighs; null values leave the slider as it is.
 */
@BindingAdapter("consideredSliderValues", "bandwidthScalingCoefficient")
fun set2DSliderValues(slider: com.eldevan.mountainview.lodging.views.slider.Slider2dView, values: List<Long>?, bandwidthScalingCoefficient: Double) {
    // bandwidthScalingCoefficient is passed to the slider unchanged with the values.
    if (values != null) slider.setConsideredValues(values, bandwidthScalingCoefficient)
}
