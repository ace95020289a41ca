/*
 * Assembles the app's shared Gson configuration in two layers. A first builder receives custom
 * adapters for specific model classes (UUID, calendar days and months, Option, airports, passenger
 * fields, funnels, app targets, lodging ratings) and many factories for sealed-class and other
 * model families. The remote UI helper then adds to the same builder before it is frozen into
 * base. A second Gson is built around only a NullCheckableTypeAdapterFactory that receives base,
 * and that outer instance is what callers get. Nothing is cached, so each call constructs both
 * instances afresh.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.eldevan.air.api.AirSealedClassTypeAdapterFactory;
import com.eldevan.air.api.prediction.AirPredictionSealedClassTypeAdapterFactory;
import com.eldevan.air.autocomplete.api.AirAutocompleteSealedClassTypeAdapterFactory;
import com.eldevan.air.pricefreeze.SealedClassSerializable_PriceFreezeApiSealedClassTypeAdapterFactory;
import com.eldevan.air.pricefreeze.SealedClassSerializable_PriceFreezeSealedClassTypeAdapterFactory;
import com.eldevan.air.protection.SealedClassSerializable_ProtectionOffersSealedClassTypeAdapterFactory;
import com.eldevan.air.seats.SealedClassSerializable_AppSeatMapSealedClassTypeAdapterFactory;
import com.eldevan.air.selfserve.api.SelfServeApiSealedClassTypeAdapterFactory;
import com.eldevan.air.watches.SealedClassSerializable_WatchesSealedClassTypeAdapterFactory;
import com.eldevan.api.CommonApiAndroidSealedClassTypeAdapterFactory;
import com.eldevan.api.CommonApiSealedClassTypeAdapterFactory;
import com.eldevan.api.ExperimentalTypeAdapterFactory;
import com.eldevan.api.NullCheckableTypeAdapterFactory;
import com.eldevan.api.SafeEnumGson;
import com.eldevan.api.WrappedJsonTypeAdapterFactory;
import com.eldevan.api.joda.JodaTypeAdapterFactory;
import com.eldevan.autocomplete.api.AutoCompleteSealedClassTypeAdapterFactory;
import com.eldevan.funnel.android.AppTarget;
import com.eldevan.funnel.android.Funnel;
import com.eldevan.funnel.android.SealedClassSerializable_CommonFunnelAndroidSealedClassTypeAdapterFactory;
import com.eldevan.ground.api.GroundSealedClassTypeAdapterFactory;
import com.eldevan.growth.ads.api.videofeed.model.GrowthAdsSealedClassTypeAdapterFactory;
import com.eldevan.growth.common.api.GrowthSealedClassTypeAdapterFactory;
import com.eldevan.growth.onboarding.api.GrowthOnboardingSealedClassTypeAdapterFactory;
import com.eldevan.help.api.HelperApiSealedClassTypeAdapterFactory;
import com.eldevan.hopper_ui.api.HopperUiSealedClassTypeAdapterFactory;
import com.eldevan.launch.singlePageLaunch.SealedClassSerializable_LaunchTypeAdapterFactory;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.booking.passengers.api.Assistance;
import com.eldevan.mountainview.booking.passengers.api.Gender;
import com.eldevan.mountainview.booking.passengers.api.InclusiveGender;
import com.eldevan.mountainview.booking.passengers.api.Nationality;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.common.selfserve.SealedClassSerializable_CommonSelfServeApiSealedClassTypeAdapterFactory;
import com.eldevan.mountainview.helpers.jsondeser.AppLodgingRatingDeser;
import com.eldevan.mountainview.helpers.jsondeser.AutoValueTypeAdapterFactory;
import com.eldevan.mountainview.helpers.jsondeser.BookingAirportDeser;
import com.eldevan.mountainview.helpers.jsondeser.DayDeser;
import com.eldevan.mountainview.helpers.jsondeser.PassengerTypeDeser;
import com.eldevan.mountainview.helpers.jsondeser.PersonAssistanceDeser;
import com.eldevan.mountainview.helpers.jsondeser.PersonGenderDeser;
import com.eldevan.mountainview.helpers.jsondeser.PersonInclusiveGenderDeser;
import com.eldevan.mountainview.helpers.jsondeser.PersonNationalityDeser;
import com.eldevan.mountainview.helpers.jsondeser.SealedClassSerializable_UnionSealedClassTypeAdapterFactory;
import com.eldevan.mountainview.helpers.jsondeser.ShortAirportDeser;
import com.eldevan.mountainview.homes.cross.sell.api.model.HomesCrossSellTypeAdapterFactory;
import com.eldevan.mountainview.homes.list.details.api.model.HomesListDetailsTypeAdapterFactory;
import com.eldevan.mountainview.homes.model.HomesAutocompleteAdapterFactory;
import com.eldevan.mountainview.homes.model.api.model.HomesModelTypeAdapterFactory;
import com.eldevan.mountainview.homes.search.list.api.HomesFiltersTypeAdapterFactory;
import com.eldevan.mountainview.lodging.adapter.SealedClassSerializable_LodgingApiTypeAdapterFactory;
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingRating;
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastTypeAdapterFactory;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.moscow.AppTargetGson;
import com.eldevan.mountainview.models.routereport.FunnelTypeGson;
import com.eldevan.mountainview.models.v2.NetworkingSealedClassTypeAdapterFactory;
import com.eldevan.mountainview.sso_api.SealedClassSerializable_SSOApiSealedClassTypeAdapterFactory;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.OptionDeserializer;
import com.eldevan.mountainview.utils.OptionSerializer;
import com.eldevan.mountainview.utils.UUIDTypeAdapter;
import com.eldevan.payments.api.PaymentsApiSealedClassTypeAdapterFactory;
import com.eldevan.payments.model.PaymentsSealedClassTypeAdapterFactory;
import com.eldevan.remote_ui.core.adapters.RemoteUiTypeAdaptersKt;
import com.eldevan.wallet.models.WalletSealedClassTypeAdapterFactory;

import java.util.Map;
import java.util.UUID;

/**
 * Keeps no fields; its one static method builds everything on each call.
 */
public final class HopperGson {

	/**
	 * @return GSON instance.
	 */
	public static Gson getDefaultGson() {
		// Registration order matters. When create() runs, Gson consults user-registered adapters
		// and factories in reverse order, so for any type that two entries claim, the one added
		// later is tried first. Exact-type registerTypeAdapter calls match only that class, not
		// its subclasses. The Map entry uses an anonymous TypeToken subclass to capture the full
		// generic type Map<String, ShortAirport>, so a Map with other type arguments never reaches
		// that adapter. A factory that declines a type returns null, which passes the type on to
		// the next candidate in order.
		final GsonBuilder builder =  new GsonBuilder()
				.registerTypeAdapter(UUID.class, new UUIDTypeAdapter())
				.registerTypeAdapter(ApiDay.class, new DayDeser())
				.registerTypeAdapter(ApiMonth.class, ApiMonth.getGsonWrapper())
				.registerTypeAdapter(Option.class, new OptionSerializer())
				.registerTypeAdapter(Option.class, new OptionDeserializer())
				.registerTypeAdapter(ShortAirport.class, new ShortAirportDeser())
				.registerTypeAdapter(new TypeToken<Map<String, ShortAirport>>(){}.getType(), new ShortAirportDeser.ShortAirportMapDeser())
				.registerTypeAdapter(Assistance.class, new PersonAssistanceDeser())
				.registerTypeAdapter(Gender.class, new PersonGenderDeser())
				.registerTypeAdapter(InclusiveGender.class, new PersonInclusiveGenderDeser())
				.registerTypeAdapter(Nationality.class, new PersonNationalityDeser())
				.registerTypeAdapter(PassengerType.class, new PassengerTypeDeser())
				.registerTypeAdapter(ShortAirport.class, new BookingAirportDeser())
				.registerTypeAdapter(Funnel.class, FunnelTypeGson.getUnionTypeGson())
				.registerTypeAdapter(AppTarget.class, AppTargetGson.getUnionTypeGson())
				.registerTypeAdapterFactory(new SafeEnumGson())
				.registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
				.registerTypeAdapter(AppLodgingRating.class, new AppLodgingRatingDeser())
				.registerTypeAdapterFactory(new SealedClassSerializable_UnionSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(new SealedClassSerializable_PriceFreezeApiSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(new SealedClassSerializable_PriceFreezeSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(new SealedClassSerializable_ProtectionOffersSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(AirSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new SealedClassSerializable_WatchesSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(AirPredictionSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(CommonApiAndroidSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(CommonApiSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new JodaTypeAdapterFactory())
				.registerTypeAdapterFactory(HopperUiSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new SealedClassSerializable_LodgingApiTypeAdapterFactory())
				.registerTypeAdapterFactory(new SealedClassSerializable_AppSeatMapSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(AutoCompleteSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(AirAutocompleteSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new SealedClassSerializable_CommonSelfServeApiSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(SelfServeApiSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(ImpossiblyFastTypeAdapterFactory.create())
				.registerTypeAdapterFactory(GroundSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new ExperimentalTypeAdapterFactory(LoggerFactoryKt.getLogger("ExperimentalTypeAdapterFactory"), false))
				.registerTypeAdapterFactory(new WrappedJsonTypeAdapterFactory())
				.registerTypeAdapterFactory(GrowthOnboardingSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(PaymentsApiSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(PaymentsSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(NetworkingSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(WalletSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(HomesFiltersTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new SealedClassSerializable_SSOApiSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(HomesAutocompleteAdapterFactory.create())
				.registerTypeAdapterFactory(HomesListDetailsTypeAdapterFactory.create())
				.registerTypeAdapterFactory(HomesModelTypeAdapterFactory.create())
				.registerTypeAdapterFactory(HomesCrossSellTypeAdapterFactory.create())
				.registerTypeAdapterFactory(HelperApiSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(new SealedClassSerializable_LaunchTypeAdapterFactory())
				.registerTypeAdapterFactory(new SealedClassSerializable_CommonFunnelAndroidSealedClassTypeAdapterFactory())
				.registerTypeAdapterFactory(GrowthSealedClassTypeAdapterFactory.create())
				.registerTypeAdapterFactory(GrowthAdsSealedClassTypeAdapterFactory.create());
		// Called with the same builder after the chained registrations and before create().
		// Anything it registers therefore becomes part of base and, under the reverse-order rule,
		// is tried ahead of the entries above for any type they share.
		RemoteUiTypeAdaptersKt.registerRemoteUiAdapters(builder);
		// create() takes a snapshot of the builder's registrations, so base reflects exactly the
		// chain plus the remote UI additions; the builder is not used after this line.
		final Gson base = builder.create();

		// The outer builder registers nothing but NullCheckableTypeAdapterFactory and keeps Gson's
		// default settings, so callers reach custom handling only through whatever that factory
		// obtains from base; base itself is never returned. Gson checks user factories after its
		// JsonElement and Object adapters but before its built-in adapters for strings, numbers,
		// collections and reflective objects. Both Gson objects are rebuilt on every call. A
		// created Gson is thread-safe, so callers that parse often can keep one result and share
		// it instead of calling this repeatedly.
		return new GsonBuilder()
				.registerTypeAdapterFactory(new NullCheckableTypeAdapterFactory(base))
				.create();
	}
}
