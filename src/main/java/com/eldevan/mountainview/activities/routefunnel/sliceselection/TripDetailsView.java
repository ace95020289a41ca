/*
 * Renders the fare-restriction panel for one trip slice. It shows a header with the route, airline
 * icon and fare brand, then either a RecyclerView of restrictions or a fixed set of cancellation,
 * change, carry-on, checked-bag and seat rows. Every constructor calls init, which inflates the
 * layout and caches the child views. bind then stores the item and picks one of the two layouts
 * based on whether initRestrictionList reports a non-empty list. Each fixed row reads an Option
 * from the item's restrictions and hides its container when the value is absent; otherwise it sets
 * a symbol icon, text, a warning-dependent style and an optional link. Link and info-icon taps
 * open WebViewActivity and report the restriction type back to the bound item.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.WebViewActivity;
import com.eldevan.mountainview.adapters.sliceselect.RestrictionAdapter;
import com.eldevan.mountainview.models.v2.prediction.RestrictionWarningLevel;
import com.eldevan.mountainview.models.v2.prediction.RestrictionWithInfo;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.models.v2.prediction.Restrictions.CarryOnInfo;
import com.eldevan.mountainview.models.v2.prediction.Restrictions.PenaltiesInfo;
import com.eldevan.mountainview.models.v2.prediction.Restrictions.PenaltyWithWarning;
import com.eldevan.mountainview.models.v2.prediction.Restrictions.RestrictionsSymbol;
import com.eldevan.mountainview.models.v2.prediction.Restrictions.SeatSelectionInfo;
import com.eldevan.mountainview.utils.AirlineImages;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.viewmodels.FareClassItem;
import com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType;

import java.util.List;
import java.util.regex.Matcher;

import static com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType.BAGGAGE;
import static com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType.CANCEL;
import static com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType.SEAT_SELECTION;
import static com.eldevan.mountainview.views.Behaviors.onClick;

public class TripDetailsView extends RelativeLayout {

    /**
     * Resource id 0 is the fallback for an Unknown symbol on the cancellation row only, so that
     * row gets no drawable instead of the generic lines icon the other rows use.
     */
    @DrawableRes
    private static final int NO_DRAWABLE_RES_ID = 0;

    /**
     * Set by bind and read by every init step and by the click handlers when they fire, so taps
     * always act on the most recently bound item.
     */
    private FareClassItem.FareClassTripDetailsItem tripDetailsItem;

    private RecyclerView detailsRecyclerView;

    private TextView headerTitle;
    private TextView headerAirlineAndBrandDetails;
    private ImageView headerAirlineIcon;

    private LinearLayout bagsContainer;
    private RelativeLayout checkBagsLayout;
    private TextView checkBagsTitleTextView;
    private TextView checkBagsSubtitleTextView;
    private ImageView checkedBagsIcon;
    private View checkedBagsInfoIcon;
    private View carryOnContainer;
    private View bagInfoIcon;

    private TextView carryOnSubtitleTextView;
    private ImageView carryOnBagsIcon;

    private LinearLayout cancellationsAndChangesContainer;
    private RelativeLayout cancellationsContainer;
    private ImageView cancellationIcon;
    private TextView cancellationsSubtitleTextView;
    private View cancellationInfoIcon;

    private RelativeLayout changesContainer;
    private ImageView changesIcon;
    private TextView changesSubtitleTextView;
    private View changesInfoIcon;

    private TextView seatSelectionSubtitleTextView;
    private ImageView seatSelectionIcon;
    private View seatSelectionContainer;
    private View seatSelectionInfoIcon;

    /**
     * All three constructors call init, so every cached view field is filled before bind can run.
     */
    public TripDetailsView(Context context) {
        super(context);
        init(context);
    }

    public TripDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this view;
     * every lookup below depends on those ids existing in view_trip_details.
     */
    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_trip_details, this, true);

        detailsRecyclerView = (RecyclerView) view.findViewById(R.id.detailsList);
        headerTitle = (TextView) view.findViewById(R.id.headerTitle);
        headerAirlineIcon = (ImageView) view.findViewById(R.id.airlineIcon);
        headerAirlineAndBrandDetails = (TextView) view.findViewById(R.id.airlineAndBrandLabel);
        seatSelectionSubtitleTextView = (TextView) view.findViewById(R.id.seatSelectionSubtext);
        seatSelectionIcon = (ImageView) view.findViewById(R.id.tripDetailsSeatSelectionIcon);
        seatSelectionContainer = view.findViewById(R.id.tripDetailsSeatSelectionContainer);
        seatSelectionInfoIcon = view.findViewById(R.id.tripDetailsSeatSelectionInfoIcon);

        bagsContainer = (LinearLayout) view.findViewById(R.id.bagsContainer);
        carryOnContainer = view.findViewById(R.id.tripDetailsCarryOnContainer);
        carryOnSubtitleTextView = (TextView) view.findViewById(R.id.carryOnSubtext);
        bagInfoIcon = view.findViewById(R.id.bagInfoIcon);
        carryOnBagsIcon = (ImageView) view.findViewById(R.id.tripDetailsCarryOnBagsIcon);
        checkBagsLayout = (RelativeLayout) view.findViewById(R.id.checkedBagsLayout);
        checkBagsTitleTextView = (TextView) view.findViewById(R.id.checkedBagsTitle);
        checkBagsSubtitleTextView = (TextView) view.findViewById(R.id.checkedBagsSubtext);
        checkedBagsIcon = (ImageView) view.findViewById(R.id.tripDetailsCheckedBagsIcon);
        checkedBagsInfoIcon = view.findViewById(R.id.checkedBagsInfoIcon);

        cancellationsAndChangesContainer = (LinearLayout) view.findViewById(R.id.cancelAndChangeContainer);
        cancellationsContainer = (RelativeLayout) view.findViewById(R.id.cancellationsContainer);
        cancellationsSubtitleTextView = (TextView) view.findViewById(R.id.cancellationsSubtext);
        cancellationInfoIcon = view.findViewById(R.id.tripDetailsCancellationInfoIcon);
        cancellationIcon = (ImageView) view.findViewById(R.id.tripDetailsCancellationIcon);

        changesContainer = (RelativeLayout) view.findViewById(R.id.tripDetailsChangesContainer);
        changesSubtitleTextView = (TextView) view.findViewById(R.id.changesSubtext);
        changesIcon = (ImageView) view.findViewById(R.id.tripDetailsChangesIcon);
        changesInfoIcon = view.findViewById(R.id.tripDetailsChangesInfoIcon);
    }

    /**
     * The header is filled first. The restriction list is then tried. Only when it is absent or
     * empty are the fixed rows shown and filled.
     */
    public void bind(FareClassItem.FareClassTripDetailsItem tripDetailsItem) {
        this.tripDetailsItem = tripDetailsItem;

        initHeader();

        boolean hasRestrictionList = initRestrictionList();
        if (hasRestrictionList) {
            hideLegacyRestrictions();
        } else {
            // These containers are switched back to visible explicitly because an earlier bind on
            // the same view may have hidden them through hideLegacyRestrictions.
            cancellationIcon.setVisibility(View.VISIBLE);
            bagInfoIcon.setVisibility(View.VISIBLE);
            cancellationsAndChangesContainer.setVisibility(View.VISIBLE);
            bagsContainer.setVisibility(View.VISIBLE);
            initCancelFee();
            initChangeFee();
            initCarryOnBags();
            initCheckedBags();
            initSeatSelection();
        }
    }

    /**
     * The title is set only when both a destination name and a multi-ticket slice type are
     * present. For a MultiTicketReturn slice with a destination, generic_a_to_b is formatted with
     * the return name and that destination. For any other slice type tripType is none, the flatMap
     * yields none, and headerTitle keeps its existing text.
     */
    private void initHeader() {
        Option<String> fareTypeOption =
                Option.of(tripDetailsItem.getFareClassNameRes())
                        .map(fareClassNameRes -> getContext().getString(fareClassNameRes));

        Option<String> destinationName = Option.of(tripDetailsItem.getDestinationName());

        Option<String> tripType;

        switch (tripDetailsItem.getTripDetailsType()) {
            case MultiTicketOutbound:
                tripType = Option.of(getContext().getString(R.string.flight_outbound_name));
                break;
            case MultiTicketReturn:
                tripType = Option.of(getContext().getString(R.string.flight_return_name));
                break;
            default:
                tripType = Option.none();
                break;
        }

        destinationName
                .flatMap(destination -> tripType
                        .map(sliceType -> getContext().getString(R.string.generic_a_to_b, sliceType, destination)))
                .foreach(headerTitle::setText);

        headerAirlineIcon.setImageResource(AirlineImages.getResCode(tripDetailsItem.getAirlineCode(), getContext()));

        // With a fare class name the label is a_dot_b formatted with the airline name and the fare
        // name; without one it falls back to the bare airline name.
        String airlineDetailsString = fareTypeOption
                .map(fareTypeText -> getResources().getString(R.string.a_dot_b,
                        tripDetailsItem.getAirlineName(),
                        fareTypeText))
                .getOrElse(tripDetailsItem.getAirlineName());

        headerAirlineAndBrandDetails.setText(airlineDetailsString);
    }

    /**
     * Hides the fixed rows when the RecyclerView list is being used instead.
     */
    private void hideLegacyRestrictions() {
        cancellationIcon.setVisibility(View.GONE);
        cancellationInfoIcon.setVisibility(View.GONE);
        bagInfoIcon.setVisibility(View.GONE);
        cancellationsAndChangesContainer.setVisibility(View.GONE);
        bagsContainer.setVisibility(View.GONE);
    }

    /**
     * Walks restrictions, then penaltiesInfo, then cancelPenalty; a missing value at any step
     * hides the whole cancellations row.
     */
    private void initCancelFee() {
        Option<PenaltyWithWarning> cancellationsOption = Option.of(tripDetailsItem.getRestrictions())
                                                               .flatMap(Restrictions::penaltiesInfo)
                                                               .flatMap(PenaltiesInfo::cancelPenalty);

        if (cancellationsOption.isNotEmpty()) {
            PenaltyWithWarning cancellations = cancellationsOption.get();
            cancellationsContainer.setVisibility(View.VISIBLE);
            cancellationsSubtitleTextView.setText(cancellations.formatForCancelFee(getContext()));
            // Passes NO_DRAWABLE_RES_ID, so an Unknown cancellation symbol clears the icon rather
            // than showing the generic lines drawable.
            setUpRestrictionSymbolIcon(cancellations.symbol(), cancellationIcon, NO_DRAWABLE_RES_ID);
            // This also resets the subtitle's style and text; for CANCEL the text is again
            // formatForCancelFee, and it may become a clickable span.
            setUpWarningMessageWithLink(cancellationsSubtitleTextView,
                    cancellationInfoIcon,
                    cancellations,
                    CANCEL);
        } else {
            cancellationsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the cancel row, the subtitle text is set only inside setUpWarningMessageWithLink,
     * which uses penalty().message() for CHANGE.
     */
    private void initChangeFee() {
        Option<PenaltyWithWarning> changesOption = Option.of(tripDetailsItem.getRestrictions())
                                                         .flatMap(Restrictions::penaltiesInfo)
                                                         .flatMap(PenaltiesInfo::changePenalty);

        if (changesOption.isNotEmpty()) {
            PenaltyWithWarning changes = changesOption.get();
            changesContainer.setVisibility(View.VISIBLE);
            setUpRestrictionSymbolIcon(changes.symbol(), changesIcon);
            setUpWarningMessageWithLink(changesSubtitleTextView, changesInfoIcon, changes, TripDetailsFareRestrictionType.CHANGE);
        } else {
            changesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The baggage info icon gets its click handler whether or not carry-on info exists. A tap
     * first calls didTapBaggageFeeButton and then didTapFareRestriction with BAGGAGE.
     */
    private void initCarryOnBags() {
        Option<CarryOnInfo> baggageOptions = Option.of(tripDetailsItem.getRestrictions())
                                                   .flatMap(Restrictions::carryOnInfo);

        baggageFeeOnClick(bagInfoIcon);

        if (baggageOptions.isNotEmpty()) {
            CarryOnInfo baggage = baggageOptions.get();
            carryOnContainer.setVisibility(View.VISIBLE);
            setUpRestrictionSymbolIcon(baggage.symbol(), carryOnBagsIcon);
            carryOnSubtitleTextView.setText(baggage.description());
            // The text style follows the warning level: an alert style when the level is a
            // warning, otherwise secondary body copy.
            TextViewCompat.setTextAppearance(carryOnSubtitleTextView, styleForWarning(baggage.fareWarningLevel()));
        } else {
            carryOnContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The row is filled only when detailBaggageInfo is present, and its visibility is set
     * afterwards from the same Option. The info icon is driven by the restriction's optional url
     * rather than by a warning level.
     */
    private void initCheckedBags() {
        Option<RestrictionWithInfo> checkedBagOptions = Option.of(tripDetailsItem.getRestrictions())
                .flatMap(Restrictions::detailBaggageInfo);

        checkedBagOptions.foreach(checkedBag -> {
            setUpRestrictionSymbolIcon(checkedBag.symbol(), checkedBagsIcon);
            checkBagsTitleTextView.setText(checkedBag.title());
            checkBagsSubtitleTextView.setText(checkedBag.body());
            TextViewCompat.setTextAppearance(checkBagsSubtitleTextView, styleForWarning(checkedBag.restrictionWarningLevel()));
            setUpInfoIcon(checkedBag.url(), checkedBagsInfoIcon, BAGGAGE);
        });

        checkBagsLayout.setVisibility(checkedBagOptions.isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike the checked-bag row, the seat row's info icon is driven by the warning level's link,
     * through the FareWarningLevel overload of setUpInfoIcon.
     */
    private void initSeatSelection() {
        Option<SeatSelectionInfo> seatOption = Option.of(tripDetailsItem.getRestrictions())
                .flatMap(Restrictions::seatInfo);

        if (seatOption.isNotEmpty()) {
            SeatSelectionInfo seat = seatOption.get();
            seatSelectionContainer.setVisibility(View.VISIBLE);
            seatSelectionSubtitleTextView.setText(seat.description());
            setUpRestrictionSymbolIcon(seat.symbol(), seatSelectionIcon);
            TextViewCompat.setTextAppearance(seatSelectionSubtitleTextView, styleForWarning(seat.fareWarningLevel()));
            setUpInfoIcon(seat.fareWarningLevel(), seatSelectionInfoIcon, SEAT_SELECTION);
        } else {
            seatSelectionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * @return true if the restrictions carry a non-empty list of restrictions with info
     */
    private boolean initRestrictionList() {
        // map rather than flatMap: restrictionsWithInfo yields a plain list. Absent restrictions
        // clear the existing adapter.
        Option<List<RestrictionWithInfo>> options = Option.of(tripDetailsItem.getRestrictions())
                                                          .map(Restrictions::restrictionsWithInfo);

        // A fresh LinearLayoutManager is attached on every bind, before any adapter is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        detailsRecyclerView.setLayoutManager(linearLayoutManager);

        options.foreach(restrictionsList -> {
            RestrictionAdapter adapter = new RestrictionAdapter(restrictionsList, tripDetailsItem);
            detailsRecyclerView.setAdapter(adapter);
        });
        if (options.isEmpty) {
            detailsRecyclerView.setAdapter(null);
        }

        // If restrictions are present but the list is empty, an adapter with no items is still
        // set. The method then returns false, so bind falls back to the fixed rows.
        return options.map(list -> !list.isEmpty()).getOrElse(false);
    }

    /**
     * The two callbacks run in this order on each tap, and both use whichever item is bound at tap
     * time.
     */
    private void baggageFeeOnClick(View view) {
        onClick(view)
                .subscribe(event -> {
                    tripDetailsItem.didTapBaggageFeeButton();
                    tripDetailsItem.didTapFareRestriction(BAGGAGE);
                });
    }

    /**
     * Overload for the penalty and carry-on or seat warning level type. An asWarn value selects
     * TripDetailsAlert; anything else selects SecondaryBodyCopy.
     */
    @StyleRes
    private int styleForWarning(final Restrictions.FareWarningLevel fareWarningLevel) {
        if (fareWarningLevel.asWarn().isNotEmpty()) {
            return R.style.TripDetailsAlert;
        }
        return R.style.SecondaryBodyCopy;
    }

    /**
     * Same choice as the overload above, for the RestrictionWarningLevel type used by checked-bag
     * info.
     */
    @StyleRes
    private int styleForWarning(final RestrictionWarningLevel fareWarningLevel) {
        if (fareWarningLevel.asWarn().isNotEmpty()) {
            return R.style.TripDetailsAlert;
        }
        return R.style.SecondaryBodyCopy;
    }

    /**
     * There are three outcomes. With no link, the text is plain and the info icon is hidden. With
     * a link and a web address inside the message, that address becomes a clickable span and the
     * icon is hidden. With a link but no address in the text, the text stays plain and the info
     * icon opens the link.
     */
    private void setUpWarningMessageWithLink(final TextView messageTextView,
                                             final View infoIcon,
                                             final PenaltyWithWarning pair,
                                             final TripDetailsFareRestrictionType restrictionType) {
        final Restrictions.FareWarningLevel fareWarningLevel = pair.fareWarningLevel();
        TextViewCompat.setTextAppearance(messageTextView, styleForWarning(fareWarningLevel));
        // CANCEL messages are built by formatForCancelFee; every other restriction type uses the
        // penalty's own message.
        String message = restrictionType == CANCEL ? pair.formatForCancelFee(getContext()) : pair.penalty().message();
        if (fareWarningLevel.asLink().isEmpty) {
            infoIcon.setVisibility(View.GONE);
            messageTextView.setText(message);
        } else {
            fareWarningLevel.asLink().foreach(restrictionLink -> {
                final String fareRestrictionLink = restrictionLink.link();

                SpannableString spannableString = new SpannableString(message);
                // Only the first web-address match is made clickable; tapping it opens the
                // restriction's link, not the matched text.
                Matcher matcher = Patterns.WEB_URL.matcher(message);
                if (matcher.find()) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            launchWebView(fareRestrictionLink, restrictionType);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // The clickable range is drawn in sky blue without an underline.
                            ds.setColor(ContextCompat.getColor(getContext(), R.color.sky_blue));
                            ds.setUnderlineText(false);
                        }
                    }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    infoIcon.setVisibility(View.GONE);
                    messageTextView.setText(spannableString);
                    // LinkMovementMethod is what routes touches on the text to the ClickableSpan;
                    // without it the span would not respond to taps.
                    messageTextView.setMovementMethod(new LinkMovementMethod());
                } else {
                    messageTextView.setText(message);
                    setUpInfoIcon(fareWarningLevel, infoIcon, restrictionType);
                }

            });
        }
    }

    /**
     * Shows the icon and wires it to open the warning level's link when one exists; otherwise the
     * icon is hidden.
     */
    private void setUpInfoIcon(final Restrictions.FareWarningLevel fareWarningLevel,
                               final View infoIcon,
                               final TripDetailsFareRestrictionType restrictionType) {
        if (fareWarningLevel.asLink().isEmpty) {
            infoIcon.setVisibility(View.GONE);
        } else {
            infoIcon.setVisibility(View.VISIBLE);
            fareWarningLevel.asLink().foreach(link -> onClick(infoIcon)
                    .subscribe(event ->
                            launchWebView(link.link(), restrictionType)));
        }
    }

    /**
     * Same as the overload above, but the link comes from a plain optional url.
     */
    private void setUpInfoIcon(final Option<String> maybeUrl,
                               final View infoIcon,
                               final TripDetailsFareRestrictionType restrictionType) {
        if (maybeUrl.isEmpty) {
            infoIcon.setVisibility(View.GONE);
        } else {
            infoIcon.setVisibility(View.VISIBLE);
            maybeUrl.foreach(url -> onClick(infoIcon).subscribe(event -> launchWebView(url, restrictionType)));
        }
    }

    /**
     * Starts the web view first and then reports which restriction type was tapped to the bound
     * item.
     */
    final void launchWebView(final String link, final TripDetailsFareRestrictionType restrictionType) {
        WebViewActivity.launch(getContext(), link);
        tripDetailsItem.didTapFareRestriction(restrictionType);
    }

    /**
     * Maps each of the five symbols to a drawable. Unknown uses the caller-supplied resource,
     * which may be 0.
     */
    public static void setUpRestrictionSymbolIcon(final RestrictionsSymbol symbolType, final ImageView imageView, @DrawableRes int unknownDrawable) {
        switch (symbolType) {
            case Included:
                imageView.setImageResource(R.drawable.checkmark_icon);
                break;
            case Purchasable:
                imageView.setImageResource(R.drawable.money_icon);
                break;
            case Unavailable:
                imageView.setImageResource(R.drawable.crossout_icon);
                break;
            case Unknown:
                imageView.setImageResource(unknownDrawable);
                break;
            case ExtraPerk:
                imageView.setImageResource(R.drawable.ic_perks);
                break;
        }
    }

    /**
     * Default variant that shows the generic lines icon for Unknown symbols.
     */
    public static void setUpRestrictionSymbolIcon(final RestrictionsSymbol symbolType, final ImageView imageView) {
        setUpRestrictionSymbolIcon(symbolType, imageView, R.drawable.generic_lines_icon);
    }
}
