/*
 * Combines the trip-details and slice-picker contracts with forecast loading, watch and
 * price-prediction actions for the route screens.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.utils.TripDetailsProvider;

import rx.Observable;

public interface RouteFunnelDelegate extends TripDetailsProvider, SlicePickerDelegate {

  Observable<TripsAndForecastResponse> getTripForecastObservable();
  void setWatch();
  void onPricePredictionClicked();
  @Override
  TravelDates getTravelDates();

}
