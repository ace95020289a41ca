package com.eldevan.loadable

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Failures carry the raw Throwable as their error value.
 */
fun <Params, Type> Observable<Type>.toLoadableData(data: Params): Observable<LoadableData<Params, Type, Throwable>> =
    toLoadableData(data, ToLoadableErrorIdentity)

/**
 * Emits Loading(data) first, then a Success per item; an error becomes one final Failure instead
 * of an error signal.
 */
fun <Params, Type, Error> Observable<Type>.toLoadableData(
    data: Params,
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Type, Error>> =
    map<LoadableData<Params, Type, Error>> { Success(data, it) }
        .onErrorReturn { Failure(data, throwableToError(it)) }
        .startWith(Loading(data))

fun <Params, Type> Maybe<Type>.toLoadableData(param: Params): Observable<LoadableData<Params, Type, Throwable>> =
    toLoadableData(param, MaybeToLoadableErrorIdentity)

/**
 * An empty Maybe gives Loading alone.
 */
fun <Params, Type, Error> Maybe<Type>.toLoadableData(
    param: Params,
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Type, Error>> = toObservable().toLoadableData(param, throwableToError)

/**
 * Unit is the params.
 */
fun <Type, Error> Maybe<Type>.toLoadableData(
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Unit, Type, Error>> = toLoadableData(Unit, throwableToError)

fun <Params, Type> Single<Type>.toLoadableData(param: Params): Observable<LoadableData<Params, Type, Throwable>> =
    toLoadableData(param, SingleToLoadableErrorIdentity)

fun <Params, Type, Error> Single<Type>.toLoadableData(
    param: Params,
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Type, Error>> = toObservable().toLoadableData(param, throwableToError)

/**
 * Completion is a Success with Unit as its data.
 */
fun <Params> Completable.toLoadableData(param: Params): Observable<LoadableData<Params, Unit, Throwable>> =
    andThen(Observable.just(Unit)).toLoadableData(param)

fun <Params, Error> Completable.toLoadableData(
    param: Params,
    throwableToError: (Throwable) -> Error
): Observable<LoadableData<Params, Unit, Error>> = andThen(Observable.just(Unit)).toLoadableData(param, throwableToError)

fun <Params, Type> toLoadableData(param: Params, maybeResponse: Maybe<Type>): Observable<LoadableData<Params, Type, Throwable>> =
    maybeResponse.toLoadableData(param)

/**
 * Each Success is replaced by what transform emits for it; Loading and Failure pass through.
 */
fun <Params, Type, Error, Result> Observable<LoadableData<Params, Type, Error>>.flatMapSuccess(
    transform: (Success<Params, Type>) -> Observable<out LoadableData<Params, Result, Error>>
): Observable<LoadableData<Params, Result, Error>> = flatMap { loadable ->
    when (loadable) {
        is Success -> transform(loadable)
        is Loading -> Observable.just(loadable)
        is Failure -> Observable.just(loadable)
    }
}

/**
 * Each Failure is replaced by what transform returns for it; Loading and Success pass through.
 */
fun <Params, Type, Error> Observable<LoadableData<Params, Type, Error>>.mapFailure(
    transform: (Failure<Params, Error>) -> LoadableData<Params, Type, Error>
): Observable<LoadableData<Params, Type, Error>> = map { loadable ->
    when (loadable) {
        is Failure -> transform(loadable)
        else -> loadable
    }
}
