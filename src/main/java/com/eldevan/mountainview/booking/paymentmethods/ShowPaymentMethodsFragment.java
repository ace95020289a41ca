/*
 * Shows the host activity's payment methods in a list, with a footer row for adding a new method
 * and, when the payments experiment flag is on, a hint whose icon opens a guideline dialog. The
 * host activity is cast to PaymentMethodDelegate when attached; it supplies the observable of
 * methods and receives the edit and create requests. onViewCreated builds the adapter from that
 * observable and a view factory that calls prepareView for each row. The adapter's subscription
 * and the hint's click subscription are released in onDestroy.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.adapters.ProvidedPreparableViewFactory;
import com.eldevan.mountainview.adapters.UniformObservableListAdapter;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethodDelegate;
import com.eldevan.mountainview.booking.paymentmethods.regulation.IndiaRBIGuidelineDialogFragment;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.payments.managers.PaymentsExperimentsManager;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ShowPaymentMethodsFragment extends Fragment {
    public UniformObservableListAdapter observableListAdapter;
    public PaymentMethodDelegate delegate;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final Lazy<PaymentsExperimentsManager> paymentsExperimentsManager = KoinJavaComponent.inject(PaymentsExperimentsManager.class);

    /**
     * Each row the adapter builds comes from prepareView, so every row gets this fragment's click
     * handling.
     */
    public final ProvidedPreparableViewFactory PaymentItemViewFactory = new ProvidedPreparableViewFactory(this::prepareView);


    public ProvidedPreparableViewFactory getPaymentItemViewFactory() {
        return PaymentItemViewFactory;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement PaymentMethodDelegate, or this cast throws
        // ClassCastException at attach time.
        delegate = (PaymentMethodDelegate) activity;
    }

    @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_show_payment_methods, container, false);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // observableListAdapter is only set in onViewCreated, so this depends on that having run
        // first.
        observableListAdapter.subscription.unsubscribe();
        compositeDisposable.dispose();
    }

    protected View prepareView(Context context) {
        Option.None editMode = Option.none();
        final PaymentItemView view = (PaymentItemView) View.inflate(context, R.layout.booking_choose_payment_method_list_item, null);

        // Rows get an empty Option, so no edit-mode delegate is attached.
        view.delegate = editMode;


        // The row's paymentMethod is read when the row is clicked, not when the row is created.
        view.setOnClickListener(it -> {
            delegate.editPaymentMethod(view.paymentMethod);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView listView = view.findViewById(R.id.availablePaymentMethodsList);
        listView.setOnItemClickListener((parentView, clickedView, childPosition, rowID) -> {
            // Only the row with the newPaymentCell id starts creation here; payment rows report
            // edits through their own listener from prepareView.
            if (clickedView.getId() == R.id.newPaymentCell) {
                delegate.createPaymentMethod();
            }
        });
        View rbiInfoHint = view.findViewById(R.id.rbiInfoHint);
        if (!paymentsExperimentsManager.getValue().getShouldShowRBIInfo()) {
            rbiInfoHint.setVisibility(View.GONE);
        } else {
            rbiInfoHint.setVisibility(View.VISIBLE);
            View rbiInfoHintIcon = rbiInfoHint.findViewById(R.id.rbiInfoHintIcon);
            // Behaviors.onClick yields an RxJava 1 subscription, which is converted to an RxJava 2
            // Disposable so compositeDisposable can hold it and dispose of it in onDestroy.
            Disposable rbiInfoHintSubscription = RxJavaInterop.toV2Disposable(Behaviors.onClick(rbiInfoHintIcon)
                    .subscribe(ignored -> {
                        String contextId = HopperAppCompatActivityCoordinatorKt.getContextId(this);
                        IndiaRBIGuidelineDialogFragment.Companion.newInstance(contextId)
                                .show(getChildFragmentManager(), "IndiaRBIGuidelineDialogFragment");
                    }));
            compositeDisposable.add(rbiInfoHintSubscription);
        }

        Option editMode = Option.none();

        // If the view is created again for the same fragment, the old adapter's subscription is
        // dropped first so that only one stays live.
        if (observableListAdapter != null) {
            observableListAdapter.subscription.unsubscribe();
        }

        observableListAdapter = new UniformObservableListAdapter(editMode,
                delegate.getPaymentMethodsObservable(),
                getPaymentItemViewFactory());

        // The footer is added before setAdapter, as older ListView versions require.
        listView.addFooterView(View.inflate(view.getContext(), R.layout.booking_choose_payment_method_new_item, null));
        listView.setAdapter(observableListAdapter);
    }
}
