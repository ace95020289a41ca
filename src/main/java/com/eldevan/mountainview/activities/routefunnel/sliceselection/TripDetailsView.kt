/*
 * Shows the fare details of one trip slice. The constructor inflates view_trip_details into this
 * layout and caches its child views; bind then fills a header, cancellation, change, carry-on,
 * checked-bag and seat-selection rows, and a restrictions list from a FareClassTripDetailsItem.
 * Each row reads one part of the item's restrictions and is hidden when that part is empty.
 * Otherwise its icon comes from setUpRestrictionSymbolIcon, and its text style and link come from
 * setUpWarningMessageWithLink or setUpInfoIcon. Click handlers and link spans registered in bind
 * read tripDetailsItem and browserNavigatorLazy only when tapped, so they act on the item from the
 * most recent bind.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import com.eldevan.air.api.solutions.restrictions.PenaltiesInfo
import com.eldevan.air.api.solutions.restrictions.PenaltyWithWarning
import com.eldevan.air.api.solutions.restrictions.RestrictionWithInfo
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.air.api.solutions.restrictions.RestrictionsSymbol
import com.eldevan.androidktx.toColorFromHexArgbOrNull
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.api.asLink
import com.eldevan.mountainview.air.api.message
import com.eldevan.mountainview.adapters.sliceselect.RestrictionAdapter
import com.eldevan.mountainview.air.protection.ProtectionCategory
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.AirlineImages
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.viewmodels.FareClassItem
import com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.navigation.ScopedInjectionInterop

class TripDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Every view field is assigned once in init from the inflated layout and never replaced; bind
     * only changes their content, style, visibility and click handlers.
     */
    val detailsRecyclerView: RecyclerView
    val tripDetailsHeader: View
    val headerTitle: TextView
    val headerAirlineIcon: ImageView
    val headerAirlineAndBrandDetails: TextView

    val seatSelectionSubtitleTextView: TextView
    val seatSelectionIcon: ImageView
    val seatSelectionContainer: View
    val seatSelectionInfoIcon: View

    val carryOnContainer: View
    val carryOnSubtitleTextView: TextView
    val bagInfoIcon: View
    val carryOnBagsIcon: ImageView

    val checkBagsLayout: RelativeLayout
    val checkBagsTitleTextView: TextView
    val checkBagsSubtitleTextView: TextView
    val checkedBagsIcon: ImageView
    val checkedBagsInfoIcon: View

    val cancellationsContainer: RelativeLayout
    val cancellationsSubtitleTextView: TextView
    val cancellationInfoIcon: View
    val cancellationIcon: ImageView

    val changesContainer: RelativeLayout
    val changesSubtitleTextView: TextView
    val changesIcon: ImageView
    val changesInfoIcon: View
    /**
     * Nothing is looked up at construction. The first read, from a tapped link or from bind when
     * restrictions exist, walks the context chain once and caches the navigator for all later
     * reads.
     */
    val browserNavigatorLazy: Lazy<BrowserNavigator> = lazy {
        var current: Context = context
        // Unwrap context wrappers until the hosting activity is reached, if there is one
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        // Throws ClassCastException when the chain ends without reaching an Activity.
        ScopedInjectionInterop.unsafeInjectScoped(current as Activity, BrowserNavigator::class.java).value
    }

    /**
     * Assigned first thing in bind. Handlers read this property when clicked, not the value
     * captured at registration, so a handler from an earlier bind acts on the newest item.
     */
    lateinit var tripDetailsItem: FareClassItem.FareClassTripDetailsItem

    init {
        // Inflating with attachToRoot set to true adds the layout's views under this
        // RelativeLayout, so the lookups below search this view's own hierarchy.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.view_trip_details, this, true)
        // These explicit casts throw ClassCastException if the layout's view at that id has a
        // different type.
        detailsRecyclerView = root.findViewById<View>(R.id.detailsList) as RecyclerView
        tripDetailsHeader = root.findViewById(R.id.tripDetailsHeader)
        headerTitle = root.findViewById(R.id.headerTitle)
        headerAirlineIcon = root.findViewById(R.id.airlineIcon)
        headerAirlineAndBrandDetails = root.findViewById(R.id.airlineAndBrandLabel)
        seatSelectionSubtitleTextView = root.findViewById(R.id.seatSelectionSubtext)
        seatSelectionIcon = root.findViewById(R.id.tripDetailsSeatSelectionIcon)
        seatSelectionContainer = root.findViewById(R.id.tripDetailsSeatSelectionContainer)
        seatSelectionInfoIcon = root.findViewById(R.id.tripDetailsSeatSelectionInfoIcon)
        carryOnContainer = root.findViewById<View>(R.id.tripDetailsCarryOnContainer)
        carryOnSubtitleTextView = root.findViewById(R.id.carryOnSubtext)
        bagInfoIcon = root.findViewById(R.id.bagInfoIcon)
        carryOnBagsIcon = root.findViewById(R.id.tripDetailsCarryOnBagsIcon)
        checkBagsLayout = root.findViewById<View>(R.id.checkedBagsLayout) as RelativeLayout
        checkBagsTitleTextView = root.findViewById(R.id.checkedBagsTitle)
        checkBagsSubtitleTextView = root.findViewById(R.id.checkedBagsSubtext)
        checkedBagsIcon = root.findViewById(R.id.tripDetailsCheckedBagsIcon)
        checkedBagsInfoIcon = root.findViewById<View>(R.id.checkedBagsInfoIcon)
        cancellationsContainer = root.findViewById<View>(R.id.cancellationsContainer) as RelativeLayout
        cancellationsSubtitleTextView = root.findViewById(R.id.cancellationsSubtext)
        cancellationInfoIcon = root.findViewById(R.id.tripDetailsCancellationInfoIcon)
        cancellationIcon = root.findViewById(R.id.tripDetailsCancellationIcon)
        changesContainer = root.findViewById<View>(R.id.tripDetailsChangesContainer) as RelativeLayout
        changesSubtitleTextView = root.findViewById(R.id.changesSubtext)
        changesIcon = root.findViewById(R.id.tripDetailsChangesIcon)
        changesInfoIcon = root.findViewById<View>(R.id.tripDetailsChangesInfoIcon)
    }

    /**
     * Runs the rows in a fixed order: header, cancellation, change, carry-on, checked bags, seat
     * selection, then the restrictions list. Storing the item first matters, because
     * tripDetailsItem is read by the handlers that are subscribed later in this method.
     */
    fun bind(item: FareClassItem.FareClassTripDetailsItem) {
        tripDetailsItem = item
        val brandName = Option.of(item.brandName)
        val destination = Option.of(item.destinationName)
        // Only MultiTicketOutbound, MultiTicketReturn and MultiCity yield a slice name, and each
        // of them also makes the header visible. For any other type the result is empty and the
        // header's visibility is left as it was.
        val sliceName = tripDetailsItem.tripDetailsType
            .let {
                if (FareClassItem.TripDetailsType.MultiTicketOutbound == it) Option.of(
                    context.getString(R.string.flight_outbound_name))
                    .also { tripDetailsHeader.visibility = View.VISIBLE }
                else if (FareClassItem.TripDetailsType.MultiTicketReturn == it) Option.of(
                    context.getString(R.string.flight_return_name))
                    .also { tripDetailsHeader.visibility = View.VISIBLE }
                else if (it is FareClassItem.TripDetailsType.MultiCity) Option.of(
                    tripDetailsItem.currentSlice.originName)
                    .also { tripDetailsHeader.visibility = View.VISIBLE }
                else Option.none<String>()
            }
        // The title is set only when both the destination and the slice name are present. For
        // example, a MultiCity slice with origin Boston and destination Denver formats
        // generic_a_to_b with (Boston, Denver). If either value is missing, headerTitle keeps its
        // previous text.
        destination.flatMap { destinationName ->
            sliceName.map { originName ->
                context.getString(R.string.generic_a_to_b, originName, destinationName)
            }
        }.foreach(headerTitle::setText)

        headerAirlineIcon.setImageResource(
            AirlineImages.getResCode(context, tripDetailsItem.airlineCode))
        val airlineName = tripDetailsItem.airlineName
        // With a brand, the label is a_dot_b formatted as (airline, brand); without one, it is the
        // airline name alone.
        headerAirlineAndBrandDetails.text = brandName
            .map { brand -> resources.getString(R.string.a_dot_b, airlineName, brand) }
            .getOrElse(airlineName)

        // An empty result hides the whole cancellation row.
        val penaltyWithWarning = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map<PenaltiesInfo> { it.penaltiesInfo }
            .map { it.cancelPenalty }
        if (penaltyWithWarning.isEmpty) {
            cancellationsContainer.visibility = View.GONE
        } else {
            val penalty = penaltyWithWarning.get()
            val banner = penalty.banner
            // The banner replaces the normal penalty text only when the item also accepts the CFAR
            // protection category. Then the text comes from the banner, the icon is forced to
            // Included, and the info icon is hidden.
            if (banner != null && tripDetailsItem.acceptedProtectionCategories.contains(
                    ProtectionCategory.CFAR)
            ) {
                cancellationsSubtitleTextView.setText(banner.text)
                // If the banner's tint does not parse to a color, the result is null and the text
                // keeps its current color.
                banner.tintColor.toColorFromHexArgbOrNull()?.let(
                    cancellationsSubtitleTextView::setTextColor)
                setUpRestrictionSymbolIcon(RestrictionsSymbol.Included,
                    cancellationIcon)
                cancellationInfoIcon.visibility = View.GONE
            } else {
                // Assumes the penalty is either HasFee or NoFee, since the NoFee branch casts. A
                // HasFee message is wrapped in cancel_fee_message. setUpWarningMessageWithLink
                // below builds the same text again and replaces this value.
                cancellationsSubtitleTextView.text =
                    if (penalty.penalty is MaybeHasFee.HasFee) context.getString(R.string.cancel_fee_message,
                        (penalty.penalty as MaybeHasFee.HasFee).message())
                    else (penalty.penalty as MaybeHasFee.NoFee).message
                // Passing 0 as the default means an Unknown symbol clears the cancellation icon,
                // whereas the other rows fall back to the generic system icon.
                setUpRestrictionSymbolIcon(penalty.symbol,
                    cancellationIcon, 0)
                setUpWarningMessageWithLink(
                    cancellationsSubtitleTextView,
                    cancellationInfoIcon,
                    penalty,
                    TripDetailsFareRestrictionType.CANCEL)
            }
        }

        // The change row mirrors the cancellation row but checks the CHFAR category, and its text
        // is set only through setUpWarningMessageWithLink.
        val changePenaltyWithWarning = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map<PenaltiesInfo> { it.penaltiesInfo }
            .map { it.changePenalty }
        if (changePenaltyWithWarning.isEmpty) {
            changesContainer.visibility = View.GONE
        } else {
            val penalty = changePenaltyWithWarning.get()
            val banner = penalty.banner
            if (banner != null && tripDetailsItem.acceptedProtectionCategories.contains(
                    ProtectionCategory.CHFAR)
            ) {
                changesSubtitleTextView.setText(banner.text)
                banner.tintColor.toColorFromHexArgbOrNull()?.let(
                    changesSubtitleTextView::setTextColor)
                setUpRestrictionSymbolIcon(RestrictionsSymbol.Included,
                    changesIcon)
                changesInfoIcon.visibility = View.GONE
            } else {
                setUpRestrictionSymbolIcon(penalty.symbol,
                    changesIcon)
                setUpWarningMessageWithLink(
                    changesSubtitleTextView,
                    changesInfoIcon,
                    penalty,
                    TripDetailsFareRestrictionType.CHANGE)
            }
        }

        val carryOnInfo = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map { it.carryOnInfo }

        // This subscription is made on every bind. At click time it calls onShowBaggageInfo only
        // if baggageFeeUrl holds a URL, but it reports BAGGAGE whenever onShowFareRestriction is
        // set.
        Behaviors.onClick(bagInfoIcon).subscribe { _ ->
            tripDetailsItem.baggageFeeUrl.foreach { url -> tripDetailsItem.onShowBaggageInfo(url) }
            tripDetailsItem.onShowFareRestriction?.invoke(TripDetailsFareRestrictionType.BAGGAGE)
        }
        if (!carryOnInfo.isEmpty) {
            val info = carryOnInfo.get()
            setUpRestrictionSymbolIcon(info.symbol,
                carryOnBagsIcon)
            carryOnSubtitleTextView.text = info.description
            // A Warn level switches the text to the TripDetailsAlert style; every other level uses
            // SecondaryBodyCopy. The seat row and setUpWarningMessageWithLink apply the same rule.
            carryOnSubtitleTextView.setTextAppearance(
                if (info.fareWarningLevel is FareWarningLevel.Warn)
                    R.style.TripDetailsAlert
                else com.eldevan.remote_ui.R.style.SecondaryBodyCopy)
        } else {
            carryOnContainer.visibility = View.GONE
        }

        val baggageInfo = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map<RestrictionWithInfo> { it.detailBaggageInfo }
        // A BaggageLinkBinder is attached only when a fee URL exists, so without a URL the
        // checked-bags info icon gets no click handler and its visibility is not changed here.
        baggageInfo.foreach { info ->
            checkBagsTitleTextView.text = info.title
            checkBagsSubtitleTextView.text = info.body
            setUpRestrictionSymbolIcon(info.symbol, checkedBagsIcon)
            tripDetailsItem.baggageFeeUrl.foreach(BaggageLinkBinder(this, checkedBagsInfoIcon))
        }
        // The checked-bags layout is the only row whose visibility bind sets in both directions,
        // so it is also shown again when baggage info is present.
        checkBagsLayout.visibility = if (baggageInfo.isEmpty) View.GONE else View.VISIBLE

        val seatSelInfo = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map { it.seatInfo }
        if (!seatSelInfo.isEmpty) {
            val info = seatSelInfo.get()
            seatSelectionSubtitleTextView.text = info.description
            setUpRestrictionSymbolIcon(info.symbol,
                seatSelectionIcon)
            seatSelectionSubtitleTextView.setTextAppearance(
                if (info.fareWarningLevel is FareWarningLevel.Warn)
                    R.style.TripDetailsAlert
                else com.eldevan.remote_ui.R.style.SecondaryBodyCopy)
            // The seat info icon is shown only when the warning level converts to a link, as
            // decided in setUpInfoIcon.
            setUpInfoIcon(info.fareWarningLevel,
                seatSelectionInfoIcon,
                TripDetailsFareRestrictionType.SEAT_SELECTION)
        } else {
            seatSelectionContainer.visibility = View.GONE
        }

        val restrictionsWithInfo = Option.of<Restrictions>(tripDetailsItem.restrictions)
            .map { it.restrictionsWithInfo }
        val layoutManager = LinearLayoutManager(context)
        detailsRecyclerView.layoutManager = layoutManager
        // The layout manager is replaced on every bind, but the adapter only when there are
        // restrictions.
        restrictionsWithInfo.foreach { items ->
            detailsRecyclerView.adapter = RestrictionAdapter(items, tripDetailsItem, browserNavigatorLazy.value)
        }
    }

    /**
     * asLink is evaluated twice, once to decide visibility and once to get the link. Each call
     * with a link adds another click subscription on infoIconView, which opens the link and
     * reports the given type.
     */
    fun setUpInfoIcon(fareWarningLevel: FareWarningLevel,
                      infoIconView: View,
                      type: TripDetailsFareRestrictionType) {
        if (fareWarningLevel.asLink().isEmpty) {
            infoIconView.visibility = View.GONE
        } else {
            infoIconView.visibility = View.VISIBLE
            fareWarningLevel.asLink().foreach { link ->
                Behaviors.onClick(infoIconView).subscribe { _ ->
                    browserNavigatorLazy.value.openLinkInFramedWebView(link.link)
                    tripDetailsItem.onShowFareRestriction?.invoke(type)
                }
            }
        }
    }

    /**
     * Chooses between three outcomes. With no link, the plain message is shown and the icon is
     * hidden. With a link and a URL inside the message text, that URL becomes tappable and the
     * icon is hidden. With a link but no URL in the text, the plain message is shown and the
     * separate info icon opens the link.
     */
    fun setUpWarningMessageWithLink(subtitleView: TextView,
                                    infoIconView: View,
                                    warning: PenaltyWithWarning,
                                    type: TripDetailsFareRestrictionType) {
        val fareWarningLevel = warning.fareWarningLevel
        subtitleView.setTextAppearance(
            if (fareWarningLevel is FareWarningLevel.Warn) R.style.TripDetailsAlert
            else com.eldevan.remote_ui.R.style.SecondaryBodyCopy)
        // Only CANCEL wraps a HasFee fee in cancel_fee_message. CHANGE and every NoFee penalty use
        // the penalty's own message unchanged.
        val message = if (type == TripDetailsFareRestrictionType.CANCEL && warning.penalty is MaybeHasFee.HasFee)
            context.getString(R.string.cancel_fee_message, (warning.penalty as MaybeHasFee.HasFee).message())
        else warning.penalty.message()

        if (fareWarningLevel.asLink().isEmpty) {
            infoIconView.visibility = View.GONE
            subtitleView.text = message
        } else {
            fareWarningLevel.asLink().foreach { link ->
                val actualLink = link.link
                val span = SpannableString(message)
                // Only the first URL-like match in the message is used. For example, if a match
                // covers characters 10 to 25, the span covers [10, 25), and any later matches stay
                // plain text.
                val matcher = Patterns.WEB_URL.matcher(message)
                if (matcher.find()) {
                    // The span opens the link taken from the warning level, not the URL text it
                    // covers, so the displayed address and the opened page can differ.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            browserNavigatorLazy.value.openLinkInFramedWebView(actualLink)
                            tripDetailsItem.onShowFareRestriction?.invoke(type)
                        }

                        // Replaces the default link styling: the span is drawn in blue_50 with no
                        // underline.
                        override fun updateDrawState(paint: TextPaint) {
                            paint.color = ContextCompat.getColor(context, com.eldevan.ground.api.R.color.blue_50)
                            paint.isUnderlineText = false
                        }
                    }
                    span.setSpan(clickableSpan,
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    infoIconView.visibility = View.GONE
                    subtitleView.text = span
                    // Without a LinkMovementMethod the TextView does not pass taps to its
                    // ClickableSpan, so the link would not respond.
                    subtitleView.movementMethod = LinkMovementMethod()
                } else {
                    subtitleView.text = message
                    // Falls back to the info icon, which setUpInfoIcon makes visible here because
                    // this branch is reached only when a link exists.
                    setUpInfoIcon(fareWarningLevel, infoIconView, type)
                }
            }
        }
    }

    companion object {
        /**
         * Sets up the symbol to show with the restriction.
         * Unknown symbols use [defaultIcon].
         */
        @JvmStatic
        @JvmOverloads
        fun setUpRestrictionSymbolIcon(symbol: RestrictionsSymbol,
                                       carryOnBagsIcon: ImageView,
                                       defaultIcon: Int = com.eldevan.remote_ui.R.drawable.ic_system_generic) {
            // Any symbol not listed here leaves the ImageView's current image unchanged.
            when (symbol) {
                RestrictionsSymbol.Unavailable -> carryOnBagsIcon.setImageResource(
                    com.eldevan.remote_ui.R.drawable.crossout_icon)
                RestrictionsSymbol.Included -> carryOnBagsIcon.setImageResource(
                    com.eldevan.remote_ui.R.drawable.checkmark_icon)
                RestrictionsSymbol.Purchasable -> carryOnBagsIcon.setImageResource(
                    com.eldevan.remote_ui.R.drawable.ic_summary_money)
                RestrictionsSymbol.Unknown -> carryOnBagsIcon.setImageResource(defaultIcon)
                RestrictionsSymbol.ExtraPerk -> carryOnBagsIcon.setImageResource(
                    com.eldevan.remote_ui.R.drawable.ic_perks)
                else -> Unit
            }
        }
    }
}
