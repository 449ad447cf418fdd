package com.qualarel.dagger

/**
 * Implementations supply two separate version strings: x_norlalin_version() and appVersionName.
 */
interface NorlaLinVersionNameInterface {
    fun x_norlalin_version(): String

    fun getAppVersionName(): String
}
