/*
 * Shared names for the RSA keystore alias, cipher transformations and providers, plus the lock
 * that guards keystore creation.
 */
package com.qualarel.norlalin.encryption

/**
 * Encryption consts
 */
object EncryptionConsts {
    const val ENCRYPTION_KEY_ALIAS = "encryptionKeyAlias"
    const val TRANSFORMATION_OLD = "RSA/ECB/PKCS1Padding"
    const val TRANSFORMATION_NEW = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    const val PROVIDER_ANDROID_OPEN_SSL = "AndroidOpenSSL"
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    val LOCK = Any()
}
