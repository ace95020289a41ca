/*
 * Shows saved flight watches as a list of month sections: a header row followed by its watches,
 * sorted by departure date. updateDataSet groups watches by departure month and year in a TreeMap,
 * gives each header a title, and flattens headers and watches into itemsList. The base adapter's
 * two binders then render those items by class. A tap on a row goes to the registered
 * OnItemClickListener. The row button or a long press opens an action sheet, and its stop-watching
 * choice removes the watch from the list and asks AlertsClient to delete it, with the outcome
 * tracked as Mixpanel events.
 */
package com.eldevan.mountainview.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eldevan.air.api.TripFilter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.watches.AlertsClient;
import com.eldevan.mountainview.air.watches.GroupingKeyKt;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;
import org.koin.java.KoinJavaComponent;

import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class WatchAdapter extends BaseRecyclerViewAdapter {
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public WatchAdapter(final Context context, final List<Alert.Watch> watches) {
        this.context = context;

        setWatches(watches);

        // Binder order sets the view types: section headers are type 0 and watches are type 1.
        setModelViewBinders(new SectionHeaderModelViewBinder(), new WatchViewModelBinder(WatchAdapter.this));
    }

    private void updateDataSet(List<Alert.Watch> watches) {
        // sort alerts into sections
        Map<WatchListSection, ArrayList<Alert.Watch>> map = new TreeMap<>();

        for (Alert.Watch watch : watches) {
            Integer month = watch.alert.alertKey().getGrouping().getDepartureDate().getMonthOfYear();
            Integer year = watch.alert.alertKey().getGrouping().getDepartureDate().getYear();
            // The TreeMap orders keys by compareTo. Watches from the same month and year therefore
            // share one bucket, and the buckets come out in date order.
            WatchListSection newSection = new WatchListSection(month, year);
            if (!map.containsKey(newSection)) {
                ArrayList<Alert.Watch> list = new ArrayList<>();
                list.add(watch);
                map.put(newSection, list);
            } else {
                ArrayList<Alert.Watch> list = map.get(newSection);
                list.add(watch);
            }
        }

        // The list is rebuilt from scratch on every call, replacing all earlier rows.
        itemsList.clear();
        // last holds the first watch of the latest section whose title included the year. Later
        // sections in that same year get only the month name. For example, November and December
        // of one year and January of the next are titled month-with-year, month only, then
        // month-with-year.
        Alert.Watch last = null;
        for (Map.Entry<WatchListSection, ArrayList<Alert.Watch>> entry : map.entrySet()) {
            WatchListSection section = entry.getKey();
            ArrayList<Alert.Watch> sectionWatches = entry.getValue();
            // sort entries within each section
            Collections.sort(sectionWatches, (w1, w2) -> w1.getDepartureDate().compareTo(w2.getDepartureDate()));
            // add the sections and its corresponding watches
            if (last == null) {
                // A bucket is created only when a watch is added to it, so get(0) always finds an
                // element.
                final Alert.Watch firstWatch = sectionWatches.get(0);
                section.title = LabelStrings.monthWithYearLongLabel(firstWatch.getDepartureDate());
                last = firstWatch;
            } else {
                Alert.Watch first = sectionWatches.get(0);
                LocalDate lastDate = last.getDepartureDate();
                LocalDate currentDate = first.getDepartureDate();

                // Years are compared against the last section that showed a year, not simply the
                // previous section.
                if (lastDate.getYear() == currentDate.getYear()) {
                    section.title = LabelStrings.monthLongLabel(currentDate);
                    // don't set last
                } else {
                    section.title = LabelStrings.monthWithYearLongLabel(currentDate);
                    last = first;
                }
            }
            itemsList.add(section);
            itemsList.addAll(sectionWatches);
        }
        notifyDataSetChanged();
    }

    /**
     * Sections are ordered by total months, where a year counts as 12. For example, January of
     * year Y+1 against December of year Y gives 12 + (1 - 12) = 1, so it sorts later. A result of
     * 0 is what merges keys in the TreeMap; equals and hashCode are not overridden.
     */
    private class WatchListSection implements Comparable {
        /**
         * Set by updateDataSet after grouping and read by the header binder; it plays no part in
         * ordering.
         */
        String title;
        private Integer month;
        private Integer year;

        WatchListSection(Integer month, Integer year) {
            this.month = month;
            this.year = year;
        }

        @Override
        public int compareTo(Object o) {
            WatchListSection other = (WatchListSection) o;
            return (this.year - other.year) * 12 + (this.month - other.month);
        }
    }

    /**
     * Stored once, so every call to remove posts the same Runnable.
     */
    private Runnable notifyDataSetChangedRunnable = () -> notifyDataSetChanged();

    /**
     * The row leaves itemsList at once and the list refreshes on the UI thread without waiting for
     * the delete call. context must be an Activity that also implements MixpanelProvider, as both
     * casts require.
     */
    public synchronized void remove(final Alert.Watch watch) {
        itemsList.remove(watch);
        final PublishSubject<ContextualMixpanelWrapper> trackingSubject = PublishSubject.create();
        // Each event pushed into trackingSubject passes through watch.trackingArgs before it
        // reaches the provider's tracking subscriber.
        trackingSubject.map((Func1<ContextualMixpanelWrapper, ContextualMixpanelWrapper>) watch::trackingArgs).subscribe(((MixpanelProvider) context).getTrackingSubscriber());
        // A failed delete is tracked in doOnError and then absorbed by the empty error handler.
        // The row stays removed until the next setWatches.
        KoinJavaComponent.<AlertsClient>get(AlertsClient.class).deleteWatch(watch.alert.alertKey())
                .doOnSuccess(SavedItem.Alerts.getValue()::provide)
                .doOnError(throwable -> trackingSubject.onNext(AirMixpanelEvent.FAILED_WATCH_ACTION.contextualize().put("source", "homepage").put("action", "delete")))
                .subscribe(data -> trackingSubject.onNext(AirMixpanelEvent.FINISHED_REMOVING_WATCH.contextualize().put("source", "homepage")), throwable -> { });
        ((Activity) context).runOnUiThread(notifyDataSetChangedRunnable);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setWatches(final List<Alert.Watch> watches) {
        // A null list is treated as empty, leaving the adapter with no rows.
        updateDataSet(watches == null ? new ArrayList<Alert.Watch>() : watches);
    }

    /**
     * Picks the origin-line text from the kind of filter. An AndFilter is matched only for
     * non-stop with no low-cost carriers, or short layover with no low-cost carriers, tested in
     * that order. Any other combination or filter kind gives an empty string.
     */
    private static String getWatchListCopy(TripFilter filter, Context context, String airportName) {
        if (filter instanceof TripFilter.AndFilter) {
            if (GroupingKeyKt.includes(filter, TripFilter.NonStopFilter.INSTANCE) && GroupingKeyKt.includes(filter, TripFilter.NoLowCostCarrierFilter.INSTANCE)) {
                return context.getString(R.string.watch_list_from_airport_no_lcc_and_nonstop, airportName);
            }
            if (GroupingKeyKt.includes(filter, TripFilter.ShortLayoverFilter.INSTANCE) && GroupingKeyKt.includes(filter, TripFilter.NoLowCostCarrierFilter.INSTANCE)) {
                return context.getString(R.string.watch_list_from_airport_no_lcc_and_short_layover, airportName);
            }
            return "";
        } else if (filter instanceof TripFilter.NoFilter) {
            return context.getString(R.string.watch_list_from_airport_no_filter, airportName);
        } else if (filter instanceof TripFilter.NoLowCostCarrierFilter) {
            return context.getString(R.string.watch_list_from_airport_no_lcc, airportName);
        } else if (filter instanceof TripFilter.NonStopFilter) {
            return context.getString(R.string.watch_list_from_airport_nonstop, airportName);
        } else if (filter instanceof TripFilter.ShortLayoverFilter) {
            return context.getString(R.string.watch_list_from_airport_short_layover, airportName);
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows shift.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(Alert.Watch item);
    }

    /**
     * Each holder wraps one inflated row. watchItem changes on each bind, but the click
     * subscriptions made in the constructor stay, so they always act on the most recently bound
     * watch.
     */
    static class WatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Alert.Watch watchItem;
        private WatchAdapter adapter;
        private View itemLayoutView;

        WatchViewHolder(final WatchAdapter adapter, final View itemLayoutView) {
            super(itemLayoutView);

            this.adapter = adapter;
            this.itemLayoutView = itemLayoutView;

            this.itemLayoutView.setOnClickListener(this);
            Behaviors.onClick(itemLayoutView.findViewById(R.id.watch_row_button)).subscribe((v) -> showActionSheet());
            Behaviors.onLongClick(itemLayoutView).subscribe((v) -> showActionSheet());
        }

        @Override
        public void onClick(View view) {
            // A listener must have been registered through setOnItemClickListener, since the field
            // is read without a null check.
            adapter.onItemClickListener.onItemClick(watchItem);
        }

        void bind(final Alert.Watch watchItem) {
            this.watchItem = watchItem;
            final TextView recommendationLabel = itemLayoutView.findViewById(R.id.watch_row_trip_status);
            TextViewCompat.setTextAppearance(recommendationLabel, R.style.BodyCopy_Medium_Link);
            final Context context = itemLayoutView.getContext();

            // Only Buy shows the book-now text; every other recommendation shows wait.
            switch (watchItem.recommendation) {
                case Buy:
                    recommendationLabel.setText(context.getText(R.string.watch_recommendation_book_now));
                    break;
                default:
                    recommendationLabel.setText(context.getText(R.string.watch_recommendation_wait));
                    break;
            }

            recommendationLabel.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_watch_icon), null, null, null);
            ((TextView) itemLayoutView.findViewById(R.id.watch_row_destination_airport)).setText(watchItem.route.getDestination().getName());
            ((TextView) itemLayoutView.findViewById(R.id.watch_row_origin_airport)).setText(getWatchListCopy(watchItem.alert.alertKey().getFilter(), context, watchItem.route.getOrigin().getName()));
            // The return date is wrapped in Option.of before formatting the date range.
            String datesLabel = LabelStrings.datesLongLabel(watchItem.alert.alertKey().getGrouping().getDepartureDate(), Option.of(watchItem.alert.alertKey().getGrouping().getReturnDate()));
            ((TextView) itemLayoutView.findViewById(R.id.watch_row_timestamp)).setText(datesLabel);
        }

        private void showActionSheet() {
            final Context context = itemLayoutView.getContext();
            final BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
            bottomSheet.setContentView(R.layout.watch_list_action_sheet);

            ((TextView) bottomSheet.findViewById(R.id.watch_list_see_prediction)).setOnClickListener(v -> {
                // Dismisses the sheet before acting, so it does not stay open over the opened screen
                // or the refreshed list.
                bottomSheet.dismiss();
                adapter.onItemClickListener.onItemClick(watchItem);
            });

            ((TextView) bottomSheet.findViewById(R.id.watch_list_stop_watching)).setOnClickListener(v -> {
                // The sheet is dismissed before removal, so it does not stay open over the
                // refreshed list.
                bottomSheet.dismiss();
                adapter.remove(watchItem);
            });
            bottomSheet.show();
        }
    }

    /**
     * Renders section objects as header rows that show the title computed in updateDataSet.
     */
    private static class SectionHeaderModelViewBinder extends ModelViewBinder<WatchListSectionHolder, WatchAdapter.WatchListSection> {
        @Override
        void onBindViewHolder(WatchListSectionHolder viewholder, WatchListSection object) {
            viewholder.bind(object.title);
        }

        @Override
        Class<WatchListSection> getObjectType() {
            return WatchListSection.class;
        }

        @Override
        WatchListSectionHolder onCreateViewHolder(ViewGroup parent) {
            final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_header, parent, false);
            return new WatchListSectionHolder(itemLayoutView);
        }
    }

    /**
     * Holds the adapter so that each holder it creates can reach the click listener and remove.
     */
    private static class WatchViewModelBinder extends ModelViewBinder<WatchViewHolder, Alert.Watch> {
        private WatchAdapter adapter;

        WatchViewModelBinder(WatchAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        void onBindViewHolder(WatchViewHolder viewholder, Alert.Watch object) {
            viewholder.bind(object);
        }

        @Override
        Class<Alert.Watch> getObjectType() {
            return Alert.Watch.class;
        }

        @Override
        WatchViewHolder onCreateViewHolder(ViewGroup parent) {
            final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_list_row, parent, false);
            return new WatchViewHolder(adapter, itemLayoutView);
        }
    }

    private static class WatchListSectionHolder extends RecyclerView.ViewHolder {
        WatchListSectionHolder(View itemView) {
            super(itemView);
        }

        /**
         * The text view is found on every bind, because the holder does not cache it.
         */
        void bind(String section) {
            ((TextView) itemView.findViewById(R.id.list_header_title)).setText(section);
        }
    }
}
