/*
 * Builds a list with a message header row followed by one row per priced route. The header is
 * always at position 0, so each route sits one position after its index. Routes arrive later
 * through updatePricedRoutes, and until then only the header is listed. Each route row subscribes
 * to the app state's saved regions to resolve the destination's display name. Tapping a route logs
 * a Mixpanel event with the destination and any extra tracking properties, then emits the route on
 * onRouteClicked.
 */
package com.eldevan.mountainview.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.FlexDestination;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.api.data.Region;
import com.eldevan.mountainview.air.api.data.RegionKt;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class FlexDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final String messageTitle;
	private final Option<String> messageBody;
	private final Option<DateTime> timestamp;
	private final Option<JsonObject> trackingProperties;
	private final PublishSubject<Funnel.PricedRoute> routeClickedSubject = PublishSubject.create();
	/**
	 * This exposes the subject as a plain Observable, so callers subscribe through it rather than
	 * calling onNext.
	 */
	public final Observable<Funnel.PricedRoute> onRouteClicked = routeClickedSubject;
	/**
	 * This stays empty until updatePricedRoutes is called, and getItemCount reads it to decide
	 * whether any route rows exist.
	 */
	private Option<List<FlexDestination.PricedRouteLabel>> pricedRoutes = Option.none();

	public FlexDestinationAdapter(String messageTitle, Option<String> messageBody, Option<DateTime> timestamp,
		Option<JsonObject> trackingProperties) {
		this.messageTitle = messageTitle;
		this.messageBody = messageBody;
		this.timestamp = timestamp;
		this.trackingProperties = trackingProperties;
	}

	public void updatePricedRoutes(List<FlexDestination.PricedRouteLabel> routes) {
		this.pricedRoutes = Option.of(routes);
		// This is a whole-list refresh, so the header row is rebound as well as the routes.
		notifyDataSetChanged();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// viewType is the Type ordinal returned by getItemViewType, so HEADER selects the header
		// layout and every other value selects the route layout.
		if(viewType == Type.HEADER.ordinal()) {
			final View view = inflater.inflate(R.layout.flex_destination_header_row, parent, false);
			return new HeaderViewHolder(view);
		}
		final View view = inflater.inflate(R.layout.flex_destination_route_row, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(position == 0) {
			holder.itemView
				.<TextView>findViewById(R.id.flex_destination_message_title)
				.setText(this.messageTitle);

			// With no body, the subtitle is set to GONE so it takes no space in the header.
			if (this.messageBody.isNotEmpty()) {
				holder.itemView
					.<TextView>findViewById(R.id.flex_destination_message_subtitle)
					.setText(this.messageBody.get());
			}
			else {
				holder.itemView
					.findViewById(R.id.flex_destination_message_subtitle)
					.setVisibility(View.GONE);
			}

			final TextView timestamp =
				holder.itemView.findViewById(R.id.flex_destination_message_timestamp);
			// Text is set only when a timestamp is present, and it is shown relative to the
			// current time.
			this.timestamp.foreach(ts -> timestamp.setText(LabelStrings.timeAgoSinceNowLabel(timestamp.getContext(), ts)));
		}
		else {
			// Position 1 maps to route index 0. This get is reached only after routes are set,
			// because getItemCount reports just the header row until then.
			final FlexDestination.PricedRouteLabel pricedRouteLabel = this.pricedRoutes.get().get(position - 1);
			View itemView = holder.itemView;
			Resources resources = itemView.getContext().getResources();
			TextView leftView = holder.itemView.findViewById(R.id.flex_destination_left);
			TextView rightView = holder.itemView.findViewById(R.id.flex_destination_right);

			final ViewHolder routeHolder = (ViewHolder) holder;
			// A recycled holder may still carry the subscription from an earlier binding. Without
			// cancelling it, a late regions emission could overwrite this row's text and click
			// listener with another route's data.
			if (routeHolder.subscription != null) {
				routeHolder.subscription.unsubscribe();
			}
			routeHolder.subscription = AppState.instance()
			.flatMap(appState -> RxJava2InteropKt.toV1Observable(appState.taggedSavedItems.getRegionsObservable()))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(regions -> {
				com.eldevan.api.route.Route route = pricedRouteLabel.pricedRoute().route();
				// The destination region is looked up by the route's destination id in the latest
				// regions map.
				Region destination = regions.getRegions().get(route.getDestination());
				leftView.setText(RegionKt.nameWithContainedNames(destination, itemView.getContext()));
				rightView.setText(resources.getString(R.string.from_x, pricedRouteLabel.label()));

				// The listener is replaced on every regions emission, so it always captures the
				// most recently resolved destination.
				itemView.setOnClickListener(v -> {
					final MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
					final ContextualMixpanelWrapper contextualWrapper = MixpanelEvent.SELECT_DESTINATION_FROM_LIST.contextualize();
					contextualWrapper.put("destination", destination.getName());
					contextualWrapper.put("destinationID", RegionKt.getFullyQualifiedId(destination.getId()));
					// Tracking properties, when present, are merged into the same event after the
					// destination fields.
					trackingProperties.foreach(contextualWrapper::putAll);

					MixpanelUtils.basicTrack(contextualWrapper, mixpanelProvider);
					// The event is tracked before the route is emitted, so subscribers act after
					// logging has been done.
					routeClickedSubject.onNext(pricedRouteLabel.pricedRoute());
				});
			});
		}
	}

	@Override
	public int getItemViewType(int position) {
		final Type type = position == 0 ? Type.HEADER : Type.ROUTE;
		return type.ordinal();
	}

	@Override
	public final int getItemCount() {
		// The count is one header row plus one row per route, so three routes give four items.
		// Before updatePricedRoutes is called, the count is just 1 for the header.
		return this.pricedRoutes.isEmpty ? 1 : this.pricedRoutes.get().size() + 1;
	}

	private enum Type {
		HEADER, ROUTE;
	}

	private static class HeaderViewHolder extends RecyclerView.ViewHolder {
		HeaderViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * The holder keeps the regions subscription of its current binding so the next bind can cancel
	 * it.
	 */
	private static class ViewHolder extends RecyclerView.ViewHolder {
		Subscription subscription;

		ViewHolder(View view) {
			super(view);
		}
	}
}
