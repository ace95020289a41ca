/*
 * Shows one payment method as a list row whose toggle button picks that method through an optional
 * delegate. onFinishInflate looks up the child views, so it has to run before prepareWith, which
 * fills them from a PaymentMethod. When a delegate is present, prepareWith keeps the toggle's
 * checked state in step with the delegate's selection stream, sets whether it is enabled from the
 * supported types, and on each click records a Mixpanel event and sends the new selection back to
 * the delegate. When the list recycles the row, onDispose ends the subscriptions made by the last
 * prepareWith.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.eldevan.mountainview.adapters.Disposable
import com.eldevan.mountainview.adapters.PreparableView
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.SelectPaymentMethodDelegate
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.views.Behaviors

import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell

import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.ScalarSynchronousObservable
import rx.subjects.PublishSubject

public open class PaymentItemView public constructor(context: Context, attrs: android.util.AttributeSet?) : android.widget.RelativeLayout(context, attrs), Disposable, PreparableView<Any?> {

    /** Emits when the list recycles this row (onDispose), ending the subscriptions of the last prepareWith. */
    private val disposeObservable = PublishSubject.create<Unit>()

    override fun onDispose() = disposeObservable.onNext(Unit)

    public lateinit var paymentIcon : android.widget.ImageView

    public lateinit var paymentPartialNumber : android.widget.TextView

    public lateinit var paymentType : android.widget.TextView

    public lateinit var chooseButton : android.widget.ToggleButton

    public lateinit var chooseButtonContainer : android.view.View

    /**
     * Must be assigned before prepareWith, since reading an unset lateinit throws; an empty Option
     * turns off the whole selection UI for the row.
     */
    public lateinit var delegate : com.eldevan.mountainview.utils.Option<SelectPaymentMethodDelegate>

    public lateinit var paymentMethod : PaymentMethod

    public final override fun onFinishInflate() {
        super.onFinishInflate()

        this.paymentIcon = this.findViewById<android.widget.ImageView>(R.id.paymentIcon)

        this.paymentPartialNumber = this.findViewById<android.widget.TextView>(R.id.paymentPartialNumber)

        this.paymentType = this.findViewById<android.widget.TextView>(R.id.paymentType)

        this.chooseButton = this.findViewById<android.widget.ToggleButton>(R.id.chooseButton)

        this.chooseButtonContainer = this.findViewById<android.view.View>(R.id.chooseButtonContainer)

    }

    /**
     * The data must be a PaymentMethod; any other value, or null, makes the cast throw.
     */
    public final override fun prepareWith(data : Any?) {
        val data = data as PaymentMethod

        this.paymentMethod = data

        this.paymentIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), data.getType().imageResourceId))

        this.paymentPartialNumber.setText(data.getPartialNumber())

        this.paymentType.setText(data.getType().displayNameId)

        if (!delegate.isEmpty) {

            // A tap on the container is passed on as a click on the toggle, so taps on both areas
            // go through the handler below.
            val containerSubscription = Behaviors.onClick(chooseButtonContainer).subscribe { _ -> this@PaymentItemView.chooseButton.performClick() }

            // The row shows as checked only while the delegate's selection equals this row's
            // method; an empty selection gives orNull as null, so the result is false and the row
            // is unchecked.
            val listener2 = delegate.get().selectedPaymentMethodObservable().map( { input0 -> (data.equals(input0.orNull)) } ).observeOn(AndroidSchedulers.mainThread()).subscribe { chooseButton.setChecked(it) }

            // Support is worked out once, at prepare time, and sent on as a single value, so the
            // enabled state does not change until the next prepareWith.
            val listener3 = ScalarSynchronousObservable.create(delegate.get().getSupportedPaymentMethodTypes().supports(paymentMethod)).observeOn(AndroidSchedulers.mainThread()).subscribe { chooseButton.setEnabled(it) }

            // The toggle's checked state decides the new selection: checked selects this method
            // and unchecked clears it with Option.none().
            val listener4 = Behaviors.onClick(chooseButton).subscribe { _ ->
                val isChecked = this.chooseButton.isChecked

                val builder = AirMixpanelEvent.CHOOSE_PAYMENT.contextualize() as ContextualEventShell

                val mixpanelContext = MixpanelUtils.safeMixpanelContext(this.getContext())

                builder.put("Selected", isChecked)

                MixpanelUtils.basicTrack(builder, mixpanelContext as MixpanelProvider)

                this.delegate.get().selectPaymentMethod(if (isChecked) Option.of(data) else Option.none())
            }

            // Release all subscriptions once the view is disposed
            disposeObservable.first().subscribe {
                // Because of first(), this runs only once, on the first dispose after this
                // prepareWith.
                containerSubscription.unsubscribe()
                listener2.unsubscribe()
                listener3.unsubscribe()
                listener4.unsubscribe()
            }

        } else {
            // With no delegate the toggle is hidden and no subscriptions are made.
            chooseButton.setVisibility(View.GONE)
        }

    }

}
