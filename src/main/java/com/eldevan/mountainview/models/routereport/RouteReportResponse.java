/*
 * Models a route price report as a tree of plain holder classes. The top level pairs a reports
 * section with the route's origin and destination. The reports section carries departure-date
 * prices with their bucket lists, and an overview with three good-price figures split into
 * overall, nonstop and with-stops. No constructor or setter assigns any field, so values arrive
 * only through reflective filling such as JSON mapping, and unfilled references read as null and
 * numbers as zero.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.List;

public class RouteReportResponse {

    private Reports reports;
    private RouteInformation route;

    public Reports getReports() {
        return reports;
    }

    public RouteInformation getRoute() {
        return route;
    }

    public static class Reports {

        public static class DepartureDatesReport {

            public static class PriceBuckets {
                /**
                 * Public and read directly by the enclosing getters; it may be null if the data
                 * carried no list.
                 */
                public List<Integer> buckets;
            }

            public static class PricesByDate {

                String[] dates;
                int[] prices;

                PriceBuckets buckets;
                PriceBuckets localBuckets;

                public String[] getDates() {
                    return dates;
                }

                public int[] getPrices() {
                    return prices;
                }

                public List<Integer> getPriceBuckets() {
                    return buckets.buckets;
                }

                public List<Integer> getLocalPriceBuckets() {
                    // An absent local-bucket object yields an immutable empty list rather than
                    // null, but a present object whose list is unset still returns null.
                    return localBuckets == null ? Collections.<Integer>emptyList() : localBuckets.buckets;
                }
            }

            boolean isReliable;
            PricesByDate byDate;

            public PricesByDate getByDate() {
                return byDate;
            }

            public boolean isReliable() {
                return isReliable;
            }
        }

        public static class OverviewReport {
            int goodPrice;
            int nonstopGoodPrice;
            int stopsGoodPrice;

            public int getGoodPrice() {
                return goodPrice;
            }

            public int getNonstopGoodPrice() {
                return nonstopGoodPrice;
            }

            public int getStopsGoodPrice() {
                return stopsGoodPrice;
            }
        }

        DepartureDatesReport departureDates;
        JsonArray overviews;
        OverviewReport overview;

        public OverviewReport getOverview() {
            return overview;
        }

        public DepartureDatesReport getDepartureDates() {
            return departureDates;
        }
    }

    public static class RouteInformation {
        String id;

        AirportLikeDescription origin;
        AirportLikeDescription destination;

        public AirportLikeDescription getOrigin() {
            return origin;
        }

        public AirportLikeDescription getDestination() {
            return destination;
        }

        public static class AirportLikeDescription {

            /**
             * Both values are passed through as received; nothing here checks or normalizes them.
             */
            private String code;
            private String type;

            public String getCode() {
                return code;
            }

            public String getType() {
                return type;
            }
        }
    }
}
