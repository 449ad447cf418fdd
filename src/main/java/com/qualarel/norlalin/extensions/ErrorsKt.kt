/*
 * Turns the app's error objects into text for the user, read from Android string resources. The
 * toMessage extension branches on the concrete error type. Most types map to one fixed string.
 * Client errors are resolved by HTTP status in parseClientError, logout errors by status in
 * parseLogoutError, and unprocessable-entity errors by message text in localize. The caller's
 * optional reason strings replace the generic text in some branches when they are non-empty. Any
 * type not listed gets the unknown-error string.
 */
package com.qualarel.norlalin.extensions

import android.content.res.Resources
import com.qualarel.errors.AllFieldsRequiredError
import com.qualarel.errors.BlockedAccountError
import com.qualarel.errors.CanNotInitiateApiClientError
import com.qualarel.errors.ClientError
import com.qualarel.errors.DefaultError
import com.qualarel.errors.EmptyError
import com.qualarel.errors.EmptyReasonError
import com.qualarel.errors.EndDateBeforeStartDate
import com.qualarel.errors.FacebookLoginError
import com.qualarel.errors.IllegalStateError
import com.qualarel.errors.LocationNotAvailableError
import com.qualarel.errors.LogoutError
import com.qualarel.errors.MoreTicketsThanGuestsError
import com.qualarel.errors.NoCoverImageError
import com.qualarel.errors.NoInternetConnectionError
import com.qualarel.errors.NoRatingError
import com.qualarel.errors.RedirectionError
import com.qualarel.errors.ServerError
import com.qualarel.errors.TimeoutError
import com.qualarel.errors.TooLowPriceError
import com.qualarel.errors.UnprocessableEntityError
import com.qualarel.errors.WrongEmailError
import com.qualarel.norlalin.R
import org.funktionale.option.getOrElse

/**
 * The when branches are tested in order and the first matching type wins, so a subtype of an
 * earlier listed type takes that earlier branch. Each reason parameter defaults to empty, and
 * empty means no override, since every use first checks isEmpty. notFoundReason only reaches the
 * 404 case of parseClientError. unprocessableEntityReason reaches both the 422 case there and the
 * empty-message case in localize.
 */
fun DefaultError.toMessage(resources: Resources,
                           notFoundReason: String = "",
                           unprocessableEntityReason: String = "",
                           illegalStateReason: String = ""): String =
        when (this) {
            is FacebookLoginError -> message().getOrElse {
                // message() returns an Option. If it holds text, that text is shown unchanged. If
                // it is empty, the generic sign-in error string is used instead.
                resources.getString(R.string.error_facebook)
            }
            is RedirectionError -> resources.getString(R.string.error_redirection_fmt, message().get())
            is ClientError -> parseClientError(resources, this, notFoundReason, unprocessableEntityReason)
            is ServerError -> resources.getString(R.string.error_server_fmt, message().get())
            is AllFieldsRequiredError -> resources.getString(R.string.error_all_fields_required)
            is MoreTicketsThanGuestsError -> resources.getString(R.string.error_more_tickets_than_guests)
            is LocationNotAvailableError -> resources.getString(R.string.error_location_not_available)
            is NoInternetConnectionError -> resources.getString(R.string.error_no_internet_connection)
            is TimeoutError -> resources.getString(R.string.error_timeout)
            is LogoutError -> parseLogoutError(this, resources)
            is BlockedAccountError -> resources.getString(R.string.error_blocked) // account blocked
            is NoRatingError -> resources.getString(R.string.error_rating_required)
            is NoCoverImageError -> resources.getString(R.string.error_no_cover_image)
            is EndDateBeforeStartDate -> resources.getString(R.string.error_end_date_before_start)
            is WrongEmailError -> resources.getString(R.string.error_invalid_email)
            is TooLowPriceError -> resources.getString(R.string.error_too_low_price)
            is EmptyError -> resources.getString(R.string.error_empty)
            is EmptyReasonError -> resources.getString(R.string.error_empty_reason)
            is UnprocessableEntityError -> localize(error.message, resources, unprocessableEntityReason)
            is IllegalStateError -> if (!illegalStateReason.isEmpty()) illegalStateReason else resources.getString(R.string.error_unknown)
            is CanNotInitiateApiClientError -> resources.getString(R.string.error_no_play_services)
            else -> resources.getString(R.string.error_unknown)
        }

/**
 * Compares the whole message exactly and case-sensitively against known payment and booking texts.
 * "Invalid Card Number" and "Invalid card number" therefore need separate entries. A message that
 * matches none of them and is not empty is returned untranslated.
 */
private fun localize(localized: String, resources: Resources, unprocessableEntityReason: String) =
        when (localized) {
            "Acquirer Fraud" -> resources.getString(R.string.adyen_error_Acquirer_Fraud)
            "Blocked Card" -> resources.getString(R.string.adyen_error_Blocked_Card)
            "Cancelled" -> resources.getString(R.string.adyen_error_Cancelled)
            "CVC Declined" -> resources.getString(R.string.adyen_error_CVC_Declined)
            "CVC is not the right length" -> resources.getString(R.string.adyen_error_CVC_is_not_the_right_length)
            "Invalid CVC" -> resources.getString(R.string.adyen_error_Invalid_CVC)
            "Refused" -> resources.getString(R.string.adyen_error_Refused)
            "Acquirer Error" -> resources.getString(R.string.adyen_error_Acquirer_Error)
            "Expired Card" -> resources.getString(R.string.adyen_error_Expired_Card)
            "Expiry Date Invalid" -> resources.getString(R.string.adyen_error_Expiry_Date_Invalid)
            "FRAUD" -> resources.getString(R.string.adyen_error_FRAUD)
            "FRAUD-CANCELLED" -> resources.getString(R.string.adyen_error_FRAUD_CANCELLED)
            "Invalid Amount" -> resources.getString(R.string.adyen_error_Invalid_Amount)
            "Invalid Card Number" -> resources.getString(R.string.adyen_error_Invalid_Card_Number)
            "Invalid card number" -> resources.getString(R.string.adyen_error_Invalid_card_number)
            "Issuer Suspected Fraud" -> resources.getString(R.string.adyen_error_Issuer_Suspected_Fraud)
            "Issuer Unavailable" -> resources.getString(R.string.adyen_error_Issuer_Unavailable)
            "Not enough balance" -> resources.getString(R.string.adyen_error_Not_enough_balance)
            "Not Submitted" -> resources.getString(R.string.adyen_error_Not_Submitted)
            "Not supported" -> resources.getString(R.string.adyen_error_Not_supported)
            "Pending" -> resources.getString(R.string.adyen_error_Pending)
            "Restricted Card" -> resources.getString(R.string.adyen_error_Restricted_Card)
            "Not enough tickets!" -> resources.getString(R.string.error_not_enough_ticket)
            "Wrong card details" -> resources.getString(R.string.error_wrong_card)
            else -> if (localized.isEmpty()) {
                // Only an empty message reaches this point. For example, an empty message with the
                // reason "Sold out" returns "Sold out". If the reason is also empty, the
                // unknown-error string is returned.
                if (!unprocessableEntityReason.isEmpty()) unprocessableEntityReason else resources.getString(R.string.error_unknown)
            } else localized
        }

/**
 * code() is an Option. A missing code is treated as 400, which matches none of the listed
 * statuses. It therefore falls to the else branch and uses the formatted client-error string with
 * the error's message.
 */
fun parseClientError(
        resources: Resources,
        error: ClientError,
        notFoundReason: String,
        unprocessableEntityReason: String): String =
        when (error.code().getOrElse { 400 }) {
            // A non-empty notFoundReason takes the place of the formatted server message for 404.
            // Otherwise the error's own message is placed into the client-error format string.
            404 -> if (!notFoundReason.isEmpty()) notFoundReason else resources.getString(R.string.error_client_fmt, error.message().get())
            // A 409 always gives the co-host conflict text and ignores both reason arguments.
            409 -> resources.getString(R.string.error_already_co_host)
            // This works the same way as 404, but checks unprocessableEntityReason instead.
            422 -> if (!unprocessableEntityReason.isEmpty()) unprocessableEntityReason else resources.getString(
                    R.string.error_client_fmt, error.message().get())
            else -> resources.getString(R.string.error_client_fmt, error.message().get())
        }

/**
 * A missing status code defaults to 500, which lands in the else branch and gives the
 * unknown-error string.
 */
fun parseLogoutError(error: LogoutError, resources: Resources): String =
        when (error.code().getOrElse { 500 }) {
            // A 401 during logout maps to the unauthorized message.
            401 -> resources.getString(R.string.error_unauthorized)
            // A 403 uses the same blocked-account string that toMessage returns for
            // BlockedAccountError.
            403 -> resources.getString(R.string.error_blocked)
            else -> resources.getString(R.string.error_unknown)
        }
