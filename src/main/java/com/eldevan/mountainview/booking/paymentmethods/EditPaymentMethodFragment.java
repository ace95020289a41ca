/*
 * Shows a saved payment method read-only in the card form inherited from PaymentMethodFragment,
 * and offers only deletion. onAttach takes the host activity as the delegate. onViewCreated fills
 * each field from the delegate's payment method, disables the fields, and hides the save button
 * and the limitation view. It then wires the delete button to a confirmation dialog; a confirm
 * click runs the delegate's delete and finishes the activity when the result is true.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.utils.Country;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Observable;

public class EditPaymentMethodFragment extends PaymentMethodFragment {

    public EditPaymentMethodDelegate delegate;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement EditPaymentMethodDelegate, or this cast throws.
        delegate = (EditPaymentMethodDelegate) activity;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PaymentMethod paymentMethod = delegate.getPaymentMethod();
        paymentMethodLimitationView.setVisibility(View.GONE);

        // Masks the stored number: each x or X becomes "• " and each dash a space, so "XX-12"
        // shows as "• •  12".
        cardNumberInputField.getEditText().setText(paymentMethod.getNumberDisplay().replaceAll("[xX]", "• ").replaceAll("-", " "));
        cardHolderNameInputField.getEditText().setText(String.format("%s %s", paymentMethod.getFirstName(), paymentMethod.getLastName()));
        // %d adds no padding, so month 3 shows as "3", not "03".
        expDateInputField.getEditText().setText(String.format("%d/%d", paymentMethod.getMonth(), paymentMethod.getYear()));
        // The CVV is never shown; "XXX" becomes "• • • " through the same masking as the card
        // number.
        cvvInputField.getEditText().setText("XXX".replaceAll("[xX]", "• ").replaceAll("-", " "));

        TextView editText = countryInputField.getEditText();
        Optional<Country> country = Optional.absent();
        // The first country whose code equals the stored code is used; with no match, the raw code
        // itself is displayed.
        for (Country candidate : Country.Companion.getAll()) {
            if (candidate.getCode().equals(paymentMethod.getCountry())) {
                country = Optional.of(candidate);
                break;
            }
        }
        editText.setText(country
                .transform(Country::getDisplayName)
                .or(paymentMethod.getCountry()));
        postalCodeInputField.getEditText().setText(paymentMethod.getZip());

        // Every input field is disabled, so the form cannot change the stored method.
        for (ErrorIndicatingInputField field : new ErrorIndicatingInputField[]{cardNumberInputField, cardHolderNameInputField, expDateInputField, cvvInputField, countryInputField, postalCodeInputField}) {
            field.setEnabled(false);
        }
        countryInputField.getEditText().setAlpha(0.5f);
        saveButton.setVisibility(View.GONE);
        // Each delete click goes through activity() into confirmDelete; the chain is subscribed
        // with no handlers here.
        Observables.skipMap(Behaviors.onClick(deleteButton), aVoid -> activity().flatMap(this::confirmDelete)).subscribe();
    }

    /** Asks before deleting; the screen closes once the card is deleted. */
    private Observable<Boolean> confirmDelete(HopperAppCompatActivity activity) {
        BunnyModalDialog.Builder builder = new BunnyModalDialog.Builder(activity);
        builder.setButtonOptions(4);
        builder.setButtonText(1, com.eldevan.remote_ui.R.string.delete);
        builder.setButtonColorRes(com.eldevan.remote_ui.R.color.red_50);
        builder.setButtonText(4, com.eldevan.ground.api.R.string.cancel);
        // Each click is converted from RxJava 2 to RxJava 1 and passed to
        // DeletePaymentMethodOnConfirmFunc, so only the button set by setButtonText(1, ...)
        // deletes and any other button yields false.
        Observable<Boolean> deleted = RxJavaInterop.toV1Observable(builder.getOnClickObservableDialog().getClicks().toFlowable()).flatMap(new DeletePaymentMethodOnConfirmFunc(this));
        builder.build().show();
        // A false result, such as from cancel, leaves the activity open.
        return deleted.doOnNext(done -> { if (done) activity.finish(); });
    }
}
