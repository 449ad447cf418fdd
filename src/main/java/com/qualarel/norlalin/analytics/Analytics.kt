/*
 * Sends named usage events with optional parameters to Firebase Analytics. Each public log method
 * builds a private Event from one of the name constants, chains with() calls to add typed
 * parameters into its Bundle, and hands it to log. log forwards the name and Bundle unchanged to
 * FirebaseAnalytics.logEvent. Events are built and sent at once, so nothing is buffered or shared
 * between calls, and the only state is the injected FirebaseAnalytics.
 */
package com.qualarel.norlalin.analytics

import android.os.Bundle

import com.qualarel.dagger.ActivitySingleton
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

@ActivitySingleton
class Analytics @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * These strings are sent verbatim: the ON_* and similar values become Firebase event names,
     * and keys such as RATE_VALUE or EVENT_URL become parameter names. Changing a value therefore
     * changes the name under which data is reported.
     */
    private val ON_RATE_EVENT_BY_GUEST = "ON_RATE_EVENT_BY_GUEST"
    private val RATE_VALUE = "RATE_VALUE"
    private val ON_RATE_EVENT_BY_HOST = "ON_RATE_EVENT_BY_HOST"
    private val ON_DISMISS_RATE_BY_GUEST = "ON_DISMISS_RATE_BY_GUEST"
    private val ON_DISMISS_RATE_BY_HOST = "ON_DISMISS_RATE_BY_HOST"
    private val ON_ADD_BANK_ACCOUNT = "ON_ADD_BANK_ACCOUNT"
    private val ON_TAP_ADD_BTN = "ON_TAP_ADD_BTN"
    private val ON_PAYMENT_ADDED = "ON_PAYMENT_ADDED"
    /**
     * TYPE is a parameter key and PAYMENT_CARD its only value, used by logCreditCardAdded.
     */
    private val TYPE = "TYPE"
    private val PAYMENT_CARD = "PAYMENT_CARD"
    private val ON_TAP_PAYMENTS_BTN = "ON_TAP_PAYMENTS_BTN"
    private val ON_TAP_HELP_BTN = "ON_TAP_HELP_BTN"
    private val ON_TAP_FILTER_BTN = "ON_TAP_FILTER_BTN"
    private val ON_FILTER_APPLY = "ON_FILTER_APPLY"
    private val ON_MY_PROFILE_SHOW = "ON_MY_PROFILE_SHOW"
    private val ON_ADD_PROFILE_PICTURE = "ON_ADD_PROFILE_PICTURE"
    private val ON_TAP_SAVE_PROFILE = "ON_TAP_SAVE_PROFILE"
    private val ON_TAP_ALL_EVENTS_BTN = "ON_TAP_ALL_EVENTS_BTN"
    private val ON_LOGIN_SUCCESS = "ON_LOGIN_SUCCESS"
    private val ON_TAP_MY_EVENTS_BTN = "ON_TAP_MY_EVENTS_BTN"
    private val ON_TAP_RECENTER_MAP_BTN = "ON_TAP_RECENTER_MAP_BTN"
    private val ON_TAP_MY_INVITATIONS_BTN = "ON_TAP_MY_INVITATIONS_BTN"
    private val ON_TAP_SCANNER_BTN = "ON_TAP_SCANNER_BTN"
    private val ON_TAP_EDIT_PROFILE = "ON_TAP_EDIT_PROFILE"
    private val ON_TAP_TERMS_BTN = "ON_TAP_TERMS_BTN"
    private val ON_MESSAGE_SEND = "ON_MESSAGE_SEND"
    private val ON_REQUEST_ACCEPTED = "ON_REQUEST_ACCEPTED"
    private val ON_INVITATION_SCANNED = "ON_INVITATION_SCANNED"
    private val EVENT_CODE = "EVENT_CODE"
    private val ON_REQUEST_DENY = "ON_REQUEST_DENY"
    private val ON_HOST_PROFILE_SHOW = "ON_HOST_PROFILE_SHOW"
    private val ON_ADD_PROFILE_DESCRIPTION = "ON_ADD_PROFILE_DESCRIPTION"
    private val ON_TAP_END_EVENT_BTN = "ON_TAP_END_EVENT_BTN"
    private val ON_EVENT_SHOW = "ON_EVENT_SHOW"
    private val ON_SEND_REQUEST = "ON_SEND_REQUEST"
    /**
     * Parameter keys reused across the event-detail logs: show, request, favourite, create and
     * end.
     */
    private val EVENT_URL = "EVENT_URL"
    private val EVENT_HOST_ID = "EVENT_HOST_ID"
    private val EVENT_START_DATE = "EVENT_START_DATE"
    private val EVENT_END_DATE = "EVENT_END_DATE"
    private val EVENT_GUEST_ID = "EVENT_GUEST_ID"
    private val EVENT_PRICE = "EVENT_PRICE"
    private val EVENT_CITY = "EVENT_CITY"
    private val EVENT_GUESTS_COUNT = "EVENT_GUESTS_COUNT"
    private val MEDIUM = "MEDIUM"
    private val ON_SHARE_BOTTOM = "ON_SHARE_BOTTOM"
    private val ON_SHARE_TOP = "ON_SHARE_TOP"
    private val ON_ADD_TO_FAVOURITE = "ON_ADD_TO_FAVOURITE"
    private val ON_CITY_CHANGE = "ON_CITY_CHANGE"
    private val LOCATION = "LOCATION"
    private val ON_CREATE_EVENT = "ON_CREATE_EVENT"
    private val HOST_TUTORIAL_EVENT_ADD_EVENT = "HOST_TUTORIAL_EVENT_ADD_EVENT"
    private val HOST_TUTORIAL_EVENT_MAYBE_LETER = "HOST_TUTORIAL_EVENT_MAYBE_LETER"
    private val EVENT_RATE_US_OK = "EVENT_RATE_US_OK"
    private val EVENT_RATE_US_LATER = "EVENT_RATE_US_LATER"

    /**
     * Events with no parameters still send a fresh, empty Bundle rather than null.
     */
    fun logHostTutorialAddEvent() {
        log(Event(HOST_TUTORIAL_EVENT_ADD_EVENT))
    }

    fun logHostTutorialMaybeLater() {
        log(Event(HOST_TUTORIAL_EVENT_MAYBE_LETER))
    }

    fun logRateUsOKEvent() {
        log(Event(EVENT_RATE_US_OK))
    }

    fun logRateUsLaterEvent() {
        log(Event(EVENT_RATE_US_LATER))
    }

    /**
     * The rating arrives as a String and is stored with putString, so a rating of 4 is sent as the
     * text "4", not as a number.
     */
    fun logRatingByGuest(rate: String) {
        log(Event(ON_RATE_EVENT_BY_GUEST).with(RATE_VALUE, rate))
    }

    fun logRatingByHost(rate: String) {
        log(Event(ON_RATE_EVENT_BY_HOST).with(RATE_VALUE, rate))
    }

    fun logReviewDismissByGuest() {
        log(Event(ON_DISMISS_RATE_BY_GUEST))
    }

    fun logReviewDismissByHost() {
        log(Event(ON_DISMISS_RATE_BY_HOST))
    }

    fun logBankAccountAdded() {
        log(Event(ON_ADD_BANK_ACCOUNT))
    }

    /**
     * The method name and the event name differ here, as they also do in logMyLocationBtnClicked,
     * logRegulationsBtnClicked and logSearchbarIconClicked. To trace a report back to code, search
     * by the constant, not the method.
     */
    fun logCreateEventBtnClicked() {
        log(Event(ON_TAP_ADD_BTN))
    }

    fun logCreditCardAdded() {
        log(Event(ON_PAYMENT_ADDED).with(TYPE, PAYMENT_CARD))
    }

    fun logPaymentsBtnClicked() {
        log(Event(ON_TAP_PAYMENTS_BTN))
    }

    fun logHelpBtnClicked() {
        log(Event(ON_TAP_HELP_BTN))
    }

    fun logFilterBtnClicked() {
        log(Event(ON_TAP_FILTER_BTN))
    }

    fun logFilterApplyBtnClicked() {
        log(Event(ON_FILTER_APPLY))
    }

    fun logMyProfileBtnClicked() {
        log(Event(ON_MY_PROFILE_SHOW))
    }

    fun logProfilePictureAdded() {
        log(Event(ON_ADD_PROFILE_PICTURE))
    }

    fun logSaveProfileChangesBtnClicked() {
        log(Event(ON_TAP_SAVE_PROFILE))
    }

    fun logAllEventsBtnClicked() {
        log(Event(ON_TAP_ALL_EVENTS_BTN))
    }

    fun logLoginSuccess() {
        log(Event(ON_LOGIN_SUCCESS))
    }

    fun logMyEventsBtnClicked() {
        log(Event(ON_TAP_MY_EVENTS_BTN))
    }

    fun logMyLocationBtnClicked() {
        log(Event(ON_TAP_RECENTER_MAP_BTN))
    }

    fun logMyInvitationsBtnClicked() {
        log(Event(ON_TAP_MY_INVITATIONS_BTN))
    }

    fun logInvitationsScannerBtnClicked() {
        log(Event(ON_TAP_SCANNER_BTN))
    }

    fun logEditProfileBtnClicked() {
        log(Event(ON_TAP_EDIT_PROFILE))
    }

    fun logRegulationsBtnClicked() {
        log(Event(ON_TAP_TERMS_BTN))
    }

    fun logMessageSent() {
        log(Event(ON_MESSAGE_SEND))
    }

    fun logInvitationAccepted() {
        log(Event(ON_REQUEST_ACCEPTED))
    }

    /**
     * The scanned code is sent as-is under EVENT_CODE, with no trimming or checking here.
     */
    fun logQrCodeScanned(code: String) {
        log(Event(ON_INVITATION_SCANNED).with(EVENT_CODE, code))
    }

    fun logRejectInvitation() {
        log(Event(ON_REQUEST_DENY))
    }

    fun logHostProfileViewed() {
        log(Event(ON_HOST_PROFILE_SHOW))
    }

    fun logProfileDescriptionAdded() {
        log(Event(ON_ADD_PROFILE_DESCRIPTION))
    }

    /**
     * The dates are Long values stored with putLong, so a start of 1000 and an end of 5000 arrive
     * as numeric parameters, unlike the String ids.
     */
    fun logEventEnded(url: String, host: String, date: Long, endDate: Long) {
        log(Event(ON_TAP_END_EVENT_BTN).with(EVENT_URL, url).with(EVENT_HOST_ID, host).with(EVENT_START_DATE, date).with(EVENT_END_DATE, endDate))
    }

    fun logEventViewed(url: String, host: String, guest: String, date: Long, endDate: Long, price: Long, location: String) {
        log(Event(ON_EVENT_SHOW).with(EVENT_URL, url).with(EVENT_HOST_ID, host).with(EVENT_GUEST_ID, guest).with(EVENT_START_DATE, date).with(EVENT_END_DATE, endDate).with(EVENT_PRICE, price).with(EVENT_CITY, location))
    }

    /**
     * guestCount and price use the Long overload, while url, host, guest and location use the
     * String one. Kotlin checks these non-null parameters on entry, so a Java caller passing null
     * gets an exception before anything is logged.
     */
    fun logEventInvitationRequestSend(url: String, guestCount: Long, host: String, guest: String, date: Long, endDate: Long, price: Long, location: String) {
        log(Event(ON_SEND_REQUEST).with(EVENT_URL, url).with(EVENT_GUESTS_COUNT, guestCount).with(EVENT_HOST_ID, host).with(EVENT_GUEST_ID, guest).with(EVENT_START_DATE, date).with(EVENT_END_DATE, endDate).with(EVENT_PRICE, price).with(EVENT_CITY, location))
    }

    fun logAddToFavourite(url: String, host: String, date: Long, endDate: Long, price: Long, location: String) {
        log(Event(ON_ADD_TO_FAVOURITE).with(EVENT_URL, url).with(EVENT_HOST_ID, host).with(EVENT_START_DATE, date).with(EVENT_END_DATE, endDate).with(EVENT_PRICE, price).with(EVENT_CITY, location))
    }

    fun logSearchbarIconClicked(location: String) {
        log(Event(ON_CITY_CHANGE).with(LOCATION, location))
    }

    fun logEventCreated(url: String, host: String, date: Long, endDate: Long, price: Long, location: String) {
        log(Event(ON_CREATE_EVENT).with(EVENT_URL, url).with(EVENT_HOST_ID, host).with(EVENT_START_DATE, date).with(EVENT_END_DATE, endDate).with(EVENT_PRICE, price).with(EVENT_CITY, location))
    }

    /**
     * The top and bottom share methods send the same MEDIUM parameter and differ only in event
     * name.
     */
    fun logEventSharedTopBtn(medium: String) {
        log(Event(ON_SHARE_TOP).with(MEDIUM, medium))
    }

    fun logEventSharedBottomBtn(medium: String) {
        log(Event(ON_SHARE_BOTTOM).with(MEDIUM, medium))
    }

    /**
     * This is the only call into Firebase in the class, so a change here affects every event.
     */
    private fun log(event: Event) {
        firebaseAnalytics.logEvent(event.eventName, event.bundle)
    }

    /**
     * Fluent builder: each with() writes into the same Bundle and returns this, so the calls chain
     * in any order.
     */
    private class Event(val eventName: String) {
        internal val bundle: Bundle

        init {
            this.bundle = Bundle()
        }

        /**
         * A repeated key overwrites the earlier value, since a Bundle keeps one value per key, and
         * the type last written under that key wins.
         */
        fun with(key: String, value: Long): Event {
            bundle.putLong(key, value)
            return this
        }

        fun with(key: String, value: String): Event {
            bundle.putString(key, value)
            return this
        }
    }

}
