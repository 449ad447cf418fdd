package com.qualarel.norlalin.hostTutorial

import android.content.Context
import android.location.Geocoder

import com.qualarel.main.LocationCoords

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Stores the country of a location (its ISO code, e.g. "PL") as the user's country.
 */
class GetUserCountry(context: Context, private val userFlagsStatusDao: UserFlagsStatusDao) {

    private val context = context.applicationContext

    /**
     * The lookup blocks, so it runs on the io scheduler. A failed or empty lookup keeps the
     * country stored before.
     */
    fun findCountryByLocation(coords: LocationCoords) {
        Observable.fromCallable {
            Geocoder(context).getFromLocation(coords.lat, coords.lng, 1)
                    ?.firstOrNull()?.countryCode ?: ""
        }
                .subscribeOn(Schedulers.io())
                .subscribe({ country ->
                    if (country.isNotEmpty()) {
                        userFlagsStatusDao.userCountry = country
                    }
                }, { })
    }
}
