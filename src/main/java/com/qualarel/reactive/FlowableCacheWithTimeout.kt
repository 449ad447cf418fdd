package com.qualarel.reactive

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.annotations.Experimental
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.functions.Consumer
import io.reactivex.internal.fuseable.HasUpstreamPublisher
import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Shares one connection to [source] among its subscribers and disconnects
 * [delay] after the last subscriber has gone.
 */
@Experimental
internal class FlowableCacheWithTimeout<T>(
    private val source: ConnectableFlowable<T>,
    private val delay: Long,
    private val unit: TimeUnit,
    private val scheduler: Scheduler
) : Flowable<T>(), HasUpstreamPublisher<T> {

    /**
     * Volatile because it is replaced under the lock and read from other threads.
     */
    @Volatile
    private var baseDisposable = CompositeDisposable()
    private val subscriptionCount = AtomicInteger()
    private val lock =  ReentrantLock()

    override fun source(): Publisher<T> = source

    override fun subscribeActual(s: Subscriber<in T>) {
        // For the first subscriber the lock stays held through connect(). It is released by the
        // consumer once that subscriber is attached, or in the finally block if connect() throws
        // first. Other subscribers wait meanwhile.
        lock.lock()
        if (subscriptionCount.incrementAndGet() == 1) {

            val writeLocked = AtomicBoolean(true)
            try {
                // connect() hands the connection Disposable to the consumer before returning, so
                // the lock is normally released inside this call.
                source.connect(onSubscribe(s, writeLocked))
            } finally {
                // need to guard against an exception inside connect()
                // as it will leave the lock state stuck at locked
                if (writeLocked.get()) {
                    lock.unlock()
                }
            }
        } else {
            try {
                doSubscribe(s, baseDisposable)
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Called when a subscriber raises the subscription count to one.
     * @param s the downstream subscriber
     * @param writeLocked set to false once the lock has been released
     * @return the Consumer instance to call when the connection completed
     */
    private fun onSubscribe(s: Subscriber<in T>, writeLocked: AtomicBoolean): Consumer<Disposable> {
        return Consumer<Disposable> { newBase ->
            try {
                // since the connection is official, let's add it to our Disposable collection
                baseDisposable.add(newBase)

                // subscribe the child to the source, tied to the current base disposable
                doSubscribe(s, baseDisposable)
            } finally {
                // release the write lock, permitting unsubscriptions and connections
                lock.unlock()
                writeLocked.set(false)
            }
        }
    }


    /**
     * Subscribes the downstream subscriber to the source through a ConnectionSubscriber.
     * @param s the downstream subscriber
     * @param currentBase the CompositeDisposable that holds the current base disposable
     */
    private fun doSubscribe(s: Subscriber<in T>, currentBase: CompositeDisposable) {
        val d = disconnect(currentBase)
        val parent = ConnectionSubscriber(s, currentBase, d)
        s.onSubscribe(parent)
        source.subscribe(parent)
    }

    /**
     * @param current the CompositeDisposable to check
     * @return a Disposable that releases one subscription and, if none remain,
     * schedules the disconnection of current
     */
    private fun disconnect(current: CompositeDisposable): Disposable {
        return Disposables.fromRunnable {
            disconnectDelayed(current)
        }
    }

    private fun disconnectDelayed(current: CompositeDisposable) {
        lock.lock()
        try {
            // Only the cancellation that takes the count from 1 to 0 schedules a disconnect. A
            // subscriber of an earlier connection leaves the count untouched.
            if (baseDisposable == current && subscriptionCount.decrementAndGet() == 0) {
                val worker = scheduler.createWorker()
                // The worker goes into the current base, so a pending disconnect timer is cancelled when
                // that base is disposed.
                baseDisposable.add(worker)
                worker.schedule({
                    disconnectNow(current)
                }, delay, unit)
            }
        } finally {
            lock.unlock()
        }
    }

    private fun disconnectNow(current: CompositeDisposable) {
        lock.lock()
        try {
            // A timer from an earlier connection must not dispose a newer base.
            if (baseDisposable == current) {
                // Checked again because a subscriber may have arrived during the delay. That
                // subscriber keeps the connection open.
                if (subscriptionCount.get() == 0) {
                    baseDisposable.dispose()
                    baseDisposable = CompositeDisposable()
                }
            }
        } finally {
            lock.unlock()
        }
    }

    private inner class ConnectionSubscriber(internal val subscriber: Subscriber<in T>,
                                             internal val currentBase: CompositeDisposable,
                                             internal val resource: Disposable) : AtomicReference<Subscription>(), Subscriber<T>, Subscription {

        internal val requested = AtomicLong()

        override fun onSubscribe(s: Subscription) {
            // Requests made before the upstream Subscription arrives build up in requested and are
            // forwarded once it is set. A second Subscription is rejected.
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        override fun onError(t: Throwable) {
            // Termination drops the shared connection at once, without the delay, so the next
            // subscriber connects again.
            cleanup()
            subscriber.onError(t)
        }

        override fun onNext(t: T) {
            subscriber.onNext(t)
        }

        override fun onComplete() {
            cleanup()
            subscriber.onComplete()
        }

        override fun request(n: Long) {
            SubscriptionHelper.deferredRequest(this, requested, n)
        }

        override fun cancel() {
            SubscriptionHelper.cancel(this)
            // Releasing the resource lowers the subscription count and may schedule the delayed
            // disconnect.
            resource.dispose()
        }

        internal fun cleanup() {
            lock.lock()
            try {
                // A subscriber from an older base that terminates late leaves the current
                // connection and count untouched.
                if (baseDisposable == currentBase) {
                    baseDisposable.dispose()
                    baseDisposable = CompositeDisposable()
                    subscriptionCount.set(0)
                }
            } finally {
                lock.unlock()
            }
        }
    }
}
