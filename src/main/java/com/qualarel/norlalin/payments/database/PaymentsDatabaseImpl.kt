/*
 * Keeps at most one TmpCard in private shared preferences, in encrypted form. put turns the card
 * into JSON, encrypts that text and stores the encrypted result as JSON under one key. get
 * reverses those steps: it parses the stored JSON as an EncryptionModel, decrypts it and then
 * parses the card. Storing None writes an empty string, which get treats the same as a missing
 * entry.
 */
package com.qualarel.norlalin.payments.database

import android.content.Context
import android.content.SharedPreferences
import com.qualarel.dao.PaymentsDao
import com.qualarel.encryption.EncryptionModel
import com.qualarel.payments.PaymentsPresenter.TmpCard
import com.qualarel.norlalin.dagger.ProtectedContext
import com.qualarel.norlalin.encryption.decrypt
import com.qualarel.norlalin.encryption.encrypt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.funktionale.option.Option
import org.funktionale.option.getOrElse
import javax.inject.Inject

class PaymentsDatabaseImpl @Inject constructor(@ProtectedContext context: Context, private val gson: Gson) : PaymentsDao.PaymentsDatabase {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun put(card: Option<TmpCard>): Option<TmpCard> {
        // The apply call writes asynchronously. The given Option is returned unchanged, so callers
        // get back what they stored.
        preferences.edit().putString(CARD, card
                .map((gson)::toJson)
                .map(::encrypt)
                .map(gson::toJson)
                .getOrElse { "" })
                .apply()
        return card
    }

    override fun get(): Option<TmpCard> {
        val json = preferences.getString(CARD, null)
        // A null result means nothing was ever stored, and an empty one means None was stored.
        // Both give None.
        return if (json.isNullOrEmpty()) {
            Option.None
        } else {
            // The card is parsed only inside the decrypted result, so an empty decrypt result
            // gives None and never reaches the second parse.
            decrypt(gson.fromJson<EncryptionModel>(json))
                    .map { decrypted -> gson.fromJson<TmpCard>(decrypted) }
        }
    }

    /**
     * The reified type goes into an anonymous TypeToken, so Gson gets the full generic type
     * instead of a raw class.
     */
    private inline fun <reified T: Any> Gson.fromJson(json: String): T {
        return fromJson(json, object: TypeToken<T>() {}.type)
    }

    override fun clear() {
        // This removes every key in the cards file, not only the card entry.
        preferences.edit().clear().apply()
    }

    companion object {
        private val PREFERENCES_NAME = "cards"
        private val CARD = "card"
    }
}
