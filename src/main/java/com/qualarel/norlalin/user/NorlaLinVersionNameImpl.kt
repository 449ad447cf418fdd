/*
 * Supplies fixed version strings to the dependency graph as its NorlaLinVersionNameInterface
 * binding, returning literals instead of reading package metadata.
 */
package com.qualarel.norlalin.user

import android.content.Context

import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.norlalin.dagger.ForApplication

import javax.inject.Inject

class NorlaLinVersionNameImpl @Inject constructor(@ForApplication context: Context) : NorlaLinVersionNameInterface {
    override fun x_norlalin_version(): String {
        return "2.0.0";
    }

    override fun getAppVersionName(): String {
        return "0.2.2"
    }
}
