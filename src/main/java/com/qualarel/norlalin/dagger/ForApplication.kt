/*
 * Qualifier that separates a binding tied to the application from other bindings of the same type;
 * it can mark parameters, fields, constructors, functions and property accessors.
 */
package com.qualarel.norlalin.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Qualifier indicate that object is bound to application.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.CONSTRUCTOR,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
)
annotation class ForApplication
