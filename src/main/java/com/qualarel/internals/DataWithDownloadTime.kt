/*
 * Pairs a loaded value with how long its download took, in milliseconds.
 */
package com.qualarel.internals

data class DataWithDownloadTime<T>(val data: T, val downloadTimeMillis: Long)
