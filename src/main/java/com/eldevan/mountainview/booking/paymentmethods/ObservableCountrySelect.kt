package com.eldevan.mountainview.booking.paymentmethods

import android.content.Context
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.common.base.Optional
import com.eldevan.mountainview.adapters.ProvidedPreparableViewFactory
import com.eldevan.mountainview.adapters.UniformObservableListAdapter
import com.eldevan.mountainview.adapters.PreparableView
import com.eldevan.mountainview.booking.CountrySelectDelegate
import com.eldevan.mountainview.utils.Option
import com.eldevan.utils.Country
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Lets the user pick a country for a text field: focusing or tapping the field opens a list of
 * the delegate's countries, and the picked country is shown in the field in the given display
 * form. The field starts with the last country that initial emits.
 */
class ObservableCountrySelect(
    initial: Observable<Optional<Country>>,
    private val textField: EditText,
    private val delegate: CountrySelectDelegate,
    private val display: TextFieldDisplay,
    @StringRes private val title: Int
) {

    enum class TextFieldDisplay {
        FlagOnly,
        FlagAndCountryName,
    }

    /**
     * Each country picked in the dialog, or set by the owner.
     */
    @JvmField
    val selectedCountrySubject: PublishSubject<Country> = PublishSubject.create()

    /**
     * Emits true each time the country dialog is dismissed.
     */
    @JvmField
    val completePublish: PublishSubject<Boolean> = PublishSubject.create()

    private val current = BehaviorSubject.create(Optional.absent<Country>())

    private val focus = BehaviorSubject.create(textField.hasFocus())

    /**
     * The current country, absent until one is set or picked.
     */
    val country: Optional<Country>
        get() = current.value

    val optionalObservable: Observable<Optional<Country>> = current.asObservable()

    val observable: Observable<Country> = optionalObservable.filter { it.isPresent }.map { it.get() }

    val completeObservable: Observable<Boolean> = completePublish.asObservable()

    val textFieldFocusObservable: Observable<Boolean> = focus.asObservable()

    init {
        initial.subscribe { current.onNext(it) }
        selectedCountrySubject.map(CountryPresentMapper()).subscribe { current.onNext(it) }
        observable.subscribe(CountryFlagTextAction(display, textField))

        textField.setOnFocusChangeListener { _, hasFocus -> focus.onNext(hasFocus) }
        focus.filter { it }
            .flatMap { optionalObservable.first() }
            .subscribe(ShowCountryDialogAction(this, textField, delegate))
        textField.setOnClickListener { showCountryDialog(textField, delegate, country) }
    }

    /**
     * Opens the list of the delegate's countries with the selected one checked; a tap picks a
     * country and closes the list.
     */
    fun showCountryDialog(view: EditText, delegate: CountrySelectDelegate, selected: Optional<Country>) {
        val rows = delegate.getCountries().map { SelectableCountryFunction(selected).apply(it) }
        val adapter = UniformObservableListAdapter(
            Option.some(rows),
            Observable.never<List<SelectableCountry>>(),
            ProvidedPreparableViewFactory(CountryItemViewFactory())
        )
        AlertDialog.Builder(view.context)
            .setTitle(title)
            .setAdapter(adapter, CountrySelectClickListener(this, delegate))
            .setOnDismissListener(CompletePublishDismissListener(this))
            .show()
    }

    /**
     * A row of the country list: the flag and name, checked for the selected country.
     */
    class CountryItemView(context: Context) : CheckedTextView(context), PreparableView<SelectableCountry> {

        init {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listChoiceIndicatorSingle))
            checkMarkDrawable = attributes.getDrawable(0)
            attributes.recycle()
        }

        override fun prepareWith(item: SelectableCountry) {
            text = "${item.country.getFlagEmoji()} ${item.country.displayName}"
            isChecked = item.isSelected
        }
    }
}
