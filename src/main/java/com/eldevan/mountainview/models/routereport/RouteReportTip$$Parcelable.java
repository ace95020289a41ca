/*
 * Wraps a RouteReportTip so Android can carry it inside a Parcel. writeToParcel stores tipType
 * then tipText, and the Parcel constructor reads them back in that same order into a new
 * RouteReportTip. Android rebuilds instances through CREATOR, and getParcel hands back the wrapped
 * model.
 */
package com.eldevan.mountainview.models.routereport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RouteReportTip$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.routereport.RouteReportTip>
{

  /**
   * The wrapped model, set by either constructor and returned by getParcel.
   */
  private com.eldevan.mountainview.models.routereport.RouteReportTip routeReportTip$$0;

  public RouteReportTip$$Parcelable(com.eldevan.mountainview.models.routereport.RouteReportTip routeReportTip$$2) {
    routeReportTip$$0 = routeReportTip$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // The int must be written before the string, because the Parcel constructor reads in exactly
    // this order; swapping one side would misread both fields.
    parcel$$0.writeInt(routeReportTip$$0.tipType);
    parcel$$0.writeString(routeReportTip$$0.tipText);
  }

  public int describeContents() {
    return 0;
  }

  public static final RouteReportTip$$Parcelable.Creator<RouteReportTip$$Parcelable> CREATOR = new Creator<RouteReportTip$$Parcelable>() {


    public RouteReportTip$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new RouteReportTip$$Parcelable(parcel$$1);
    }

    public RouteReportTip$$Parcelable[] newArray(int size) {
      return new RouteReportTip$$Parcelable[size];
    }
  };

  /**
   * Builds a fresh model with the no-argument constructor and fills its public fields directly, so
   * RouteReportTip must keep that constructor and those fields public.
   */
  public RouteReportTip$$Parcelable(Parcel parcel$$3) {
    com.eldevan.mountainview.models.routereport.RouteReportTip routeReportTip$$1 = new com.eldevan.mountainview.models.routereport.RouteReportTip();
    routeReportTip$$1.tipType = parcel$$3.readInt();
    routeReportTip$$1.tipText = parcel$$3.readString();
    routeReportTip$$0 = routeReportTip$$1;
  }

  @Override
  public com.eldevan.mountainview.models.routereport.RouteReportTip getParcel() {
    return routeReportTip$$0;
  }
}
