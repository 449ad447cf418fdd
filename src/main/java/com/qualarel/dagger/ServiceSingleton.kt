/*
 * Defines a runtime-retained injection scope: Dagger keeps one instance per component that carries
 * it.
 */
package com.qualarel.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceSingleton
