/*
 * Declares accessors for the three qualified RxJava schedulers, so an implementing component can
 * hand out the instances that SchedulersModule builds.
 */
package com.qualarel.norlalin.dagger

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.UiScheduler

import io.reactivex.Scheduler

@Suppress("UNUSED")
interface SchedulersComponent {

    @NetworkScheduler
    fun networkScheduler(): Scheduler

    @UiScheduler
    fun uiScheduler(): Scheduler

    @ComputationScheduler
    fun computationScheduler(): Scheduler

}
