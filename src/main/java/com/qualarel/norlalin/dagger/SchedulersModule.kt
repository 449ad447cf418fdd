/*
 * Builds the three RxJava schedulers the app injects by qualifier: the Android main thread, plus
 * network and computation schedulers, each backed by its own ThreadPoolExecutor. Each provider is
 * a @Singleton, so a component creates each pool once and every injection shares it. Pool sizes
 * come from the companion constants, and worker threads take their names and priority from
 * NamedThreadFactory.
 */
package com.qualarel.norlalin.dagger

import android.os.Process

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.UiScheduler

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Singleton

@Module
class SchedulersModule {

    @UiScheduler
    @Provides
    @Singleton
    internal fun provideUiScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @NetworkScheduler
    @Provides
    @Singleton
    internal fun provideNetworkScheduler(): Scheduler {
        // ThreadPoolExecutor adds threads beyond the core size only once the queue is full, so
        // this pool stays at CORE_POOL_SIZE until a million tasks are waiting.
        val workQueue = LinkedBlockingDeque<Runnable>(1000000)
        val executor = ThreadPoolExecutor(CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS.toLong(), TimeUnit.SECONDS, workQueue,
                NamedThreadFactory("network-starbucks", Process.THREAD_PRIORITY_DEFAULT))
        return Schedulers.from(executor)
    }

    @ComputationScheduler
    @Provides
    @Singleton
    internal fun provideComputationScheduler(): Scheduler {
        // With an unbounded queue the executor never grows past CORE_POOL_SIZE threads, so
        // MAXIMUM_POOL_SIZE and the keep-alive have no effect here.
        val workQueue = LinkedBlockingDeque<Runnable>()
        val executor = ThreadPoolExecutor(CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS.toLong(), TimeUnit.SECONDS, workQueue,
                NamedThreadFactory("computation-starbucks",
                        Process.THREAD_PRIORITY_DEFAULT))
        return Schedulers.from(executor)
    }

    /**
     * Gives threads the names "prefix:1", "prefix:2" and so on; the counter is atomic because the
     * executor may ask for new threads from several threads at once.
     */
    private class NamedThreadFactory(private val name: String, private val threadPriority: Int) : ThreadFactory {
        private val threadNo = AtomicInteger(0)

        override fun newThread(runnable: Runnable): Thread {
            val threadName = "$name:${threadNo.incrementAndGet()}"
            return Thread(Runnable {
                // The one-argument setThreadPriority applies to the calling thread, so it has to
                // run inside the new thread, before the task.
                Process.setThreadPriority(threadPriority)
                runnable.run()
            }, threadName)
        }
    }

    companion object {
        // Pool sizes scale with the number of available cores
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * On a 4-core device this gives a core size of 9 and a maximum of 17 threads.
         */
        private val CORE_POOL_SIZE = CPU_COUNT * 2 + 1
        private val MAXIMUM_POOL_SIZE = CPU_COUNT * 4 + 1
        /**
         * Idle threads above the core size end after one second; core threads stay alive because
         * core timeout is never enabled.
         */
        private val KEEP_ALIVE_SECONDS = 1
    }
}
