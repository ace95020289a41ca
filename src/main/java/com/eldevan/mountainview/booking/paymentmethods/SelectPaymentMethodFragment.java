/*
 * Lets the user pick one of their saved payment methods during booking and submit it. onAttach
 * casts the host activity to the selection delegate, and the delegate supplies the supported
 * types, banner text, saved methods, price quote and current selection. The list gets a header
 * explaining the accepted payment kinds, whose limitation line is visible only while some saved
 * method is unsupported. It also gets a footer with the price breakdown. The submit button slides
 * in once a non-null method is selected, and pressing it sets an OK result holding that method and
 * notifies the delegate.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.eldevan.mountainview.adapters.ObservableListAdapter;
import com.eldevan.mountainview.adapters.ProvidedPreparableViewFactory;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData;
import com.eldevan.mountainview.booking.paymentmethods.api.SelectPaymentMethodDelegate;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SelectPaymentMethodFragment extends ShowPaymentMethodsFragment {

    /**
     * The factory is created in the constructor, before onAttach runs, but each row reads delegate
     * only when the row is created or clicked, so it sees the value assigned later.
     */
    public final ProvidedPreparableViewFactory PaymentItemViewFactory;

    public SelectPaymentMethodFragment() {
        PaymentItemViewFactory = new ProvidedPreparableViewFactory(new ObservableListAdapter.PreparableViewFactoryInterface() {
            @Override public View createView(final Context context) {
                // Each row is inflated without a parent and given the delegate; tapping a row
                // opens the edit flow for that row's method.
                final PaymentItemView paymentItemView = (PaymentItemView) View.inflate(context, R.layout.booking_choose_payment_method_list_item, null);
                paymentItemView.delegate = Option.of(delegate);
                paymentItemView.setOnClickListener(view -> delegate.editPaymentMethod(paymentItemView.getPaymentMethod()));
                return paymentItemView;
            }
        });
    }

    @Override
    public final ProvidedPreparableViewFactory getPaymentItemViewFactory() {
        return PaymentItemViewFactory;
    }

    public SelectPaymentMethodDelegate delegate;

    private Subscription unsupportedSubscription;

    @Override public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement SelectPaymentMethodDelegate, or this cast throws
        // ClassCastException.
        delegate = (SelectPaymentMethodDelegate) activity;
    }

    @Override public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView list = view.findViewById(R.id.availablePaymentMethodsList);
        PaymentMethodLimitationView paymentMethodLimitation = (PaymentMethodLimitationView) View.inflate(view.getContext(), R.layout.booking_choose_payment_method_limitation, null);
        // delegate is read here; Android calls onAttach before onViewCreated, so it is already
        // set.
        paymentMethodLimitation.prepareWith(delegate.getSupportedPaymentMethodTypes(), delegate.getSelectPaymentBannerText());
        list.addHeaderView(paymentMethodLimitation);
        // Emits whether any saved payment method is not supported here
        final Observable<Boolean> hasUnsupported = delegate
                .getPaymentMethodsObservable()
                .concatMap(paymentMethods -> {
                    return Observable.from(paymentMethods)
                            .exists(new UnsupportedPaymentMethodFilter(this));
                });
        final View limitedPaymentKindsView = paymentMethodLimitation.findViewById(R.id.limitedPaymentKindsView);
        // The subscription is kept so onDestroyView can unsubscribe, which stops visibility
        // updates to a view that has been destroyed.
        unsupportedSubscription = hasUnsupported
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unsupported -> limitedPaymentKindsView.setVisibility(unsupported ? View.VISIBLE : View.GONE));

        final Context context = view.getContext();
        BreakdownView foot = new BreakdownView(context);
        // The breakdown layout is inflated with foot as its parent and attached to it, then the
        // total, label and toggle views are looked up from its root.
        foot.dataBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.payment_breakdown, foot, true, null);
        foot.total = foot.dataBinding.getRoot().findViewById(R.id.total);
        foot.totalLabel = foot.dataBinding.getRoot().findViewById(R.id.totalLabel);
        foot.fareBreakdownToggle = foot.dataBinding.getRoot().findViewById(R.id.fareBreakdownToggle);
        final PriceQuoteData priceQuoteData = delegate.getPriceQuoteData();
        final ItineraryPricing itineraryPricing = priceQuoteData.getItinerary().getItineraryPricing();
        ItineraryLegacyKt.isOneWay(priceQuoteData.getItinerary());
        final BreakdownView.Item breakdown = new BreakdownView.Item(
                itineraryPricing,
                priceQuoteData.getShouldDisplayPq()
        );
        foot.prepareWith(breakdown);
        // The sides and top get the list padding, while the bottom gets the height of a
        // call-to-action button.
        final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
        final int bottomPadding = getResources().getDimensionPixelSize(com.eldevan.remote_ui.R.dimen.cta_button_height);
        foot.setPaddingRelative(padding, padding, padding, bottomPadding);
        // Passing true for isSelectable lets the footer be focused and clicked like a list item.
        list.addFooterView(foot, null, true);

        Behaviors.slideUp(
                view.findViewById(R.id.submitButtonFrame),
                delegate.selectedPaymentMethodObservable()
                        .map(option -> option.orNull != null),
                false,
                View.GONE
        );

        Behaviors.onClick(view.findViewById(R.id.submitButton))
                .withLatestFrom(delegate.selectedPaymentMethodObservable(), Pair::create)
                .subscribe(pair -> {
                    final Intent intent = new Intent();
                    // The OK result is set on the host activity before the delegate hears of the
                    // submit, so the result is already in place if the delegate finishes the
                    // activity.
                    intent.putExtra("AffectedPaymentMethod", Parcels.wrap(pair.second.orNull));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    delegate.onPaymentMethodSubmitted(pair.second.orNull);
                });

    }

    @Override public void onDestroyView() {
        // The null check covers a destroy that had no prior subscription, and clearing the field
        // drops the reference to the ended subscription.
        if (unsupportedSubscription != null) {
            unsupportedSubscription.unsubscribe();
            unsupportedSubscription = null;
        }
        super.onDestroyView();
    }
}
