/*
 * Strips every space from an EditText as the user types, using a TextWatcher that is also the
 * subscription's disposable. Disposing it removes the watcher.
 */
package com.qualarel.norlalin.reactive

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class TrimSpacesTextWatcher(private val view: EditText) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>?) {
        val disposable = Disposable(view)
        observer?.onSubscribe(disposable)
        view.addTextChangedListener(disposable)
    }

    private class Disposable(val view: EditText) : MainThreadDisposable(), TextWatcher {
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            "BeforeTextChanged $s".apply(::println)
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detaching first keeps the setText below from calling back into this method; the
            // watcher is re-added at the end.
            view.removeTextChangedListener(this)
            val text = s.toString().replace(" ", "")

            // Rewrites only when a space was removed, e.g. "1 2" becomes "12" and the cursor moves
            // to index 2.
            if (text != s.toString()) {
                view.setText(text)
                view.setSelection(text.length)
            }

            view.addTextChangedListener(this)
        }

    }
}
