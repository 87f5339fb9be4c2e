/*
 * Binds each stored widget row to one of three card layouts, chosen from its slide name and its
 * json. getItemViewType and onBindViewHolder each parse the row's json afresh through
 * json(position), and both read data lines through value(), so the type chosen and the text shown
 * agree. Labels go through translate() and icons through setIcon(). The typefaces are loaded once
 * in the constructor and applied only when loading succeeded.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.databinding.ConditionsWidgetItemBinding;
import com.syrivan.skitudelibrary.databinding.TrackStatusWidgetItemBinding;
import com.syrivan.skitudelibrary.databinding.WeatherWidgetItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pages of the resort-state widget of the home: one card per row of widget_resort_conditions.
 * Each row's json gives a title (a string name), a subtitle, an optional weather_icon, the data
 * lines (key = string name, value per unit system, "conversion" saying which units apply) and the
 * section to open on a tap. A "weather" slide shows today's weather (max/min temperature); a slide
 * whose values are all "open/total" counts shows progress bars (open slopes, lifts); any other
 * shows up to three lines of conditions. Taps open the section unless the home is being edited
 * (enabled false) or in add mode; a long press goes to the home's long-click listener.
 */
public class WeatherWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_WEATHER = 0;
    private static final int TYPE_CONDITIONS = 1;
    private static final int TYPE_TRACK_STATUS = 2;
    /**
     * Matches an open/total count of two non-negative integers with optional spaces: " 12 / 30 "
     * gives groups 12 and 30, while "12/30 km" fails.
     */
    private static final Pattern COUNT_PATTERN = Pattern.compile("^\\s*(\\d+)\\s*/\\s*(\\d+)\\s*$");
    /**
     * Splits a leading number (optional minus, then digits, dots or commas) from the unit text
     * after it: "-3.5 °C" gives "-3.5" and "°C".
     */
    private static final Pattern VALUE_UNIT_PATTERN = Pattern.compile("^\\s*(-?[\\d.,]+)\\s*(.*)$");

    private final Activity activity;
    private final View.OnLongClickListener onLongClickListener;
    private final ArrayList<RtData_WidgetResortConditions> widgets;
    private final CoorpResortMenuHelper resortMenuHelper;
    /**
     * enabled and addMode are read only by the tap listener; long presses are passed on regardless
     * of them.
     */
    private final boolean enabled;
    private final boolean addMode;
    private final Typeface regular;
    private final Typeface medium;

    public WeatherWidgetAdapter(Activity activity, View.OnLongClickListener onLongClickListener,
                                ArrayList<RtData_WidgetResortConditions> rtdataWidget,
                                CoorpResortMenuHelper resortMenuHelper, boolean enabled, boolean addMode) {
        this.activity = activity;
        this.onLongClickListener = onLongClickListener;
        // A null list becomes an empty one, so getItemCount and get(position) need no null checks;
        // a given list is kept by reference, so changes the caller makes to it are seen here.
        this.widgets = rtdataWidget != null ? rtdataWidget : new ArrayList<>();
        this.resortMenuHelper = resortMenuHelper;
        this.enabled = enabled;
        this.addMode = addMode;
        this.regular = loadTypeface("fonts/Ubuntu-Regular.ttf");
        this.medium = loadTypeface("fonts/Ubuntu-Medium.ttf");
    }

    /**
     * Returns null when the asset cannot be opened; setTypeface then leaves the view's own
     * typeface in place.
     */
    private Typeface loadTypeface(String path) {
        try {
            return Typeface.createFromAsset(activity.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Empty or malformed json, or an out-of-range position, yields an empty object, so callers see
     * no data, no title and no open_section instead of an exception.
     */
    private JSONObject json(int position) {
        try {
            String text = widgets.get(position).getJson();
            return TextUtils.isEmpty(text) ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slide name alone decides the weather card, before any json is read.
        if ("weather".equals(widgets.get(position).getSlide())) {
            return TYPE_WEATHER;
        }
        JSONArray data = json(position).optJSONArray("data");
        if (data != null && data.length() > 0) {
            boolean allCounts = true;
            for (int i = 0; i < data.length(); i++) {
                JSONObject line = data.optJSONObject(i);
                // A single line that is not an object or not a count falls back to the conditions
                // card, and so does an empty data array: values "12/30" and "5/8" give the track
                // status card, while "12/30" and "-3 °C" give conditions.
                if (line == null || !COUNT_PATTERN.matcher(value(line)).matches()) {
                    allCounts = false;
                    break;
                }
            }
            if (allCounts) {
                return TYPE_TRACK_STATUS;
            }
        }
        return TYPE_CONDITIONS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_WEATHER:
                return new WeatherViewHolder(WeatherWidgetItemBinding.inflate(inflater, parent, false));
            case TYPE_TRACK_STATUS:
                return new TrackStatusViewHolder(TrackStatusWidgetItemBinding.inflate(inflater, parent, false));
            // Any unknown type gets the conditions layout, matching the fallback of
            // getItemViewType.
            default:
                return new ConditionsViewHolder(ConditionsWidgetItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The json is parsed again here rather than kept from getItemViewType, so every value
        // bound comes from the row as it is at bind time.
        JSONObject json = json(position);
        JSONArray data = json.optJSONArray("data");
        if (data == null) {
            data = new JSONArray();
        }
        String title = translate(json.optString("title", ""));

        // This branches on the holder's class, not on the view type, and relies on
        // onCreateViewHolder having built the holder that matches the row.
        if (holder instanceof WeatherViewHolder) {
            bindWeather(((WeatherViewHolder) holder).binding, json, data, title);
        } else if (holder instanceof TrackStatusViewHolder) {
            bindTrackStatus(((TrackStatusViewHolder) holder).binding, data, title);
        } else {
            bindConditions(((ConditionsViewHolder) holder).binding, data, title);
        }

        // Captured on each bind, so a recycled holder's tap opens the section of the row last
        // bound to it.
        JSONObject openSection = json.optJSONObject("open_section");
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing while editing or adding, without a menu helper, without a section to
            // open, or outside an AppCompatActivity, whose fragment manager the open call needs.
            if (!enabled || addMode || openSection == null || resortMenuHelper == null
                    || !(activity instanceof AppCompatActivity)) {
                return;
            }
            String section = openSection.optString("section", "");
            if (TextUtils.isEmpty(section)) {
                return;
            }
            CoorpResortMenuItem item = new CoorpResortMenuItem();
            item.setSection(section);
            item.setConfig(openSection.optString("config", ""));
            // Only section and config are copied from open_section; a missing config becomes an
            // empty string.
            resortMenuHelper.openSection(item, ((AppCompatActivity) activity).getSupportFragmentManager());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongClickListener != null) {
                onLongClickListener.onLongClick(v);
            }
            // Returns true even when there is no listener, so a long press is always consumed and
            // does not also fire the tap.
            return true;
        });
    }

    private void bindWeather(WeatherWidgetItemBinding binding, JSONObject json, JSONArray data, String title) {
        binding.tvWeatherTodayTitle.setText(title);
        binding.tvWeatherToday.setText(translate(json.optString("subtitle", "")));
        setTypeface(binding.tvWeatherTodayTitle, medium);
        setTypeface(binding.tvWeatherToday, regular);
        setIcon(binding.weatherIcon, json.optString("weather_icon", ""));

        // Any line whose key contains MIN becomes the minimum, and the last such line wins; the
        // first other line becomes the maximum and later ones are ignored. For example, keys
        // TEMP_MAX and TEMP_MIN give max TEMP_MAX and min TEMP_MIN.
        JSONObject max = null, min = null;
        for (int i = 0; i < data.length(); i++) {
            JSONObject line = data.optJSONObject(i);
            if (line == null) continue;
            String key = line.optString("key", "");
            if (key.contains("MIN")) {
                min = line;
            } else if (max == null) {
                max = line;
            }
        }
        setTemperature(max, binding.maxLabel, binding.tvMaxTemp, binding.tvMaxTempUnit);
        setTemperature(min, binding.minLabel, binding.tvMinTemp, binding.tvMinTempUnit);
        // Only the minimum block is hidden when that line is missing; a missing maximum leaves its
        // block visible with empty text.
        binding.constMinTemp.setVisibility(min == null ? View.GONE : View.VISIBLE);
    }

    /**
     * A null line clears all three views, so a recycled card does not keep the previous row's
     * values.
     */
    private void setTemperature(JSONObject line, TextView label, TextView value, TextView unit) {
        if (line == null) {
            label.setText("");
            value.setText("");
            unit.setText("");
            return;
        }
        label.setText(translate(line.optString("key", "")));
        String text = value(line);
        Matcher matcher = VALUE_UNIT_PATTERN.matcher(text);
        // A value with no leading number, such as "n/a", is shown whole with an empty unit.
        if (matcher.matches()) {
            value.setText(matcher.group(1));
            unit.setText(matcher.group(2));
        } else {
            value.setText(text);
            unit.setText("");
        }
        setTypeface(label, regular);
        setTypeface(value, medium);
        setTypeface(unit, regular);
    }

    private void bindConditions(ConditionsWidgetItemBinding binding, JSONArray data, String title) {
        binding.tvConditionsTitle.setText(title);
        setTypeface(binding.tvConditionsTitle, medium);
        // The three rows are fixed: data lines past the third are not shown, and missing or
        // non-object lines hide their row, so two lines show rows one and two and hide the third.
        View[] rows = {binding.firstItem, binding.secondItem, binding.thirdItem};
        TextView[] keys = {binding.tvFirstItem, binding.tvSecondItem, binding.tvThirdItem};
        TextView[] values = {binding.tvFirstItemData, binding.tvSecondItemData, binding.tvThirdItemData};
        ImageView[] icons = {binding.firstItemImage, binding.secondItemImage, binding.thirdItemIcon};
        for (int i = 0; i < rows.length; i++) {
            JSONObject line = i < data.length() ? data.optJSONObject(i) : null;
            if (line == null) {
                rows[i].setVisibility(View.GONE);
                continue;
            }
            rows[i].setVisibility(View.VISIBLE);
            keys[i].setText(translate(line.optString("key", "")));
            values[i].setText(value(line));
            setTypeface(keys[i], regular);
            setTypeface(values[i], medium);
            setIcon(icons[i], line.optString("icon", ""));
        }
    }

    private void bindTrackStatus(TrackStatusWidgetItemBinding binding, JSONArray data, String title) {
        binding.title.setText(title);
        setTypeface(binding.title, medium);
        // optJSONObject gives null for index 0 of an empty array, and setCount then returns
        // without setting the first block.
        JSONObject first = data.optJSONObject(0);
        JSONObject second = data.length() > 1 ? data.optJSONObject(1) : null;
        setCount(first, binding.tvFirstKey, binding.tvFirstData, binding.tvFirstTotal, binding.firstProgressbar);
        // second and secondLine are shown or hidden together, depending on whether a second object
        // exists.
        if (second == null) {
            binding.second.setVisibility(View.GONE);
            binding.secondLine.setVisibility(View.GONE);
        } else {
            binding.second.setVisibility(View.VISIBLE);
            binding.secondLine.setVisibility(View.VISIBLE);
            setCount(second, binding.tvSecondKey, binding.tvSecondValue, binding.tvSecondTotal, binding.secondProgressbar);
        }
    }

    private void setCount(JSONObject line, TextView key, TextView open, TextView total, ProgressBar bar) {
        if (line == null) {
            return;
        }
        key.setText(translate(line.optString("key", "")));
        Matcher matcher = COUNT_PATTERN.matcher(value(line));
        if (matcher.matches()) {
            int openCount = Integer.parseInt(matcher.group(1));
            int totalCount = Integer.parseInt(matcher.group(2));
            open.setText(String.valueOf(openCount));
            total.setText("/" + totalCount);
            // The maximum is at least 1, so a 0/0 count gives an empty bar rather than a zero
            // range; 12/30 sets max 30 and progress 12.
            bar.setMax(Math.max(totalCount, 1));
            bar.setProgress(openCount);
        }
        setTypeface(key, regular);
        setTypeface(open, medium);
        setTypeface(total, regular);
    }

    /**
     * The value of a data line in the user's units: temperatures in celsius or fahrenheit, other
     * measures in metric or imperial, else the plain "value".
     */
    private String value(JSONObject line) {
        // Temperature conversion takes precedence over metric/imperial. When the chosen field is
        // missing or empty, "value" is used instead: conversion temperature with only
        // value_celsius under a fahrenheit setting yields the plain value.
        String conversion = line.optString("conversion", "");
        String text = "";
        if ("temperature".equals(conversion)) {
            // The preference is queried on every call, so a unit change shows on the next bind.
            boolean fahrenheit = "fahrenheit".equals(CorePreferences.getTemperatureUnitSystem(activity));
            text = line.optString(fahrenheit ? "value_fahrenheit" : "value_celsius", "");
        } else if (line.has("value_metric") || line.has("value_imperial")) {
            boolean imperial = "imperial".equals(CorePreferences.getUnitSystem(activity));
            text = line.optString(imperial ? "value_imperial" : "value_metric", "");
        }
        if (TextUtils.isEmpty(text)) {
            text = line.optString("value", "");
        }
        return text;
    }

    /**
     * The app's string of that name, or the text itself when there is none.
     */
    private String translate(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // An id of 0 is taken to mean no string of that name, so the raw text is shown as it is.
        int id = Utils.getStringIdByName(name, activity);
        return id != 0 ? activity.getString(id) : name;
    }

    private void setIcon(ImageView view, String name) {
        int id = 0;
        if (!TextUtils.isEmpty(name)) {
            String packageName = activity.getPackageName();
            // The prefixed name icon_weather_ plus the name is tried first, then the bare name:
            // "sunny" looks up icon_weather_sunny before sunny.
            id = activity.getResources().getIdentifier("icon_weather_" + name, "drawable", packageName);
            if (id == 0) {
                id = activity.getResources().getIdentifier(name, "drawable", packageName);
            }
        }
        // With no match the drawable is cleared and the view hidden, so a recycled holder does not
        // show an old icon.
        if (id != 0) {
            view.setImageResource(id);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }

    private static void setTypeface(TextView view, Typeface typeface) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    static class WeatherViewHolder extends RecyclerView.ViewHolder {
        final WeatherWidgetItemBinding binding;

        WeatherViewHolder(WeatherWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ConditionsViewHolder extends RecyclerView.ViewHolder {
        final ConditionsWidgetItemBinding binding;

        ConditionsViewHolder(ConditionsWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TrackStatusViewHolder extends RecyclerView.ViewHolder {
        final TrackStatusWidgetItemBinding binding;

        TrackStatusViewHolder(TrackStatusWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
