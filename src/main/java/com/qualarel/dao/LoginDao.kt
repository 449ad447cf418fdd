/*
 * Injectable singleton holding the network-qualified Scheduler and the UserService, with no body
 * or methods of its own.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.retrofit.UserService

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginDao @Inject constructor(@NetworkScheduler
                                            private val networkScheduler: Scheduler,
                                            private val userService: UserService)
