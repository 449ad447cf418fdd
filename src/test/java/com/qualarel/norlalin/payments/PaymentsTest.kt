/*
 * Drives the payments screen under Robolectric against the test backend, one user per test so
 * server state never carries over. Each test signs in, opens PaymentsActivity and works it like a
 * user: the email dialog must succeed before card entry shows, the card screen is run separately
 * and its result handed back, and bank accounts go through a country picker that opens a form
 * dialog for the chosen country. Results are checked both on screen and where they land: the
 * encrypted card in shared preferences, and accounts read back after a fresh sign-in.
 */
package com.qualarel.norlalin.payments

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.qualarel.encryption.EncryptionModel
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.encryption.EncryptionConsts
import com.qualarel.norlalin.encryption.decrypt
import com.qualarel.norlalin.extensions.safeContext
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_payments.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.KeyStore
import java.time.Duration
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

@RunWith(RobolectricTestRunner::class)
class PaymentsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): PaymentsActivity = TestHost.launch(PaymentsActivity.newIntent(app), PaymentsActivity::class.java)

    /**
     * Polls until a fragment of type T exists and has built its Dialog; reified T lets
     * filterIsInstance filter by the real class. The loop reassigns found on every poll, so the
     * returned fragment is the one seen when the condition held, and found!! cannot fail there.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): T {
        var found: T? = null
        TestHost.waitUntil { found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found?.dialog != null }
        return found!!
    }

    /**
     * Looks inside the fragment's Dialog window, so it is only usable after dialog() has waited
     * for that Dialog to exist.
     */
    private fun <T : View> DialogFragment.view(id: Int): T = dialog.findViewById<T>(id)

    /**
     * Dismissing a dialog fragment is asynchronous; this waits until the manager no longer lists
     * that instance, so later checks never see the dialog still present.
     */
    private fun gone(activity: AppCompatActivity, fragment: DialogFragment) =
            TestHost.waitUntil { !activity.supportFragmentManager.fragments.contains(fragment) }

    /**
     * Does not wait for the outcome; it returns the dialog so the caller can either check the
     * error line or wait for the dialog to go.
     */
    private fun setEmail(payments: PaymentsActivity, email: String): PaymentsEmailDialog {
        TestHost.waitUntil { payments.payments_set_email.visibility == View.VISIBLE }
        payments.payments_set_email.performClick()
        val dialog = dialog<PaymentsEmailDialog>(payments)
        dialog.view<EditText>(R.id.dialog_email_input).setText(email)
        dialog.view<View>(R.id.dialog_email_set).performClick()
        return dialog
    }

    /**
     * TextView is tested first; Buttons and EditTexts are TextViews too, so their texts are
     * collected as well, while other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun signedInWithEmail(name: String): PaymentsActivity {
        TestHost.signIn(name)
        val payments = open()
        gone(payments, setEmail(payments, "$name@example.com"))
        TestHost.waitUntil { payments.payments_add.visibility == View.VISIBLE }
        return payments
    }

    @Test
    fun emailIsSetThroughItsDialogAfterAWrongOneIsRefused() {
        TestHost.signIn("pay-email")
        val payments = open()
        val dialog = setEmail(payments, "not an email")
        val error = dialog.view<TextView>(R.id.dialog_email_error)
        TestHost.waitUntil { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_invalid_email), error.text.toString())
        // While the email is refused, the card entry stays hidden.
        assertEquals(View.GONE, payments.payments_add.visibility)

        dialog.view<EditText>(R.id.dialog_email_input).setText("pay-email@example.com")
        dialog.view<View>(R.id.dialog_email_set).performClick()
        gone(payments, dialog)
        assertEquals(app.getString(R.string.payments_email_dialog_has_been_set), ShadowToast.getTextOfLatestToast())
        TestHost.waitUntil { payments.payments_add.visibility == View.VISIBLE }
        assertEquals(View.GONE, payments.payments_set_email.visibility)

        // the server keeps it: after a new sign-in the card entry shows straight away
        TestHost.signIn("pay-email")
        // A new activity instance, so the visible card entry can only come from the stored email
        // and not from state left in the first screen.
        val again = open()
        TestHost.waitUntil { again.payments_add.visibility == View.VISIBLE }
    }

    /** Fills the card screen the payments screen started, and hands its result back as the platform would. */
    private fun enterCard(payments: PaymentsActivity, vararg values: String) {
        // The add button starts CardEditActivity; nextStarted returns that intent so it can be
        // replayed as a real activity.
        payments.payments_add.performClick()
        val request = TestHost.nextStarted(payments)
        assertEquals(CardEditActivity::class.java.name, request.component!!.className)
        val card = Robolectric.buildActivity(CardEditActivity::class.java, request).setup().get()
        // Fields are found by position in the form's root layout: the values fill children 0..n-1
        // as EditTexts and the button is child n, e.g. four values fill 0–3 and click child 4.
        val form = card.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        values.forEachIndexed { i, value -> (form.getChildAt(i) as EditText).setText(value) }
        (form.getChildAt(values.size) as Button).performClick()
        // The card screen finishes OK even for bad data such as the 15-digit case below; the check
        // that rejects it happens on the payments screen after the result arrives.
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
        // Delivers the card screen's result intent to the payments activity as a finished
        // startActivityForResult would.
        shadowOf(payments).receiveResult(request, shadowOf(card).resultCode, shadowOf(card).resultIntent)
    }

    @Test
    fun cardFromCardEditIsCheckedStoredEncryptedAndDeleted() {
        val payments = signedInWithEmail("pay-card")

        // 15 digits need a 4-digit CVV
        enterCard(payments, "Jan Kowalski", "378282246310005", "12/29", "123")
        // The error is looked for in every text under the decor view, since it is not tied to one
        // known view.
        TestHost.waitUntil { app.getString(R.string.error_wrong_card_data) in texts(payments.window.decorView) }
        assertEquals(View.GONE, payments.payment_method_view.visibility)

        enterCard(payments, "Jan Kowalski", "4111 1111 1111 1234", "12/29", "123")
        TestHost.waitUntil { payments.payment_method_view.visibility == View.VISIBLE }
        TestHost.waitUntil {
            payments.payment_method_cardholder_name.text.toString() == "Jan Kowalski" &&
                    payments.payment_method_card_numbers.text.toString() == app.getString(R.string.card_number_fmt, "1234")
        }

        // stored encrypted with the device key, in the app's own cipher
        val stored = app.safeContext().getSharedPreferences("cards", Context.MODE_PRIVATE).getString("card", "")
        // The entered number had spaces; the plain, space-free form must not appear in the stored
        // text, and the message shows the stored text if it does.
        assertFalse(stored, stored!!.contains("4111111111111234"))
        val model = Gson().fromJson(stored, EncryptionModel::class.java)
        assertTrue(model.isEncrypted)
        // An AndroidKeyStore instance has to be loaded with a null parameter before entries can be
        // read.
        val keyStore = KeyStore.getInstance(EncryptionConsts.ANDROID_KEY_STORE).apply { load(null) }
        val entry = keyStore.getEntry(EncryptionConsts.ENCRYPTION_KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        val cipher = Cipher.getInstance(EncryptionConsts.TRANSFORMATION_NEW)
        // RSA-OAEP decryption succeeds only if digest, MGF1 digest and label match those used to
        // encrypt: SHA-256 for the main digest, SHA-1 for MGF1, default empty label.
        cipher.init(Cipher.DECRYPT_MODE, entry.privateKey,
                OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT))
        val json = String(cipher.doFinal(model.encrypted))
        // The plaintext is JSON holding the card number with spaces stripped, e.g. "4111 1111 1111
        // 1234" becomes "4111111111111234".
        assertTrue(json, json.contains("\"4111111111111234\""))
        // and the app reads it back with the same key
        assertEquals(json, decrypt(model).get())

        payments.payment_method_delete.performClick()
        TestHost.waitUntil { payments.payment_method_view.visibility == View.GONE }
        // The null default proves the key still exists: deletion overwrites it with an empty
        // string rather than removing it.
        assertEquals("", app.safeContext().getSharedPreferences("cards", Context.MODE_PRIVATE).getString("card", null))
    }

    private fun pickCountry(payments: PaymentsActivity, code: String) {
        payments.account_button.performClick()
        val select = dialog<SelectCountryDialog>(payments)
        val spinner = select.view<Spinner>(R.id.country_spinner)
        // Picks the adapter position whose country code matches; first throws if no such country
        // is listed.
        val position = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as com.qualarel.norlalin.adapters.SpinnerCountry).code == code }
        spinner.setSelection(position)
        // the spinner reports the selection on its next layout, a frame later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        select.view<View>(R.id.dialog_country_set).performClick()
        // After the picker closes, the form dialog for the chosen country opens, which callers
        // then wait for.
        gone(payments, select)
    }

    private fun assertAccountShown(payments: PaymentsActivity, number: String, flag: Int) {
        TestHost.waitUntil { payments.bank_number_view.visibility == View.VISIBLE && payments.bank_account_number_holder.text.toString() == number }
        // The flag is compared by the drawable resource it was created from, as recorded by
        // Robolectric's drawable shadow.
        assertEquals(flag, shadowOf(payments.findViewById<ImageView>(R.id.bank_flag_holder).drawable).createdFromResId)
        // Once an account exists the action button reads "change" instead of "set".
        TestHost.waitUntil { payments.payments_bank_account_action.text.toString() == app.getString(R.string.payments_bank_account_change) }
    }

    private fun deleteAccount(payments: PaymentsActivity) {
        payments.delete_bank_number_button.performClick()
        val kill = dialog<KillBankAccountDialog>(payments)
        kill.view<View>(R.id.dialog_delete_bank_account_set).performClick()
        gone(payments, kill)
        // Deletion is confirmed in its own dialog; done means the label is back to "not set".
        TestHost.waitUntil { payments.payments_bank_account.text.toString() == app.getString(R.string.payments_bank_account_not_set) }
    }

    @Test
    fun polishAccountIsSetThroughTheCountryPickerShownWithItsFlagAndDeleted() {
        val payments = signedInWithEmail("pay-bank-pl")
        // A fresh user starts with no bank account.
        TestHost.waitUntil { payments.payments_bank_account.text.toString() == app.getString(R.string.payments_bank_account_not_set) }

        pickCountry(payments, "PL")
        val form = dialog<PolishBankAccountDialog>(payments)
        // Set with an empty number is refused and the dialog stays open.
        form.view<View>(R.id.dialog_bank_account_set).performClick()
        val error = form.view<TextView>(R.id.dialog_bank_account_error)
        TestHost.waitUntil { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_empty), error.text.toString())

        form.view<EditText>(R.id.dialog_bank_account_input).setText("61109010140000071219812874")
        form.view<View>(R.id.dialog_bank_account_set).performClick()
        gone(payments, form)
        assertAccountShown(payments, "61109010140000071219812874", R.drawable.flag_pl)
        // read back from the server after a new sign-in
        TestHost.signIn("pay-bank-pl")
        // Read back on a new activity instance, while the deletion below still goes through the
        // first screen, which stays alive.
        assertAccountShown(open(), "61109010140000071219812874", R.drawable.flag_pl)

        deleteAccount(payments)
        assertEquals(View.GONE, payments.bank_number_view.visibility)
        // With the account gone, the action button returns to "set".
        assertEquals(app.getString(R.string.payments_bank_account_set), payments.payments_bank_account_action.text.toString())
    }

    @Test
    fun usaAndEuroFormsCheckTheirOwnFieldsAndChangeReplacesTheAccount() {
        val payments = signedInWithEmail("pay-bank-us")
        pickCountry(payments, "US")
        // The account number alone is refused because the routing number is still empty.
        val usa = dialog<USABankAccountDialog>(payments)
        usa.view<EditText>(R.id.dialog_bank_account_input).setText("000123456789")
        usa.view<View>(R.id.dialog_bank_account_set).performClick()
        val error = usa.view<TextView>(R.id.dialog_bank_account_error)
        TestHost.waitUntil { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_empty), error.text.toString())
        usa.view<EditText>(R.id.dialog_bank_routing_number).setText("110000000")
        TestHost.settle()
        usa.view<View>(R.id.dialog_bank_account_set).performClick()
        gone(payments, usa)
        assertAccountShown(payments, "000123456789", R.drawable.flag_us)

        // "Change" replaces the account with one of another country
        pickCountry(payments, "DE")
        val euro = dialog<EuroBankAccountDialog>(payments)
        euro.view<EditText>(R.id.dialog_bank_account_input).setText("DE89370400440532013000")
        euro.view<EditText>(R.id.dialog_bank_swift_input).setText("COBADEFFXXX")
        // The last text wins: the field ends as a 10-character SWIFT, overwriting the 11-character
        // one just entered.
        euro.view<EditText>(R.id.dialog_bank_swift_input).setText("COBADEFF00")
        euro.view<View>(R.id.dialog_bank_account_set).performClick()
        val swiftError = euro.view<TextView>(R.id.dialog_bank_swift_error)
        TestHost.waitUntil { swiftError.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_wrong_bank_swift), swiftError.text.toString())
        // A refused form changes nothing; the US account is still the one shown.
        assertAccountShown(payments, "000123456789", R.drawable.flag_us)

        euro.view<EditText>(R.id.dialog_bank_swift_input).setText("COBADEFFXXX")
        euro.view<View>(R.id.dialog_bank_account_set).performClick()
        gone(payments, euro)
        assertAccountShown(payments, "DE89370400440532013000", R.drawable.flag_de)
        // what the server holds, read back after a new sign-in: set once per Set that the fields allow
        val me = TestHost.signIn("pay-bank-us")
        assertAccountShown(open(), "DE89370400440532013000", R.drawable.flag_de)
        // The two calls are the US and the German account; the empty-routing and bad-SWIFT clicks
        // never reached the server.
        assertEquals(2, TestHost.backend.calls(me, "POST api/bank_account"))
    }
}
