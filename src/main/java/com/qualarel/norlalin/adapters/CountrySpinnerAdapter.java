/*
 * Shows an array of SpinnerCountry values in a spinner, drawing each row, collapsed or in the
 * drop-down, from the country_select_row layout with the country's name and a flag image. getView
 * and getDropDownView both hand off to getCustomView. That method inflates the row, fills its two
 * views and looks up the flag drawable by name at runtime.
 */
package com.qualarel.norlalin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualarel.norlalin.R;

public class CountrySpinnerAdapter extends ArrayAdapter<SpinnerCountry> {

    private Context context;
    /**
     * Kept from the constructor; getCount and getItem read this array directly rather than
     * ArrayAdapter's own list.
     */
    private SpinnerCountry[] values;

    public CountrySpinnerAdapter(Context context, SpinnerCountry[] values) {
        // The layout id 0 is never used, because both view methods are overridden and inflate
        // their own row.
        super(context, 0, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public SpinnerCountry getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    static class ViewHolder {
        TextView name;
        ImageView flag;
    }

    private View getCustomView(int position, View convertView, ViewGroup parent){
        SpinnerCountry country = getItem(position);


        ViewHolder holder  =new ViewHolder();
        LayoutInflater inflater=LayoutInflater.from(getContext());
        // attachToRoot is false, so the parent's layout params are applied without adding the row
        // to the parent; the adapter's caller adds it.
        View v=inflater.inflate(R.layout.country_select_row, parent, false);
        holder.name=(TextView)v.findViewById(R.id.countryname);
        holder.flag=(ImageView)v.findViewById(R.id.countryflag);
        v.setTag(holder);
        holder.name.setText(country.getName());
        // Flag drawables are named "flag_<lowercase country code>"
        holder.flag.setImageResource(context.getResources().getIdentifier("drawable/" + "flag_" + country.getCode().toLowerCase(), null, context.getPackageName()));
        return v;
    }


}
