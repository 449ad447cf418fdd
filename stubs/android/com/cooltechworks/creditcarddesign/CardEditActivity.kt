// Replacement for creditcarddesign's CardEditActivity (not served): a card entry screen built in code, returning the four card extras.
package com.cooltechworks.creditcarddesign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Builds a four-field card form in code, with no card drawing. Tapping Done checks every field and
 * sets an error on each one that fails. The number counts only its digits, so "4111 1111 1111
 * 1111" becomes "4111111111111111", 16 digits, and passes. When all fields pass, the activity
 * returns RESULT_OK with the trimmed values and finishes. Leaving without Done sets no result.
 */
class CardEditActivity : Activity() {

    private lateinit var name: EditText
    private lateinit var number: EditText
    private lateinit var expiry: EditText
    private lateinit var cvv: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        name = field(layout, "Card holder name", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        number = field(layout, "Card number", InputType.TYPE_CLASS_NUMBER)
        expiry = field(layout, "Expiry (MM/YY)", InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
        cvv = field(layout, "CVV", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        layout.addView(Button(this).apply {
            text = "Done"
            setOnClickListener { done() }
        })
        setContentView(layout)
    }

    private fun field(layout: LinearLayout, hint: String, type: Int): EditText =
            EditText(this).apply {
                this.hint = hint
                inputType = type
                layout.addView(this)
            }

    private fun done() {
        val cardNumber = number.text.toString().filter { it.isDigit() }
        val valid = listOf(
                check(name, name.text.isNotBlank(), "Enter the name on the card"),
                check(number, cardNumber.length in 13..19, "Enter 13 to 19 digits"),
                check(expiry, EXPIRY.matches(expiry.text.toString().trim()), "Enter the month and year as MM/YY"),
                check(cvv, CVV.matches(cvv.text.toString().trim()), "Enter the 3 or 4 digit code"))
        if (valid.all { it }) {
            setResult(RESULT_OK, Intent()
                    .putExtra(EXTRA_CARD_HOLDER_NAME, name.text.toString().trim())
                    .putExtra(EXTRA_CARD_NUMBER, cardNumber)
                    .putExtra(EXTRA_CARD_EXPIRY, expiry.text.toString().trim())
                    .putExtra(EXTRA_CARD_CVV, cvv.text.toString().trim()))
            finish()
        }
    }

    private fun check(field: EditText, ok: Boolean, message: String): Boolean {
        field.error = if (ok) null else message
        return ok
    }

    companion object {
        private const val EXTRA_CARD_HOLDER_NAME = "card_holder_name"
        private const val EXTRA_CARD_NUMBER = "card_number"
        private const val EXTRA_CARD_EXPIRY = "card_expiry"
        private const val EXTRA_CARD_CVV = "card_cvv"
        private val EXPIRY = Regex("(0[1-9]|1[0-2])/[0-9]{2}")
        private val CVV = Regex("[0-9]{3,4}")
    }
}
