// Stand-in for Play services' place picker screen: fields for an address and its coordinates, built in code, returned in the result.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Unlike the Play services picker, which searches for places from typed text, this screen returns
 * the address and coordinates exactly as typed, without checking them against any place data, and
 * its only result code is RESULT_OK.
 */
public class PlaceAutocompleteActivity extends Activity {
    private EditText address;
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        address = field(layout, "Address", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        latitude = field(layout, "Latitude", number);
        longitude = field(layout, "Longitude", number);
        Button done = new Button(this);
        done.setText("Choose");
        done.setOnClickListener(v -> done());
        layout.addView(done);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        layout.addView(field);
        return field;
    }

    private void done() {
        Double lat = number(latitude, -90, 90);
        Double lng = number(longitude, -180, 180);
        String text = address.getText().toString().trim();
        if (text.isEmpty()) {
            address.setError("Enter the address");
        }
        if (lat == null || lng == null || text.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_ADDRESS, text)
                .putExtra(PlaceAutocomplete.EXTRA_LATITUDE, lat.doubleValue())
                .putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, lng.doubleValue()));
        finish();
    }

    private static Double number(EditText field, double min, double max) {
        try {
            double value = Double.parseDouble(field.getText().toString().trim());
            if (value >= min && value <= max) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the error below
        }
        field.setError("Enter a number from " + (int) min + " to " + (int) max);
        return null;
    }
}
