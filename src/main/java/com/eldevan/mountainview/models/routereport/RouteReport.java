/*
 * Holds one route's price calendar report, copied from a RouteCalendarResponse, and derives view
 * data from its price buckets. The constructor reads the origin and destination codes,
 * reliability, filter summary, buckets and currency. getPricingBuckets turns the buckets into
 * legend labels paired with the currency, and getPricingDataByDate builds and caches date data
 * from the same buckets. generateMonths is a static helper that builds a month list starting from
 * the current month.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.api.calendar.DeparturePriceBucket;
import com.eldevan.mountainview.air.api.calendar.FiltersSummary;
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.PricingLegendView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;

public class RouteReport {

    public String destination;
    public FiltersSummary overviews;
    public List<DeparturePriceBucket> buckets;
    public String origin;
    public String currencyDisplay;
    public List<ApiMonth> months;
    public boolean isReliable;
    private boolean hasPriceFreezeOctoberSaleInventory;
    public PricingDataByDate pricingDataByDate;
    /**
     * The cheapest and next cheapest months and the route's good price. The calendar response
     * carries none of them, so they stay null and 0 unless assigned later.
     */
    public Month leastExpensive;
    public Month nextLeastExpensive;
    public int goodPrice;

    public RouteReport(RouteCalendarResponse routeCalendar) {
        this.origin = routeCalendar.getRoute().getOrigin().getCode();
        this.destination = routeCalendar.getRoute().getDestination().getCode();
        this.isReliable = routeCalendar.getReport().isReliable();
        this.overviews = routeCalendar.getReport().getFiltersSummary();
        this.buckets = routeCalendar.getReport().getDepartureDateBuckets();
        this.currencyDisplay = routeCalendar.getReport().getCurrency();

        // The response value is a boxed Boolean, so checking for null before assigning avoids a
        // NullPointerException on unboxing. When the response omits it, the flag stays false.
        if (routeCalendar.getHasPriceFreezeOctoberSaleInventory() != null) {
            this.hasPriceFreezeOctoberSaleInventory = routeCalendar.getHasPriceFreezeOctoberSaleInventory();
        }
    }

    public List<DeparturePriceBucket> getBuckets() {
        return buckets;
    }

    /**
     * The constructor does not set months, so callers get it wrapped in an Option rather than as a
     * bare list that may be null.
     */
    public Option<List<ApiMonth>> getMonths() {
        return Option.of(months);
    }

    public boolean isReliable() {
        return isReliable;
    }

    /**
     * The calendar response carries no tips, so this stays null unless assigned later.
     */
    public List<RouteReportTip> tips;

    public List<RouteReportTip> getTips() {
        return tips;
    }

    /**
     * The tip shown when there is no report to take tips from.
     */
    public static RouteReportTip makeUnreliableTip() {
        return new RouteReportTip(MountainViewApplication.getContext().getString(R.string.not_enough_data_prediction), RouteReportTip.UNRELIABLE);
    }

    public PricingLegendView.Buckets getPricingBuckets() {
        // Legends keep bucket order, so the i-th label belongs to the i-th bucket.
        List<String> viewBuckets = CollectionsKt.map(buckets, DeparturePriceBucket::getLegend);
        return new PricingLegendView.Buckets(currencyDisplay, viewBuckets);
    }

    public boolean hasPriceFreezeOctoberSaleInventory() {
        return hasPriceFreezeOctoberSaleInventory;
    }

    public static List<ApiMonth> generateMonths(int monthCount) {
        // Math.max keeps a negative count from reaching the ArrayList capacity, where it would
        // throw IllegalArgumentException. With a zero or negative count the loop never runs and
        // the result is empty.
        List<ApiMonth> apiMonths = new ArrayList<>(Math.max(monthCount, 0));
        LocalDate today = new LocalDate();
        // Each pass offsets today by the number of months already added. For monthCount 3 the list
        // holds today, today plus one month and today plus two months.
        while (apiMonths.size() < monthCount) {
            int count = apiMonths.size();
            LocalDate newMonth = count == 0 ? today : today.plusMonths(count);
            apiMonths.add(new ApiMonth(newMonth));
        }
        return Collections.unmodifiableList(apiMonths);
    }

    public PricingDataByDate getPricingDataByDate() {
        // lazy but totally thread-unsafe to get this pricing data from the buckets
        if (pricingDataByDate == null) {
            // Date lists are gathered in bucket order and the result is stored in the public
            // field. Once it has been built, later changes to buckets are not reflected.
            List<List<LocalDate>> dateList = new ArrayList<>();
            for (DeparturePriceBucket departurePriceBucket : getBuckets()) {
                dateList.add(departurePriceBucket.getDates());
            }
            pricingDataByDate = PricingDataByDate.create(dateList);
        }
        return pricingDataByDate;
    }

}
