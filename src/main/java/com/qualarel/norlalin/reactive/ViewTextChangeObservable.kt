/*
 * Reformats an EditText as a price on each edit: separators are stripped, the digits are read as
 * hundredths, and the price format string is applied. The TextWatcher doing this is also the
 * subscription's disposable.
 */
package com.qualarel.norlalin.reactive

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.qualarel.norlalin.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewTextChangeObservable(private val view: EditText) : Observable<Unit>() {
    override fun subscribeActual(o: Observer<in Unit>?) {
        val disposable = Disposable(view)
        o?.onSubscribe(disposable)
        view.addTextChangedListener(disposable)
    }

    private class Disposable(val view: EditText) : MainThreadDisposable(), TextWatcher {
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detached so the setText below doesn't re-enter this method.
            view.removeTextChangedListener(this)
            val text = s.toString().replace(".", "").replace(",", "")
            // Example: "12.34" becomes "1234", then 12.34 is formatted; unparsable text counts as
            // 0.
            val str = view.resources.getString(R.string.price_format_fmt, (text.toFloatOrNull() ?: 0f) / 100)
            view.setText(str)
            view.setSelection(str.length)
            view.addTextChangedListener(this)
        }

    }
}
