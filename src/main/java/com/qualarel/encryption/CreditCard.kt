/*
 * Card details kept as plain strings: holder, number, expiry and security code.
 */
package com.qualarel.encryption

data class CreditCard(val holderName: String,
                      val cvc: String,
                      val expiryMonth: String,
                      val expiryYear: String,
                      val cardNumber: String)
