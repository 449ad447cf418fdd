/*
 * Keeps per-user flags in a private SharedPreferences file: a tutorial flag, an app-open counter,
 * the user's country, and a queue of pending event reviews stored as one JSON string. Reviews are
 * serialized with a Gson instance from a Dagger component that is built lazily from the
 * application's component. saveEventReview appends to the queue, getSavedReview reads its head,
 * and removeLastRating drops that head, so callers read and then remove. Every write uses apply,
 * which saves asynchronously.
 */
package com.qualarel.norlalin.hostTutorial

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.support.v4.os.ConfigurationCompat
import com.qualarel.dagger.ServiceSingleton
import com.qualarel.user.UserReviewPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.dagger.ForApplication
import com.qualarel.norlalin.gcm.DaggerReceivedGCMListenerService_Component
import com.qualarel.norlalin.gcm.ReceivedGCMListenerService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class UserFlagsStatusDao @Inject constructor(@ForApplication context: Context) {

    /**
     * Built on first use; the cast fails unless the application context is a MainApplication.
     */
    private val component: ReceivedGCMListenerService.Component by lazy {
        DaggerReceivedGCMListenerService_Component.builder()
                .component((context.applicationContext as MainApplication).component())
                .build()
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so a target such as
     * ArrayList<Visitor> keeps its element type when parsed.
     */
    private inline fun <reified T> Gson.typedFromJson(json: String): T =
            fromJson<T>(json, object : TypeToken<T>() {}.type)

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME,
            Context.MODE_PRIVATE)

    var tutorialStatus: Boolean
        get() = preferences.getBoolean(FIRST_EVENT, false)
        set(status) = preferences.edit()
                .putBoolean(FIRST_EVENT, status)
                .apply()


    /**
     * True only when the count is exactly 5: five addAppOpenCount calls from zero make it true,
     * and a sixth makes it false again until clearAppOpenCount resets it.
     */
    val userRateAppStatus: Boolean
        get() = (preferences.getInt(APP_OPEN_COUNT, 0) == 5)

    fun addAppOpenCount() {
        var count = preferences.getInt(APP_OPEN_COUNT, 0)
        preferences.edit()
                .putInt(APP_OPEN_COUNT, ++count)
                .apply()
    }

    fun clearAppOpenCount() {
        preferences.edit()
                .putInt(APP_OPEN_COUNT, 0)
                .apply()
    }

    var userCountry: String
        get() = preferences.getString(USER_COUNTRY, "")
        set(country) = preferences.edit()
                .putString(USER_COUNTRY, country)
                .apply()

    /**
     * Any other country, including the empty default, maps to USD.
     */
    val userCurrency: String
        get() = when (userCountry) {
            "US" -> "USD"
            "PL" -> "PLN"
            "TR" -> "TRY"
            else -> "USD"
        }

    fun getUserLocal(resources: Resources): String {
        // Uses only the first configured locale, so "en" becomes "EN".
        val currentLanguage = ConfigurationCompat.getLocales(resources.configuration)[0].language
        return currentLanguage.toUpperCase()
    }

    /**
     * Returns an item with an empty id and an empty list when nothing is saved; Gson yields null
     * for the empty default string.
     */
    fun getSavedReview(): RealReviewListItem {
        var realReviewListItem = RealReviewListItem("", ArrayList())
        var savedReviews = component.gson.typedFromJson<ReviewListKeeper>(preferences.getString(SAVED_USER_REVIEW, ""))
        if (savedReviews != null && savedReviews.reviewList != null
                && savedReviews.reviewList.size > 0) {
            var item = savedReviews.reviewList.get(0)
            // The visitors field holds its own JSON string, which is parsed a second time into the
            // visitor list.
            realReviewListItem = RealReviewListItem(item.eventID,
                    component.gson.typedFromJson<ArrayList<UserReviewPresenter.Visitor>>(item.visitors as String))
        }
        return realReviewListItem
    }

    fun removeLastRating() {
        var listKeeper = component.gson.typedFromJson<ReviewListKeeper>(preferences.getString(SAVED_USER_REVIEW, ""))
        // Drops index 0, the oldest entry, since saveEventReview appends to the end.
        listKeeper.reviewList.removeAt(0)
        preferences.edit()
                .putString(SAVED_USER_REVIEW, this.component
                        .gson.toJson(listKeeper))
                .apply()
    }

    fun saveEventReview(reviewListItem: ReviewListItem) {
        var savedReviews = component.gson.typedFromJson<ReviewListKeeper>(preferences.getString(SAVED_USER_REVIEW, ""))

        try {
            savedReviews.reviewList.add(reviewListItem)
        } catch (e: Exception) {
            // If the add throws, the stored queue is replaced by a new keeper holding only this
            // item.
            savedReviews = ReviewListKeeper(listOf(reviewListItem))
        }

        preferences.edit()
                .putString(SAVED_USER_REVIEW, component.gson
                        .toJson(savedReviews))
                .apply()
    }

    @ServiceSingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class))
    interface Component {

        val gson: Gson

        @dagger.Component.Builder
        interface Builder {
            fun component(component: MainApplication.Component): Builder

            fun build(): Component
        }
    }

    companion object {

        private val PREFERENCES_NAME = "userFlags"
        private val FIRST_EVENT = "first_event"
        private val APP_OPEN_COUNT = "app_open_count"
        private val USER_COUNTRY = "user_country"
        private val SAVED_USER_REVIEW = "saved_user_review"
    }

}
