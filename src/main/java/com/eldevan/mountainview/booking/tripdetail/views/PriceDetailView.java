/*
 * Card view showing a fare breakdown. The constructor inflates the card into this view. bind fills
 * the main list from the price detail and sets a currency disclaimer, with a warning amount when
 * one is given. It shows the extras divider and extras list depending on the extras detail, and
 * fills installment texts only when an installment is selected.
 */
package com.eldevan.mountainview.booking.tripdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.adapters.FarePriceBreakdownAdapter;
import com.eldevan.mountainview.adapters.PriceDetail;
import com.eldevan.mountainview.booking.installments.api.BankingInstallmentsExtensionKt;
import com.eldevan.mountainview.play.R;
import com.eldevan.payments.api.model.Installment;

public class PriceDetailView extends FrameLayout {
    public PriceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.price_detail_card, this, true);
    }

    public final void bind(@NonNull PriceDetail priceDetail, PriceDetail extrasPriceDetail, Installment selectedInstallment) {
        // Initialize fare list adapter
        ListView priceListView = (ListView)findViewById(R.id.fare_breakdown_list);
        // Each bind creates a new adapter, replacing any set by an earlier bind.
        FarePriceBreakdownAdapter adapter = new FarePriceBreakdownAdapter();
        adapter.prices = priceDetail.toPriceHolders();
        priceListView.setAdapter(adapter);

        TextView currencyWarning = (TextView)findViewById(R.id.booking_currency_warning);
        // A warning amount selects the long disclaimer with that amount; otherwise the short one
        // is used. Both include the point-of-sale currency.
        if (priceDetail.getUserPosCurrencyWarningAmount() != null) {
            currencyWarning.setText(getContext().getString(R.string.pricing_and_currency_disclaimer_long_with_amount,
                    priceDetail.getPosCurrency(), priceDetail.getUserPosCurrencyWarningAmount()));
        } else {
            currencyWarning.setText(getContext().getString(R.string.pricing_and_currency_disclaimer, priceDetail.getPosCurrency()));
        }

        // Show the extras divider only if there are extras sections.
        View extrasBreakdownDivider = findViewById(R.id.extras_breakdown_divider);
        // Non-null extras with zero sections hide the divider, but the extras list below still
        // gets an adapter, holding whatever toPriceHolders returns.
        if (extrasPriceDetail != null && extrasPriceDetail.getSections().size() > 0) {
            extrasBreakdownDivider.setVisibility(VISIBLE);
        } else {
            extrasBreakdownDivider.setVisibility(GONE);
        }

        // When extras are null, the extras list is left as it was, with no adapter on a first
        // bind.
        if (extrasPriceDetail != null) {
            // Initialize extra fare list adapter
            ListView extraListView = (ListView)findViewById(R.id.extras_breakdown_list);
            FarePriceBreakdownAdapter extraAdapter = new FarePriceBreakdownAdapter();
            extraAdapter.prices = extrasPriceDetail.toPriceHolders();
            extraListView.setAdapter(extraAdapter);
        }

        // Without an installment, the three installment text views are not touched, so they keep
        // their layout defaults or earlier bound text.
        if(selectedInstallment != null) {
            TextState footerTitle = BankingInstallmentsExtensionKt.title(selectedInstallment);
            TextState footerSubTitle = BankingInstallmentsExtensionKt.subtitle(selectedInstallment);
            TextState foodNote = BankingInstallmentsExtensionKt.footNote(selectedInstallment);

            Bindings.safeText(((TextView)findViewById(R.id.installments_information)), footerTitle);
            Bindings.safeText(((TextView)findViewById(R.id.installments_subtitle_information)), footerSubTitle);
            Bindings.safeText(((TextView)findViewById(R.id.installments_footnote_information)), foodNote);
        }
    }
}
