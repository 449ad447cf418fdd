/*
 * Shows a country picker and opens the matching bank-account dialog. Each time onCreateDialog
 * runs, it fills a fixed array with name and code pairs, binds it to a spinner through
 * CountrySpinnerAdapter, and records the chosen code in selectedCountry whenever the spinner
 * reports a selection. The confirm view sends "US" to USABankAccountDialog, "PL" to
 * PolishBankAccountDialog and every other code to EuroBankAccountDialog, passing the code along,
 * and then closes the picker.
 */
package com.qualarel.norlalin.payments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.qualarel.reactive.empty
import com.qualarel.norlalin.R
import com.qualarel.norlalin.adapters.CountrySpinnerAdapter
import com.qualarel.norlalin.adapters.SpinnerCountry
import io.reactivex.disposables.SerialDisposable

class SelectCountryDialog : DialogFragment() {

    private val disposable = SerialDisposable()
    /**
     * Starts as the code of countries[0], so confirming before any selection callback still opens
     * the Polish dialog.
     */
    private var selectedCountry = "PL"

    /**
     * Sized for exactly the 21 entries set at indices 0 to 20 in onCreateDialog; until that runs
     * every slot is null.
     */
    val countries = arrayOfNulls<SpinnerCountry>(21)

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        countries[0] = SpinnerCountry("Poland", "PL")
        countries[1] = SpinnerCountry("USA", "US")
        countries[2] = SpinnerCountry("Turkey", "TR")
        countries[3] = SpinnerCountry("Spain", "ES")
        countries[4] = SpinnerCountry("Germany", "DE")
        countries[5] = SpinnerCountry("Great Britain", "GB")
        countries[6] = SpinnerCountry("Belgium ", "BE")
        countries[7] = SpinnerCountry("Netherlands ", "NL")
        countries[8] = SpinnerCountry("Denmark ", "DK")
        countries[9] = SpinnerCountry("Norway", "NO")
        countries[10] = SpinnerCountry("Finland", "FI")
        countries[11] = SpinnerCountry("Italy", "IT")
        countries[12] = SpinnerCountry("Austria", "AT")
        countries[13] = SpinnerCountry("Czechia", "CZ")
        countries[14] = SpinnerCountry("Slovakia", "SK")
        countries[15] = SpinnerCountry("Hungary", "HU")
        countries[16] = SpinnerCountry("Greece", "GR")
        countries[17] = SpinnerCountry("Lithuania", "LT")
        countries[18] = SpinnerCountry("Latvia", "LV")
        countries[19] = SpinnerCountry("Estonia", "EE")
        countries[20] = SpinnerCountry("Portugal", "PT")

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_country, null)

        // The spinner position maps one-to-one onto this array, which the selection listener
        // relies on.
        val adapter = CountrySpinnerAdapter(context, countries)
        view.findViewById<Spinner>(R.id.country_spinner).adapter = adapter
        view.findViewById<Spinner>(R.id.country_spinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The position indexes countries directly. A null entry or code would become the
                // text "null" through toString(), which matches no branch below and so goes to the
                // Euro dialog.
                selectedCountry = countries[position]?.code.toString()
            }
        }

        // Picking "DE", for example, fails both checks and calls
        // EuroBankAccountDialog.newInstance("DE").
        view.findViewById<TextView>(R.id.dialog_country_set).setOnClickListener({
            if (selectedCountry.equals("US")) {
                USABankAccountDialog.newInstance(selectedCountry).show(fragmentManager, null)

            } else if (selectedCountry.equals("PL")) {
                PolishBankAccountDialog.newInstance(selectedCountry).show(fragmentManager, null)
            } else {
                EuroBankAccountDialog.newInstance(selectedCountry).show(fragmentManager, null)

            }

            // The next dialog is already shown through fragmentManager, so closing the picker does
            // not close it.
            dismiss()
        })

        view.findViewById<TextView>(R.id.dialog_country_cancel).setOnClickListener{
            dismiss()
        }

        // No title or buttons are set; both actions come from the TextViews in the inflated
        // layout.
        return AlertDialog.Builder(activity)
                .setView(view)
                .create()
    }


    override fun onDestroy() {
        super.onDestroy()

        disposable.empty()
    }

    companion object {
        /**
         * Takes no arguments, because the picker keeps its state only in its fields.
         */
        fun newInstance(): SelectCountryDialog {

            return SelectCountryDialog()
        }
    }
}
