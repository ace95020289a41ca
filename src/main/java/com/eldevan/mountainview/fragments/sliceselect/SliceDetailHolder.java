/*
 * Compound view that details one flight slice. init inflates a caller-chosen header layout from a
 * ViewStub and hands it to a SliceDetailHeader strategy, then stores its inputs and builds the
 * body. The body lists each segment row with its warnings and layover note, then slice warnings,
 * then trip-wide warnings on the relevant leg. FlightDetailsHeader writes a title and a date.
 * ConfirmSliceHeader writes the price, a fare brand or pricing disclaimer, the date, and duration
 * with stops. RestrictedFares warnings are left out at all three warning levels.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.models.Segment;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

public class SliceDetailHolder extends FrameLayout {
    private PickableSlice pickableSlice;
    private AirData meta;
    private TripController tripController;
    private boolean hideAirlineInfo;

    /**
     * Inflating with attach true makes headerStub and segments descendants of this view, which
     * init and setSliceUi look up with findViewById.
     */
    public SliceDetailHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_slice_detail, this, true);
    }

    /**
     * Fills an already inflated header view; the header layout passed to init must contain the ids
     * the chosen strategy looks up.
     */
    public interface SliceDetailHeader {
        void init(View view, TripController tripController,
                  PickableSlice pickableSlice, TripController.TripPart part, AirData meta);
    }

    public static class FlightDetailsHeader implements SliceDetailHeader {
        @Override
        public void init(
                View view, TripController tripController, PickableSlice pickableSlice,
                TripController.TripPart part, AirData meta
        ) {
            Solutions.Slice slice = pickableSlice.slice();
            final TextView sliceTitle = (TextView) view.findViewById(R.id.sliceTitle);
            sliceTitle.setText(makeSliceTitle(view, part, tripController.getRoute()));

            final TextView durationLabel = (TextView) view.findViewById(R.id.durationLabel);
            durationLabel.setText(
                    LabelStrings.dateLongLabel(slice.getDepartureTime().toLocalDate())
            );
        }

        /**
         * Outbound names the destination city and Return names the origin city; any other part
         * gives an empty title.
         */
        private String makeSliceTitle(View headerView, TripController.TripPart part, Route route) {
            switch (part) {
                case Outbound:
                    return headerView.getContext().getString(R.string.select_outbound_flight,
                            route.getDestination().getCityName());

                case Return:
                    return headerView.getContext().getString(R.string.select_return_flight,
                            route.getOrigin().getCityName());

                default:
                    return "";
            }
        }
    }

    public static class ConfirmSliceHeader implements SliceDetailHeader {
        @Override
        public void init(
                View view, TripController tripController, PickableSlice pickableSlice,
                TripController.TripPart part, AirData meta
        ) {
            Solutions.Slice slice = pickableSlice.slice();

            TextView priceLabel = (TextView) view.findViewById(R.id.slicePriceLabel);
            priceLabel.setText(pickableSlice.price());

            TextView disclaimerLabel =
                    (TextView) view.findViewById(R.id.sliceSelect_pricingDisclaimerOrFareBrand);

            Option<Restrictions.BrandType> brandTypeOpt =
                    pickableSlice.option().displayFareClass();
            String disclaimer;
            // A fare brand from displayFareClass wins; without one, a one-way trip shows
            // pricing_disclaimer_oneway and any other trip shows pricing_disclaimer_roundtrip.
            if (brandTypeOpt.isNotEmpty()) {
                disclaimer = view.getContext().getString(brandTypeOpt.get().getDisplayName());
            } else {
                disclaimer = view.getContext().getString(
                        tripController.isOneWay() ? R.string.pricing_disclaimer_oneway : R.string.pricing_disclaimer_roundtrip
                );
            }

            disclaimerLabel.setText(disclaimer);

            TextView durationLabel = (TextView) view.findViewById(R.id.durationAndStopsLabel);
            durationLabel.setText(LabelStrings.dateLongLabel(slice.getDepartureTime().toLocalDate()));

            TextView windowLabel = (TextView) view.findViewById(R.id.timeWindowLabel);
            // Zero stops shows the nonstop string; for example, 2 stops picks the plural form for
            // 2 and formats it with 2.
            String stops = slice.stops() == 0
                    ? view.getContext().getString(R.string.nonstop)
                    : view.getContext().getResources().getQuantityString(
                            R.plurals.stop,
                            slice.stops(),
                            slice.stops()
                    );
            // The result is the slice duration, then the list separator, then the stops text.
            windowLabel.setText(Joiner.on(view.getContext().getString(R.string.list_separator))
                    .join(
                            slice.duration(),
                            stops
                    )
            );
        }
    }

    public void init(
            int headerLayoutResId,
            PickableSlice pickableSlice,
            AirData meta,
            TripController tripController,
            TripController.TripPart part,
            SliceDetailHeader sliceDetailHeader,
            boolean hideAirlineInfo
    ) {
        ViewStub headerStub = (ViewStub) findViewById(R.id.headerStub);
        headerStub.setLayoutResource(headerLayoutResId);
        // ViewStub.inflate removes the stub from the hierarchy, so init works only once per view;
        // a second call would not find headerStub.
        sliceDetailHeader.init(headerStub.inflate(), tripController, pickableSlice, part, meta);

        // The fields are set before setSliceUi because it reads all four.
        this.pickableSlice = pickableSlice;
        this.meta = meta;
        this.tripController = tripController;
        this.hideAirlineInfo = hideAirlineInfo;

        setSliceUi();
    }


    private void setSliceUi() {
        List<? extends Solutions.Segment> segments = pickableSlice.slice().getSegments();

        LinearLayout segmentHolder = (LinearLayout) findViewById(R.id.segments);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        Context ctx = getContext();

        List<Solutions.Warning> sliceWarnings = pickableSlice.slice().warnings();

        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);

            SegmentHolder holder = new SegmentHolder(segment, meta, ctx, hideAirlineInfo);
            View view = inflater.inflate(R.layout.listitem_slice_segment_detail, null);

            holder.mutateView(view);

            segmentHolder.addView(view);

            // Segment warnings are added right after their segment row and before its layover
            // note, so each warning sits under its own flight.
            for (Solutions.Warning warning : segment.warnings()) {
                if (warning.compatibilityLevel() != Solutions.CompatibilityLevel.RestrictedFares) {
                    segmentHolder.addView(getWarningView(warning));
                }
            }

            // The layover is placed at this segment's destination, the airport where the
            // connection happens.
            if (segment.getLayoverDuration().nonEmpty) {
                String duration = segment.getLayoverDuration().get();
                String code = meta.airportLabelOrCode(segment.getDestination());

                View layover = inflater.inflate(R.layout.listitem_layover_text, null);
                ((TextView)layover.findViewById(R.id.text)).setText(ctx.getString(R.string.duration_layover_in, duration, code));
                segmentHolder.addView(layover);
            }
        }

        // Slice warnings come after every segment of the slice.
        for (Solutions.Warning warning : sliceWarnings) {
            if (warning.compatibilityLevel() != Solutions.CompatibilityLevel.RestrictedFares) {
                segmentHolder.addView(getWarningView(warning));
            }
        }

        // Trip warnings are added for one-way trips, or when an outbound slice is set and is a
        // different object from this slice. When no outbound has been picked, getOrElse(false)
        // skips them.
        if (tripController.isOneWay() || tripController.getOutboundSlice()
                .map(outbound -> outbound != pickableSlice.slice())
                .getOrElse(false)) {
            List<Solutions.Warning> allWarnings = tripController.getTripWarnings();
            for (Solutions.Warning warning : allWarnings) {
                if (warning.compatibilityLevel() != Solutions.CompatibilityLevel.RestrictedFares) {
                    segmentHolder.addView(getWarningView(warning));
                }
            }
        }
    }

    private View getWarningView(Solutions.Warning warning) {
        // Each warning gets its own inflated row, whose text style comes from warning.getStyle().
        View view = LayoutInflater.from(getContext()).inflate(R.layout.listitem_dashed_text, null);
        TextView warningText = (TextView) view.findViewById(R.id.text);
        warningText.setText(warning.warning());
        warningText.setTextAppearance(view.getContext(), warning.getStyle());

        return view;
    }
}
