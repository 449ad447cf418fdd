/*
 * Encrypts a temporary card lazily, only when the Observable is subscribed. The expiry text is
 * split at the slash, the card is built with a fresh generation time, and it is serialized with
 * the public_key string resource. The resulting string is what the presenter receives.
 */
package com.qualarel.norlalin.events

import adyen.com.adyencse.pojo.Card
import android.support.v7.app.AppCompatActivity
import com.qualarel.events.EventDetailsPresenter
import com.qualarel.payments.PaymentsPresenter
import com.qualarel.norlalin.R
import io.reactivex.Observable
import java.util.Date

class EventDetailsCardHelper(private val activity: AppCompatActivity) : EventDetailsPresenter.CardHelper {
    override fun hashCard(tmpCard: PaymentsPresenter.TmpCard): Observable<String> {
        return Observable.fromCallable {
            tmpCard.run {
                // For "05/27", split[0] is "05" and split[1] is "27", which the year format
                // resource expands. Input without a slash makes split[1] throw, and fromCallable
                // delivers that as onError.
                val split = tmpCard.expiry.split("/")

                Card.Builder()
                        .setHolderName(tmpCard.cardHolderName)
                        .setCvc(tmpCard.cvv)
                        .setExpiryMonth(split[0])
                        .setExpiryYear(activity.getString(R.string.card_expiry_year_fmt, split[1]))
                        .setGenerationTime(Date())
                        .setNumber(tmpCard.cardNumber)
                        .build()
                        .serialize(activity.getString(R.string.public_key))
            }
        }
    }
}
