/*
 * Hosts a scrolling list of MAX_MONTHS months, starting from tomorrow's date and shown through
 * CalendarMonthAdapter. It also holds the selected day range, pricing data and a month to scroll
 * to. onCreate builds the months and turns the travel dates argument into a day range. It takes
 * pricing data and the selected month from saved state when present, else from the arguments.
 * onCreateView attaches the adapter and scrolls to that month. Later selections reach the adapter
 * through updateSelectedDayRange.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.CalendarMonthAdapter;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class DateSelectorFragment extends Fragment {
	/**
	 * Number of entries createMonths returns; being non-final, changing it changes the list length
	 * for every later call.
	 */
	static int MAX_MONTHS = 12;

	public static String ARGUMENT_SELECTED_MONTH =
			"com.eldevan.mountainview.fragments.calendar.SELECTED_MONTH";

	public static String ARGUMENT_TRAVEL_DATES =
			"com.eldevan.mountainview.fragments.calendar.TRAVEL_DATES";

	public static String ARGUMENT_PRICING_DATA =
			"com.eldevan.mountainview.fragments.calendar.PRICING_DATA";

	private Button button;
	private List<Month> months;
	private Month selectedMonth;
	private DayRange selectedDays;
	private PricingDataByDate pricingData;
	private CalendarMonthAdapter monthAdapter;
	private ListView monthsListView;

	/**
	 * Each step adds one month to the previous date, and Joda clamps the day to the month's
	 * length. So from 31 January the dates run 28 February, 28 March and so on: they drift but
	 * still advance one calendar month per entry.
	 */
	public static List<Month> createMonths() {
		ArrayList<Month> monthsList = new ArrayList<Month>();
		LocalDate startDate = LocalDate.now().plusDays(1);
		monthsList.add(Month.from(startDate));
		while (monthsList.size() < MAX_MONTHS) {
			startDate = startDate.plusMonths(1);
			monthsList.add(Month.from(startDate));
		}
		return monthsList;
	}

	@Override
	public void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
		// selectedDays is not saved; onCreate rebuilds it from the travel dates argument on each
		// creation.
		outState.putParcelable(ARGUMENT_PRICING_DATA, Parcels.wrap(pricingData));
		outState.putParcelable(ARGUMENT_SELECTED_MONTH, Parcels.wrap(selectedMonth));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		months = createMonths();
		TravelDates travelDates = null;
		if (getArguments() != null) {
			travelDates = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_TRAVEL_DATES));
		}
		// With no travel dates the selection is the empty range; otherwise the departure day is
		// always set and the return day only when the Option holds one.
		selectedDays = (travelDates == null) ? DayRange.empty
				: new DayRange(Option.of(Day.from(travelDates.getDepartureDate())), travelDates.getReturnDate().map(Day::from));
		// Saved state takes precedence over the arguments; when both are absent, pricingData and
		// selectedMonth stay null.
		if (savedInstanceState != null) {
			pricingData = Parcels.unwrap(savedInstanceState.getParcelable(ARGUMENT_PRICING_DATA));
			selectedMonth = Parcels.unwrap(savedInstanceState.getParcelable(ARGUMENT_SELECTED_MONTH));
		}
		else if (getArguments() != null) {
			pricingData = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_PRICING_DATA));
			selectedMonth = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_SELECTED_MONTH));
		}
		// The adapter gets each new range from updateSelectedDayRange.
		monthAdapter = new CalendarMonthAdapter(getActivity(), months, selectedDays, pricingData);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_date_selector, container, false);
		monthsListView = (ListView) fragmentView.findViewById(R.id.lvMonths);
		monthsListView.setAdapter(monthAdapter);
		// indexOf matches the restored month with equals against the list freshly built in
		// onCreate.
		if (selectedMonth != null) monthsListView.setSelection(months.indexOf(selectedMonth));
		return fragmentView;
	}

	/**
	 * Replaces the selection and hands it to the adapter.
	 */
	public void updateSelectedDayRange(DayRange newSelectedDayRange) {
		 // Requires onCreate to have run, since monthAdapter is created there.
		 selectedDays = newSelectedDayRange;
		 monthAdapter.setSelectedDays(newSelectedDayRange);
		monthAdapter.notifyDayDataSetChanged();
	}

	/**
	 * onAttach checks that the host activity implements this; the fragment itself keeps no
	 * reference to it.
	 */
	public interface CalendarDayInteractionListener {
		public void onSelectDay(Day day);
		public boolean isDraggable(Day day);
		public void onDragDay(Day fromDay, Day toDay);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		Preconditions.checkState(activity instanceof CalendarDayInteractionListener);
	}

	/**
	 * The buckets list is not read, and no arguments are set, so onCreate leaves the selection
	 * empty and pricingData and selectedMonth null.
	 */
	public static DateSelectorFragment makeDateSelectorFragment(List<Integer> buckets) {
		return new DateSelectorFragment();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

}
