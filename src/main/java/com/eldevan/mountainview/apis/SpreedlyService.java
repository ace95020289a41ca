/*
 * Sends a credit card to Spreedly and returns its payment method token. addCreditCard wraps the
 * card and the scan result in the request body, posts it with the environment key, and maps the
 * response to the token. The Retrofit adapter and service are built on first use with the
 * application's Gson and then reused from static fields. CreditCard.Observing lets form input
 * streams fill a card in place. ScanResult records whether the card was scanned and which fields
 * were edited afterwards.
 */
package com.eldevan.mountainview.apis;

import com.google.common.base.Optional;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Country;
import com.eldevan.mountainview.utils.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.YearMonth;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import rx.Observable;
import rx.Observer;
import rx.observers.Observers;

public class SpreedlyService {

	private static final String SPREEDLY_URL = "https://core.spreedly.com/";

	/**
	 * This is created on the first getService call and reused afterwards.
	 */
	private static SpreedlyApiService spreedlyService;
	private static RestAdapter spreedlyAdapter;

	public static class AddPaymentMethodResponse {
		static class PaymentMethod {
			protected String token;
		}
		static class Transaction {
			protected PaymentMethod payment_method;
		}
		/**
		 * Field names follow the JSON keys that Gson reads, transaction.payment_method.token.
		 */
		protected Transaction transaction;

		public String getPaymentMethodToken() {
			// Throws NullPointerException if the response has no transaction or no payment_method.
			return transaction.payment_method.token;
		}
	}

	public static class CreditCard {
		protected String full_name;
		protected String number;
		protected String verification_value;

		/**
		 * These are boxed so that an absent expiry can leave them null.
		 */
		protected Integer month;
		protected Integer year;
		protected String zip;
		protected String country;

		public static class Observing extends CreditCard {
			/**
			 * These observers all write into this instance, so feed them from one instance.
			 */
			public final Observer<String> cardNumberObserver = Observers.create(it -> number = it);
			public final Observer<String> cvvObserver = Observers.create(it -> verification_value = it);
			/**
			 * An absent expiry sets both month and year to null. For example, 2027-03 stores year
			 * 2027 and month 3.
			 */
			public final Observer<Optional<YearMonth>> expDateObserver = Observers.create(it -> {
				year = it.transform(YearMonth::getYear).orNull();
				month = it.transform(YearMonth::getMonthOfYear).orNull();
			});

			public final Observer<String> cardholderNameObserver = Observers.create(it -> full_name = it);
			/**
			 * The card stores the country's code rather than the Country object.
			 */
			public final Observer<Country> countryObserver = Observers.create(it -> country = it.code);
			public final Observer<String> postalCodeObserver = Observers.create(it -> zip = it);
		}

		public String getNumber() {
			return number;
		}

		/**
		 * @return the month and year separated by a slash, each zero-padded to two digits
		 */
		public String getExpirationDate() {
			// For example, month 3 and year 2027 format as 03/2027, since %02d only pads and never
			// truncates.
			return String.format(Locale.ENGLISH, "%02d/%02d", month, year);
		}
	}

	public static abstract class ScanResult {
		static public class NotScanned extends ScanResult {}
		static public class AsIs extends ScanResult {}
		static public class WithEdits extends ScanResult {
			/**
			 * Edited fields are listed in a fixed order with the card number first. For example,
			 * (true, true) gives [card_number, expiration_date], and (false, false) gives an empty
			 * list.
			 */
			public static WithEdits fromBoolean(boolean cardNumberEdited, boolean expirationDateEdited) {
				List<String> fields = new ArrayList<>(2);
				if (cardNumberEdited) {
					fields.add(CardNumber);
				}
				if (expirationDateEdited) {
					fields.add(ExpirationDate);
				}
				return new WithEdits(fields);
			}

			private static String CardNumber = "card_number";
			private static String ExpirationDate = "expiration_date";

			protected final List<String> fields;

			public WithEdits(List<String> fields) {
				this.fields = fields;
			}
		}
		static public class NotAvailable extends ScanResult {}

		/**
		 * Maps the four scan outcomes as the JSON subtypes of ScanResult.
		 */
		public static UnionTypeGson<ScanResult> getUnionTypeGson() {
			return new UnionTypeGson<>(
					ScanResult.class,
					ScanResult.NotScanned.class,
					ScanResult.AsIs.class,
					ScanResult.WithEdits.class,
					ScanResult.NotAvailable.class);
		}
	}

	public static class AddPaymentMethodBody {
		static class ExtraData {
			ExtraData(ScanResult scanned, Option<String> alias) {
				this.scanned = scanned;
				this.alias = alias;
			}

			/**
			 * This data is sent with the card inside the payment_method object of the request
			 * body.
			 */
			final ScanResult scanned;
			final Option<String> alias;
		}
		public static class PaymentMethod {
			public PaymentMethod(CreditCard credit_card, ExtraData data) {
				this.credit_card = credit_card;
				this.data = data;
			}

			protected final CreditCard credit_card;
			protected final ExtraData data;
		}

		public AddPaymentMethodBody(PaymentMethod payment_method) {
			this.payment_method = payment_method;
		}

		protected final PaymentMethod payment_method;
	}

	private static RestAdapter getSpreedlyAdapter() {
		if(spreedlyAdapter == null) {
			spreedlyAdapter = new RestAdapter.Builder()
					.setEndpoint(SPREEDLY_URL)
					.setConverter(new GsonConverter(MountainViewApplication.getGson()))
					.build();
		}
		return spreedlyAdapter;
	}

	public static SpreedlyApiService getService() {
		if(spreedlyService == null) {
			spreedlyService = getSpreedlyAdapter().create(SpreedlyApiService.class);
		}
		return spreedlyService;
	}

	/**
	 * This key is sent as the environment_key query parameter on every add request.
	 */
	private static final String SPREEDLY_ENV_KEY = "YOUR_SPREEDLY_ENVIRONMENT_KEY";

	public static Observable<String> addCreditCard(CreditCard creditCard, ScanResult scanResult) {
		// The alias is always sent as none here; only the card and the scan result vary between
		// calls.
		return getService().
				addPaymentMethod(SPREEDLY_ENV_KEY, new AddPaymentMethodBody(new AddPaymentMethodBody.PaymentMethod(
						creditCard,
						new AddPaymentMethodBody.ExtraData(
								scanResult,
								Option.none()))))
				.map(AddPaymentMethodResponse::getPaymentMethodToken);
	}
}
