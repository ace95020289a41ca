/*
 * Puts five unrelated mappings behind one Function1 and picks one by the integer id given at
 * construction. The mappings are: a create-payment-method response to an add-payment result, an
 * open cart booking response to a cart booking session, a pair of trackables to an Observable,
 * flight search params to route report parameters, and a Koin scope setup that registers wishlist
 * settings definitions. The id never changes after construction, so the mapping is chosen once.
 * The object can then go wherever a Function1 is expected, and the RxJava adapters in this package
 * wrap it. Each branch rejects a null argument.
 */
package com.eldevan.payments.managers;

import com.google.firebase.concurrent.ExecutorsRegistrar$$ExternalSyntheticLambda7;
import com.eldevan.air.api.book.BookingSessionCartApiResponse;
import com.eldevan.air.book.ShoppingCartBookingSession;
import com.eldevan.air.models.FlightSearchParams;
import com.eldevan.air.search.faredetail.FareDetailViewModelDelegate$$ExternalSyntheticLambda20;
import com.eldevan.air.search.models.RouteReportParameters;
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsManager;
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsProvider;
import com.eldevan.mountainview.homes.wishlist.settings.api.HomesWishlistSettingsApi;
import com.eldevan.mountainview.koin.starter.homes.wishlist.HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda1;
import com.eldevan.mountainview.koin.starter.homes.wishlist.HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda2;
import com.eldevan.mountainview.koin.starter.homes.wishlist.HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda3;
import com.eldevan.payments.api.model.CreatePaymentMethodResponse;
import com.eldevan.payments.model.AddPaymentResultKt;
import com.eldevan.rxjava.ObservableKt;
import com.eldevan.tracking.event.Trackable;
import com.eldevan.tracking.event.TrackableImplKt;

import java.util.HashSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeSet;

public final class AddPaymentMethodManager$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 pick the matching case, and any other value runs the
     * scope registration.
     */
    public final int $r8$classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.$r8$classId) {
                case 0:
                    // The cast runs before the null check, so a wrong argument type fails with
                    // ClassCastException and a null fails in checkNotNullParameter.
                    CreatePaymentMethodResponse response = (CreatePaymentMethodResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    return AddPaymentResultKt.mapToAddPaymentResult(response);
                case 1:
                    BookingSessionCartApiResponse.Open open = (BookingSessionCartApiResponse.Open) obj;
                    Intrinsics.checkNotNullParameter(open, "it");
                    // Unwraps the cart session id and the idempotency key to their raw values, and
                    // the session keeps only these two.
                    return new ShoppingCartBookingSession(open.getCartSessionId().getValue(), open.getIdempotencyKey().getValue());
                case 2:
                    Pair pair = (Pair) obj;
                    // Destructures the pair into its first and second elements and casts each one
                    // to Trackable.
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Trackable key = (Trackable) pair.getFirst();
                    Trackable value = (Trackable) pair.getSecond();
                    // Passes key and value, with the argument 1, to FareDetailViewModelDelegate's
                    // lambda, wraps that in a trackable and converts it to an Observable.
                    return ObservableKt.toObservable(TrackableImplKt.trackable(new FareDetailViewModelDelegate$$ExternalSyntheticLambda20(1, key, value)));
                case 3:
                    FlightSearchParams params = (FlightSearchParams) obj;
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Copies travel dates, trip filter, route, passengers and selected deal id
                    // from the search params; the fifth and seventh arguments are passed as null.
                    return new RouteReportParameters(params.getTravelDates(), params.getTripFilter(), params.getRoute(), params.getPassengers(), null, params.getSelectedDealId(), null, 80, null);
                default:
                    ScopeSet scopeSet = (ScopeSet) obj;
                    // The receiver is the ScopeSet being built; all three registrations below
                    // share its qualifier and its definitions set.
                    Intrinsics.checkNotNullParameter(scopeSet, "$this$scope");
                    // Registers the wishlist settings provider, manager and api in the scope, refusing duplicates
                    HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda1 definition = new HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda1();
                    Qualifier qualifier = scopeSet.qualifier;
                    // Describes the provider by the scope's qualifier and its Kotlin class; the
                    // factory lambda is attached next.
                    BeanDefinition beanDefinition = new BeanDefinition<>(null, qualifier, Reflection.getOrCreateKotlinClass(HomesWishlistSettingsProvider.class));
                    beanDefinition.definition = definition;
                    // Factory kind makes Koin build a new instance on each request, and the
                    // manager below reuses the same kind.
                    Kind kind = Kind.Factory;
                    beanDefinition.kind = kind;
                    Options options = beanDefinition.options;
                    // The definition is not created eagerly at start, and override is false, so
                    // the explicit check below must catch a duplicate instead of replacing it.
                    options.isCreatedAtStart = false;
                    options.override = false;
                    HashSet definitions = scopeSet.definitions;
                    // Membership uses BeanDefinition's own equality rather than identity, since
                    // each definition here is a freshly built object.
                    if (definitions.contains(beanDefinition)) {
                        throw new DefinitionOverrideException(ExecutorsRegistrar$$ExternalSyntheticLambda7.m("Can't add definition ", beanDefinition, " for scope ", qualifier, " as it already exists"));
                    }
                    // Registrations run in the order provider, manager, api; if a later one
                    // throws, the earlier ones stay in the set.
                    definitions.add(beanDefinition);
                    HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda2 definition2 = new HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda2();
                    BeanDefinition beanDefinition2 = new BeanDefinition<>(null, qualifier, Reflection.getOrCreateKotlinClass(HomesWishlistSettingsManager.class));
                    beanDefinition2.definition = definition2;
                    beanDefinition2.kind = kind;
                    Options options2 = beanDefinition2.options;
                    options2.isCreatedAtStart = false;
                    options2.override = false;
                    if (definitions.contains(beanDefinition2)) {
                        throw new DefinitionOverrideException(ExecutorsRegistrar$$ExternalSyntheticLambda7.m("Can't add definition ", beanDefinition2, " for scope ", qualifier, " as it already exists"));
                    }
                    definitions.add(beanDefinition2);
                    HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda3 definition3 = new HomesWishlistSettingsManagerModuleKt$$ExternalSyntheticLambda3();
                    BeanDefinition beanDefinition3 = new BeanDefinition<>(null, qualifier, Reflection.getOrCreateKotlinClass(HomesWishlistSettingsApi.class));
                    beanDefinition3.definition = definition3;
                    // Unlike the two factories, the api is Scoped, so one instance is kept per
                    // scope instance and reused.
                    beanDefinition3.kind = Kind.Scoped;
                    Options options3 = beanDefinition3.options;
                    options3.isCreatedAtStart = false;
                    options3.override = false;
                    if (definitions.contains(beanDefinition3)) {
                        throw new DefinitionOverrideException(ExecutorsRegistrar$$ExternalSyntheticLambda7.m("Can't add definition ", beanDefinition3, " for scope ", qualifier, " as it already exists"));
                    }
                    definitions.add(beanDefinition3);
                    // Returns Unit because this branch runs only for its effect on scopeSet.
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Each throwable, checked or not, leaves invoke unchanged; rethrow never returns
            // normally, so this throw never runs.
            throw rethrow(thrown);
        }
    }

    /**
     * The id passed here decides the mapping for the whole life of the instance.
     */
    public AddPaymentMethodManager$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    // Rethrows checked exceptions from Kotlin code without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable is thrown
        // with its own type.
        throw (T) thrown;
    }
}
