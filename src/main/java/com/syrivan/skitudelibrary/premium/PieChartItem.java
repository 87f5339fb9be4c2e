/*
 * Two parallel lists grow together. Every configureLegend call appends one resolved colour to
 * colors and one circle-shaped legend entry of the same colour to labels, so index i of each list
 * describes slice i. The caller must call it once per slice, in the order the slices are added to
 * the chart, and then hand both lists to the data set and the legend. Nothing clears the lists, so
 * one instance serves one pie. generateCenterSpannableText is independent and only styles the
 * centre caption.
 */
package com.syrivan.skitudelibrary.premium;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.components.LegendEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours and legend of the slope-difficulty pie for one difficulty style ("usa_style",
 * "international_style", anything else is the European palette, as in SlopesAdapter). Each
 * configureLegend call adds the colour and the legend entry of one slice, in slice order;
 * difficulty 0 to 3 runs from easy to extremely difficult and -1 is "others". A fake pie (the
 * premium teaser) uses the greyed palette.
 */
public class PieChartItem {

    private final Context context;
    private final String difficultyStyle;
    private final List<Integer> colors = new ArrayList<>();
    private final List<LegendEntry> labels = new ArrayList<>();

    public PieChartItem(Context context, String difficultyStyle) {
        this.context = context;
        // Lower-casing lets "USA_Style" match. A null style becomes empty and so falls to the
        // European palette.
        this.difficultyStyle = difficultyStyle == null ? "" : difficultyStyle.toLowerCase();
    }

    public void configureLegend(int difficulty, boolean fake) {
        int colorRes;
        int labelRes;
        // When both flags are false the style is European. The label resources are shared by the
        // international and European styles; only the colours differ.
        boolean usa = difficultyStyle.equals("usa_style");
        boolean international = difficultyStyle.equals("international_style");
        // Any difficulty outside 0 to 3, not only -1, lands in the default "others" slice.
        switch (difficulty) {
            case 0:
                colorRes = usa ? (fake ? R.color.usa_easy_fake : R.color.usa_easy)
                        : international ? (fake ? R.color.international_easy_fake : R.color.international_easy)
                        : (fake ? R.color.europe_easy_fake : R.color.europe_easy);
                labelRes = usa ? R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY : R.string.LAB_DIFFICULTY_BAIXA;
                break;
            case 1:
                colorRes = usa ? (fake ? R.color.usa_intermediate_fake : R.color.usa_intermediate)
                        : international ? (fake ? R.color.international_intermediate_fake : R.color.international_intermediate)
                        : (fake ? R.color.europe_intermediate_fake : R.color.europe_intermediate);
                labelRes = usa ? R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE : R.string.LAB_DIFFICULTY_MITJANA;
                break;
            case 2:
                colorRes = usa ? R.color.usa_most_difficult
                        : international ? (fake ? R.color.international_very_hard_fake : R.color.international_hard)
                        : (fake ? R.color.europe_hard_fake : R.color.europe_hard);
                labelRes = usa ? R.string.LAB_FACILITIES_DIFFICULTY_USA_HARD : R.string.LAB_DIFFICULTY_ALTA;
                break;
            case 3:
                colorRes = usa ? (fake ? R.color.usa_extremely_difficult_fake : R.color.usa_extremely_difficult)
                        : international ? (fake ? R.color.international_very_hard_fake : R.color.international_very_hard)
                        : (fake ? R.color.europe_very_hard_fake : R.color.europe_very_hard);
                labelRes = usa ? R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD : R.string.LAB_DIFFICULTY_MOLT_ALTA;
                break;
            default:
                colorRes = fake ? R.color.difficulty_others_fake : R.color.difficulty_others;
                labelRes = R.string.LAB_OTHERS;
                break;
        }
        // The resource id is resolved to an ARGB int here, so the lists hold real colours the
        // chart can use directly.
        int color = ContextCompat.getColor(context, colorRes);
        colors.add(color);
        // The legend entry takes the same colour int as the slice, which keeps the legend and the
        // pie matched.
        labels.add(new LegendEntry(context.getString(labelRes), Legend.LegendForm.CIRCLE, 10f, 2f, null, color));
    }

    /**
     * Returns the live list, not a copy, so changes made on either side show up on the other.
     */
    public List<Integer> getColors() {
        return colors;
    }

    public List<LegendEntry> getLabels() {
        return labels;
    }

    /**
     * The distance in bold over the "distance" caption, for the hole in the middle of the pie.
     */
    public SpannableString generateCenterSpannableText(String distance, boolean fake) {
        // A null distance becomes empty. The bold span is then zero-length, so only the caption
        // shows, still after a leading newline.
        String value = distance == null ? "" : distance;
        String caption = context.getString(R.string.LAB_TRACK_DISTANCE);
        // The spans split at value.length(). With "12.4 km", the first 7 characters are bold, 1.4
        // times larger and dark (light grey on a fake pie); the newline and the caption are mid
        // grey.
        SpannableString text = new SpannableString(value + "\n" + caption);
        int valueColor = fake ? Color.parseColor("#b0b0b0") : Color.parseColor("#1c1c1c");
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(1.4f), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(valueColor), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#7c7c7c")), value.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
