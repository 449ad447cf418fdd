package com.qualarel.reactive

import com.qualarel.errors.DefaultError
import com.qualarel.errors.LogoutError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.errors.toDefaultError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.funktionale.either.Either

/**
 * Each item becomes a Right. An error becomes one Left holding its DefaultError, and the stream
 * then completes.
 */
fun <T> Observable<T>.toEither(): Observable<Either<DefaultError, T>> =
        map<Either<DefaultError, T>> { Either.right(it) }
                .onErrorReturn { Either.left(it.toDefaultError()) }

@JvmName("toEitherOf")
fun <T> toEither(observable: Observable<T>): Observable<Either<DefaultError, T>> = observable.toEither()

@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.toEither(): Single<Either<DefaultError, T>> =
        (map(SingleMapRightMapper) as Single<Either<DefaultError, T>>)
                .onErrorReturn { Either.left(it.toDefaultError()) }

/**
 * A Right value goes through f and its result comes back as a Right; a Left passes unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R, T> Either<L, R>.singleMapRight(f: (R) -> Single<T>): Single<Either<L, T>> =
        fold(SingleMapRightLeft, { f(it).map(SingleMapRightMapper) }) as Single<Either<L, T>>

fun <L, R, T> Either<L, R>.mapRight(f: (R) -> T): Either<L, T> = right().map(f)

fun <L, R, T> Observable<out Either<L, R>>.mapRight(f: (R) -> T): Observable<Either<L, T>> =
        map<Either<L, T>> { it.mapRight(f) }

/**
 * Each Right switches to the stream f gives for it. A Left is passed on at once, and a newer item
 * drops the stream of the one before.
 */
fun <L, R, T> Observable<out Either<L, R>>.switchMapRightWithEither(f: (R) -> Observable<out Either<L, T>>): Observable<Either<L, T>> =
        switchMap<Either<L, T>> { it.fold({ Observable.just(Either.left(it)) }, f) }

/**
 * Like switchMapRightWithEither, for an f whose items are plain values: each becomes a Right. The
 * items are never null (RxJava allows none), whatever nullability f's type gives them.
 */
fun <L, R, T : Any> Observable<out Either<L, R>>.switchMapRight(f: (R) -> Observable<out T?>): Observable<Either<L, T>> =
        switchMapRightWithEither { right -> f(right).map<Either<L, T>> { Either.right(it!!) } }

fun <L, R, T> Flowable<out Either<L, R>>.switchMapRightWithEither(f: (R) -> Flowable<out Either<L, T>>): Flowable<Either<L, T>> =
        switchMap<Either<L, T>> { it.fold({ Flowable.just(Either.left(it)) }, f) }

fun <L, R, T> Flowable<out Either<L, R>>.switchMapRight(f: (R) -> Flowable<out T>): Flowable<Either<L, T>> =
        switchMapRightWithEither { right -> f(right).map<Either<L, T>> { Either.right(it) } }

@JvmName("switchMapRightOf")
fun <L, R, T> switchMapRight(flowable: Flowable<out Either<L, R>>, f: (R) -> Flowable<out T>): Flowable<Either<L, T>> =
        flowable.switchMapRight(f)

/**
 * Each Right becomes f of its value; a Left emits nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R, T> Observable<out Either<L, R>>.switchMapRightOrEmpty(f: (R) -> T): Observable<T> =
        switchMap { it.fold(SwitchMapRightOrEmpty, { Observable.just(f(it)) }) } as Observable<T>

/**
 * Each Right becomes f of its value, each Left becomes default.
 */
fun <L, R, T> Observable<out Either<L, R>>.mapRightOr(default: T, f: (R) -> T): Observable<T> =
        map<T> { it.fold({ default }, f) }

fun <L, R> Observable<out Either<L, R>>.mapToRightOr(default: R): Observable<R> =
        mapRightOr(default) { it }

/**
 * Each Right gives its value, each Left gives f of its error.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R> Observable<out Either<L, R>>.rightOrMapLeft(f: (L) -> R): Observable<R> =
        map<R> { it.fold(f, RightOrMapLeftRight) as R }

@Suppress("UNCHECKED_CAST")
fun <L, R> Observable<out Either<L, R>>.onlyRight(): Observable<R> =
        flatMap(OnlyRightMapper) as Observable<R>

/**
 * The Right values only; a Left emits nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <L, R> Observable<out Either<L, R>>.successOrEmptyObservable(): Observable<R> =
        flatMap { it.fold(OnlyRightEmpty, OnlyRightRight) } as Observable<R>

@JvmName("successOrEmptyObservableOf")
fun <L, R> successOrEmptyObservable(observable: Observable<out Either<L, R>>): Observable<R> =
        observable.successOrEmptyObservable()

fun <L, R> Observable<out Either<L, R>>.successOrEmpty(): Observable<R> = successOrEmptyObservable()

/**
 * ProgressError and NotYetLoadedError mark a pending request, not a failure.
 */
private fun DefaultError.isPending() = this is ProgressError || this is NotYetLoadedError

@Suppress("UNCHECKED_CAST")
private fun Observable<out Either<DefaultError, *>>.lefts(): Observable<DefaultError> =
        flatMap(OnlyLeftMapper) as Observable<DefaultError>

/**
 * The Left errors, less the pending markers.
 */
fun Observable<out Either<DefaultError, *>>.errorOrEmptyObservable(): Observable<DefaultError> =
        lefts().filter { !it.isPending() }

@JvmName("errorOrEmptyObservableOf")
fun errorOrEmptyObservable(observable: Observable<out Either<DefaultError, *>>): Observable<DefaultError> =
        observable.errorOrEmptyObservable()

/**
 * The LogoutError of a session ended by the server; other errors emit nothing.
 */
fun Observable<out Either<DefaultError, *>>.logoutErrorOrEmptyObservable(): Observable<DefaultError> =
        lefts().filter { it is LogoutError }

/**
 * True for a Left that is a real failure, false for a pending marker or a Right.
 */
fun Observable<out Either<DefaultError, *>>.errorVisibilityObservable(): Observable<Boolean> =
        map { it.fold({ !it.isPending() }, { false }) }

/**
 * True while a request is pending (ProgressError or NotYetLoadedError), false once its result
 * has come.
 */
fun Observable<out Either<DefaultError, *>>.progressVisibilityObservable(): Observable<Boolean> =
        map { it.fold({ it.isPending() }, { false }) }

@JvmName("progressVisibilityObservableOf")
fun progressVisibilityObservable(observable: Observable<out Either<DefaultError, *>>): Observable<Boolean> =
        observable.progressVisibilityObservable()

/**
 * True for an empty list, false for a list with items or a Left.
 */
fun Observable<out Either<*, List<*>>>.emptyVisibilityObservable(): Observable<Boolean> =
        map { it.fold({ false }, { it.isEmpty() }) }

/**
 * Pairs the latest items of both streams, once both have emitted.
 */
fun <A, B> Observable<A>.twoPlus(other: Observable<B>): Observable<Pair<A, B>> =
        Observable.combineLatest(this, other, BiFunction<A, B, Pair<A, B>> { a, b -> a to b })

@JvmName("twoPlusOf")
fun <A, B> twoPlus(first: Observable<A>, second: Observable<B>): Observable<Pair<A, B>> = first.twoPlus(second)

operator fun <A, B> Observable<A>.plus(other: Observable<B>): Observable<Pair<A, B>> = twoPlus(other)

fun <A, B, C> Observable<Pair<A, B>>.threePlus(other: Observable<C>): Observable<Triple<A, B, C>> =
        Observable.combineLatest(this, other, BiFunction<Pair<A, B>, C, Triple<A, B, C>> { (a, b), c -> Triple(a, b, c) })

/**
 * On each item, the latest item of other. Items before other has emitted are dropped.
 */
fun <A, B> Observable<A>.withLatestFrom(other: Observable<B>): Observable<B> =
        withLatestFrom(other, BiFunction<A, B, B> { _, latest -> latest })

@JvmName("withLatestFromOf")
fun <A, B> withLatestFrom(source: Observable<A>, other: Observable<B>): Observable<B> = source.withLatestFrom(other)

operator fun <A, B> Observable<A>.minus(other: Observable<B>): Observable<B> = withLatestFrom(other)

/**
 * For each list of streams, the latest items of all of them, in list order. An empty list gives
 * one empty list.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<out List<Observable<T>>>.combineAll(): Observable<List<T>> =
        switchMap<List<T>> { sources ->
            if (sources.isEmpty()) Observable.just(emptyList())
            else Observable.combineLatest(sources, Function<Array<Any>, List<T>> { items -> items.map { it as T } })
        }

@JvmName("combineAllOf")
fun <T> combineAll(observable: Observable<out List<Observable<T>>>): Observable<List<T>> = observable.combineAll()

/**
 * Subscribes to this stream again each time trigger emits, dropping the earlier subscription.
 */
fun <T> Observable<T>.refresh(trigger: Observable<Unit>): Observable<T> =
        trigger.startWith(Unit).switchMap { this@refresh }

/**
 * One subscription shared by all subscribers; new ones get the latest item at once. It ends
 * timeoutSeconds after the last subscriber has gone, or when the stream terminates.
 */
fun <T> Observable<T>.cacheWithTimeout(scheduler: Scheduler, timeoutSeconds: Long = 10): Observable<T> =
        FlowableCacheWithTimeout(toFlowable(BackpressureStrategy.BUFFER).replay(1), timeoutSeconds, TimeUnit.SECONDS, scheduler)
                .toObservable()

/**
 * Disposes what this held and holds all of disposables instead.
 */
fun SerialDisposable.setFrom(vararg disposables: Disposable) {
    set(CompositeDisposable(*disposables))
}

@set:JvmName("setFromArray")
var SerialDisposable.from: Array<Disposable>
    get() = listOfNotNull(get()).toTypedArray()
    set(disposables) = setFrom(*disposables)

/**
 * Disposes what this held.
 */
fun SerialDisposable.empty() {
    set(Disposables.empty())
}

@JvmName("emptyOf")
fun empty(disposable: SerialDisposable) = disposable.empty()
