/*
 * Builds a card with a pricing legend and up to six month calendars laid out as three rows of two.
 * Clicking a month, or the all-dates button, is forwarded to an OnMonthClickListener as a Month.
 * Months come from the route report, or are generated when the report has none or is absent. The
 * report and travel dates are saved in the instance state, but onCreateView restores only the
 * report.
 */
package com.eldevan.mountainview.fragments.routereport;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.LabeledSimpleMonthView;
import com.eldevan.mountainview.views.PricingLegendView;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class CalendarGridFragment extends Fragment implements View.OnClickListener {

    /**
     * Six months fill exactly three rows of two calendars in updateView.
     */
    private static final int shownMonthCount = 6;

    private RouteReport report;
    private TravelDates travelDates;
    private CardView view;
    private LinearLayout content;
    /**
     * Number of children the layout itself defines; updateView removes everything after them, so
     * repeated refreshes do not stack legends and rows.
     */
    private int baseChildCount;
    private OnMonthClickListener routeReportOnMonthClickListener;
    private List<ApiMonth> months;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("com.eldevan.mountainview.activities.LOADED_DATA", Parcels.wrap(report));
        outState.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));
    }

    /**
     * Does not redraw; the dates reach the calendars on the next updateView.
     */
    public void setTravelDates(TravelDates travelDates) {
        this.travelDates = travelDates;
    }

    
	@Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
		// With a null root, the attachToRoot flag has no effect and the inflated card itself is
		// returned.
		view = (CardView) inflator.inflate(
                R.layout.calendar_fragment, null, true);
		
		
		content = (LinearLayout) view.findViewById(R.id.cardCellLayout);
		baseChildCount = content.getChildCount();
        // A restored report replaces any report set before the view was created.
        if (savedInstanceState != null) {
            report = (RouteReport) Parcels.unwrap(savedInstanceState.getParcelable("com.eldevan.mountainview.activities.LOADED_DATA"));
        }
        ((TextView)view.findViewById(R.id.cardTitleLabel)).setText("Choose Your Travel Dates");
		view.findViewById(R.id.all_dates_button).setOnClickListener(this);
		updateView();
		return view;
	}
	
	
	public void setReport(RouteReport r) {
		report = r;
		if (view != null) {
			updateView();
		}
	}
	
	
	private void updateView() {
        // Drops the legend and calendar rows added by the previous updateView.
        content.removeViews(baseChildCount, content.getChildCount() - baseChildCount);
        if (report != null) {
            PricingLegendView costLegend = new PricingLegendView(getActivity());
            costLegend.setValues(report.getPricingBuckets());
            ((ViewGroup) content.findViewById(R.id.cardCellLayout)).addView(costLegend);
        }

		LabeledSimpleMonthView[] cals = new LabeledSimpleMonthView[shownMonthCount];
        // generateMonths runs eagerly as the getOrElse argument even when the report supplies
        // months.
        months = report != null ? report.getMonths().getOrElse(RouteReport.generateMonths(shownMonthCount)) : RouteReport.generateMonths(shownMonthCount);
		// If fewer than six months exist, the remaining array slots stay null and the row loop
		// skips them.
		for (int i = 0; i < shownMonthCount && i < months.size(); i++) {
			// Travel dates are converted to the air-model OneWay or RoundTrip, or passed as null.
			// A round trip calls getReturnDate().get(), so it needs a return date present. Today
			// is passed as the reference day.
			cals[i] = new LabeledSimpleMonthView(getActivity());
            // Hand them the travel dates object (even if it's null)
            cals[i].setup(months.get(i), Option.of(report), new ApiDay(new LocalDate()), travelDates == null ? null
                    : travelDates.isOneWay() ? new com.eldevan.air.models.TravelDates.OneWay(travelDates.getDepartureDate())
                    : new com.eldevan.air.models.TravelDates.RoundTrip(travelDates.getDepartureDate(), travelDates.getReturnDate().get()));
			cals[i].setOnClickListener(this);
			
		}
		
		float scale = getResources().getDisplayMetrics().density;
		// Converts 4 dp to pixels with rounding; at density 2.0 this gives 8, so inner edges get
		// 16 px and outer edges 4 px.
		int padding = (int) (4 * scale + 0.5f);
		// Row i holds calendars 2i and 2i+1: months 0–1, 2–3 and 4–5.
		for (int i = 0; i < 3; i++) {
			LinearLayout r = new LinearLayout(getActivity());
			
			LabeledSimpleMonthView c1 = cals[i*2];
			if (c1 != null) {
			c1.setPadding(padding/2, padding, 2*padding, padding);
			r.addView(c1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
			}
			
			LabeledSimpleMonthView c2 = cals[i*2 + 1];
			if (c2 != null) {
            c2.setPadding(2*padding, padding, padding/2, padding);
			r.addView(c2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
			}
			
			content.addView(r, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
			
		}
		content.invalidate();
	}



    @Override
    public void onClick(View v) {
        if (v instanceof LabeledSimpleMonthView) {
            selectMonth(((LabeledSimpleMonthView) v).getMonth());
        } else if (v.getId() == R.id.all_dates_button) {
            // Index 6 lies past the six shown calendars; selectMonth(int) forwards it only when
            // months has more than six entries, and otherwise ignores the click.
            selectMonth(shownMonthCount);
        }
    }

    public void selectMonth(ApiMonth m) {
        // Without a listener, clicks are dropped.
        if (routeReportOnMonthClickListener != null) {
            routeReportOnMonthClickListener.onMonthClick(new Month(m.toYearMonth()));
        }
    }

    public void selectMonth(int index) {
        // An out-of-range index, or a click before updateView has set months, is ignored.
        if (index >= 0 && months != null && index < months.size()) {
            selectMonth(months.get(index));
        }
    }

	public void setOnMonthClickListener(OnMonthClickListener l) {
		routeReportOnMonthClickListener = l;
	}

    public interface OnMonthClickListener {
        public void onMonthClick(Month m);
    }
}
