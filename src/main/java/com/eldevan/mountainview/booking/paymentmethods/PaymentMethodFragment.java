/*
 * Base fragment for the card entry form. onCreateView is final, so every subclass inflates the
 * same payment method layout. onViewCreated then binds the form's input fields, buttons,
 * limitation view and hint icon into public fields for subclasses. These fields stay null until
 * onViewCreated has run, so subclasses can read them only after calling super.onViewCreated.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.payments.managers.PaymentsExperimentsManager;

import org.koin.java.KoinJavaComponent;

public abstract class PaymentMethodFragment extends HopperFragment {

    public ErrorIndicatingInputField cardNumberInputField;
    public ErrorIndicatingInputField cardHolderNameInputField;
    public ErrorIndicatingInputField expDateInputField;
    public ErrorIndicatingInputField cvvInputField;
    public ErrorIndicatingInputField countryInputField;
    public ErrorIndicatingInputField postalCodeInputField;
    public ErrorIndicatingInputField taxInputField;
    public Button saveButton;
    public Button deleteButton;
    public FrameLayout buttonFrame;
    public PaymentMethodLimitationView paymentMethodLimitationView;
    public ImageView rbiInfoHintIcon;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payment_method, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentMethodLimitationView = view.findViewById(R.id.payment_method_limitation_view);
        cardNumberInputField = view.findViewById(R.id.cardNumberInputField);
        cardHolderNameInputField = view.findViewById(R.id.cardHolderNameInputField);
        expDateInputField = view.findViewById(R.id.expDateInputField);
        cvvInputField = view.findViewById(R.id.cvvInputField);
        countryInputField = view.findViewById(R.id.countryInputField);
        postalCodeInputField = view.findViewById(R.id.postalCodeInputField);
        taxInputField = view.findViewById(R.id.taxIdInputField);
        deleteButton = view.findViewById(R.id.deleteButton);
        saveButton = view.findViewById(R.id.saveButton);
        buttonFrame = view.findViewById(R.id.buttonFrame);
        View rbiInfoContainer = view.findViewById(R.id.rbiInfo);
        // The hint icon is looked up inside the rbiInfo container rather than the whole view; a
        // layout without an rbiInfo view would throw NullPointerException on this line.
        rbiInfoHintIcon = rbiInfoContainer.findViewById(R.id.rbiInfoHintIcon);
        KoinJavaComponent.inject(PaymentsExperimentsManager.class);
    }
}
