/*
 * Pairs encrypted bytes with decrypted text, serialized by Gson under fixed field names.
 */
package com.qualarel.encryption

import com.google.gson.annotations.SerializedName

data class EncryptionModel(
        @SerializedName("encrypted") val encrypted: ByteArray,
        @SerializedName("decrypted") val decrypted: String = ""
) {
    /**
     * True whenever the encrypted array has at least one byte.
     */
    val isEncrypted: Boolean
        get() = !(encrypted.isEmpty())
}
