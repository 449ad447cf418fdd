/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore under one fixed
 * alias. generateKey should run first: until a pair exists, encrypt returns the text unencrypted
 * and decrypt of real ciphertext returns None. On API 23 and later, all three functions use OAEP
 * with a SHA-256 digest. Older devices use PKCS#1 padding through the AndroidOpenSSL provider. All
 * of them get the keystore from a lazily loaded singleton guarded by double-checked locking.
 */
package com.qualarel.norlalin.encryption

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.qualarel.encryption.EncryptionModel
import com.qualarel.norlalin.encryption.EncryptionConsts.ENCRYPTION_KEY_ALIAS
import com.qualarel.norlalin.encryption.EncryptionConsts.LOCK

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.x500.X500Principal

import org.funktionale.option.Option
import org.funktionale.option.toOption

/**
 * Encrypts

 * @param toEncrypt message to encrypt
 * *
 * @return encryption model (encrypted or not)
 */
fun encrypt(toEncrypt: String): EncryptionModel {
    try {
        // A missing alias makes getEntry return null, so this cast throws, and the catch below
        // returns the unencrypted fallback.
        val entry = getKeyStore().getEntry(ENCRYPTION_KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        val publicKey = entry.certificate.publicKey

        val cipher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cipher: Cipher = Cipher.getInstance(EncryptionConsts.TRANSFORMATION_NEW)

            // OAEP parameters are given explicitly (SHA-256 digest, SHA-1 for MGF1). decrypt
            // builds the same spec, and the two must match for decryption to succeed.
            val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, spec)
            cipher
        } else {
            val cipher: Cipher = Cipher.getInstance(EncryptionConsts.TRANSFORMATION_OLD, EncryptionConsts.PROVIDER_ANDROID_OPEN_SSL)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            cipher
        }
        // toByteArray encodes as UTF-8, matching the decoding in decrypt. Input longer than one
        // RSA block allows makes doFinal throw, so it ends up in the fallback.
        return EncryptionModel(cipher.doFinal(toEncrypt.toByteArray()))
    } catch (e: Exception) {
        // The fallback stores the plain text alongside an empty byte array, and decrypt reads that
        // text back from decrypted.
        return EncryptionModel(ByteArray(0), toEncrypt)
    }
}

/**
 * Decrypts

 * @param toDecrypt encrypted message
 * *
 * @return decrypted message in option or None
 */
fun decrypt(toDecrypt: EncryptionModel): Option<String> {
    // Models that were never encrypted skip the keystore entirely.
    if (!toDecrypt.isEncrypted) {
        return toDecrypt.decrypted.toOption()
    }
    try {
        // A safe cast here gives a null key instead of throwing, so init fails and the catch
        // returns None.
        val privateKey = (getKeyStore().getEntry(ENCRYPTION_KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.privateKey
        val cipher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cipher: Cipher = Cipher.getInstance(EncryptionConsts.TRANSFORMATION_NEW)
            val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, privateKey, spec)
            cipher
        } else {
            val cipher: Cipher = Cipher.getInstance(EncryptionConsts.TRANSFORMATION_OLD, EncryptionConsts.PROVIDER_ANDROID_OPEN_SSL)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            cipher
        }
        return "${String(cipher.doFinal(toDecrypt.encrypted), StandardCharsets.UTF_8)}".toOption()
    } catch (e: Exception) {
        return Option.None
    }
}

/**
 * Generate security key if not present
 *
 * @param context context used to generate certificates
 */
fun generateKey(context: Context) {
    try {
        // Only creates the pair when the alias is absent, so repeated calls keep the existing key
        // and previously encrypted data stays readable.
        if (!getKeyStore().containsAlias(ENCRYPTION_KEY_ALIAS)) {
            val spec: AlgorithmParameterSpec
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The allowed block mode, digests and padding must cover what encrypt and decrypt
                // request, or cipher.init is rejected for this key.
                spec = KeyGenParameterSpec.Builder(ENCRYPTION_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .build()
            } else {
                // Before API 23, a self-signed certificate is required. Its validity runs from now
                // until one year from now.
                val nowEndDate = Calendar.getInstance()
                nowEndDate.add(Calendar.YEAR, 1)

                spec = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(ENCRYPTION_KEY_ALIAS)
                        .setSubject(X500Principal("CN=NorlaLin, O=NorlaLinOrganization"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(Calendar.getInstance().time)
                        .setEndDate(nowEndDate.time)
                        .build()
            }
            val gen = KeyPairGenerator.getInstance("RSA", EncryptionConsts.ANDROID_KEY_STORE)
            gen.initialize(spec)
            gen.generateKeyPair()
        }
    } catch (e: Exception) {
    }
}

/**
 * Volatile so that a store assigned inside the lock is seen by threads taking the unlocked fast
 * path.
 */
@Volatile private var keyStore: KeyStore? = null

/**
 * Thread safe KeyStore creator
 *
 * @return KeyStore
 */
private fun getKeyStore(): KeyStore {
    // Double-checked locking: the first check skips the lock once the store exists, and the second
    // check stops two threads that both saw null from loading it twice.
    if (keyStore == null) {
        synchronized(LOCK, {
            if (keyStore == null) {
                val store = KeyStore.getInstance(EncryptionConsts.ANDROID_KEY_STORE)
                // The AndroidKeyStore takes no input stream, so load(null) just initialises it for
                // use.
                store.load(null)
                keyStore = store
            }
        })
    }
    return keyStore!!
}
