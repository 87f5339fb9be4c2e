/*
 * Formats point-of-interest names and maps a slope difficulty value onto an InstalationItem's
 * color, label and letter code. The mapping depends on the resort's difficulty style read from
 * DBManagerRtData: international_style, usa_style, or any other value, which uses the default
 * table. A difficulty may arrive as a numeric string 0 to 3 or as a name, and both spellings of a
 * level give the same result.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.installations.InstalationItem;

import java.util.Locale;

public class PoisHelper {

    /**
     * Trims the name and upper-cases its first character with US locale rules; null becomes an
     * empty string and a one-character name is only trimmed, so ' pista ' gives 'Pista' but 'a'
     * stays 'a'.
     */
    public static String setPoiName(String poiName) {


        String name = "";

        if (poiName == null) poiName = "";

        name = poiName.trim();
        if (name.length() >= 2) name = name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);

        return name;
    }

    /**
     * Sets color, label and letter code on item in place and returns the same item. With no stored
     * difficulty style, or a difficulty no table lists, item is left untouched. For example '2'
     * and 'intermediate' give black under international_style, red under the default table and
     * black with a rhombus code under usa_style.
     */
    public static InstalationItem setInstalationDifficultyParams(String diffic, InstalationItem item, Context activity) {

        String usaProtocol = DBManagerRtData.getDifficultyStyle(activity);

        if (usaProtocol != null) {
            // The default label sits before usa_style, but Java matches case labels by value, so
            // usa_style still reaches its own branch; any other style, including an unknown one,
            // uses the default table.
            switch (usaProtocol) {
                case "international_style":
                    // Under this style a null difficulty leaves item unchanged, unlike the default
                    // table.
                    if (diffic != null) {
                        switch (diffic) {
                            // International colors are shifted one level from the default table:
                            // novice is blue, easy red, and both intermediate and expert black,
                            // told apart by label and letter code.
                            case "0":
                            case "novice":
                                item.setDifficultyColorKey(R.color.blue_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                                item.setDifficultyLetterCode("a");
                                break;
                            case "1":
                            case "easy":
                                item.setDifficultyColorKey(R.color.red_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                                item.setDifficultyLetterCode("r");
                                break;
                            case "2":
                            case "intermediate":
                                item.setDifficultyColorKey(R.color.black_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_HARD);
                                item.setDifficultyLetterCode("n");
                                break;
                            case "3":
                            case "expert":
                            case "advanced":
                                item.setDifficultyColorKey(R.color.black_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                                item.setDifficultyLetterCode("_blackrhomb");
                                break;
                            case "freeride":
                                item.setDifficultyColorKey(R.color.freeride_slope);
                                item.setDifficultyTextKey(R.string.freeride);
                                item.setDifficultyLetterCode("f");
                                break;
                        }
                    }
                    break;
                default:
                    if (diffic != null) {
                        switch (diffic) {
                            case "0":
                            case "novice":
                                item.setDifficultyColorKey(R.color.green_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                                item.setDifficultyLetterCode("v");
                                break;
                            case "1":
                            case "easy":
                                item.setDifficultyColorKey(R.color.blue_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                                item.setDifficultyLetterCode("a");
                                break;
                            case "2":
                            case "intermediate":
                                item.setDifficultyColorKey(R.color.red_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_HARD);
                                item.setDifficultyLetterCode("r");
                                break;
                            case "3":
                            case "expert":
                            case "advanced":
                                item.setDifficultyColorKey(R.color.black_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                                item.setDifficultyLetterCode("n");
                                break;
                            case "freeride":
                                item.setDifficultyColorKey(R.color.freeride_slope);
                                item.setDifficultyTextKey(R.string.freeride);
                                item.setDifficultyLetterCode("f");
                                break;
                        }
                    } else {
                        // Only the default table sets a fallback for a null difficulty: black,
                        // text key 0 and the literal letter code 'null'.
                        item.setDifficultyColorKey(R.color.black_slope);
                        item.setDifficultyTextKey(0);
                        item.setDifficultyLetterCode("null");
                    }
                    break;
                case "usa_style":
                    if (diffic != null) {
                        switch (diffic) {
                            // The USA table uses its own label strings and shape letter codes for
                            // the harder levels.
                            case "0":
                            case "novice":
                                item.setDifficultyColorKey(R.color.green_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY);
                                item.setDifficultyLetterCode("v");
                                break;
                            case "1":
                            case "easy":
                                item.setDifficultyColorKey(R.color.blue_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE);
                                item.setDifficultyLetterCode("_bluesquare");
                                break;
                            case "2":
                            case "intermediate":
                                item.setDifficultyColorKey(R.color.black_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_USA_HARD);
                                item.setDifficultyLetterCode("_blackrhomb");
                                break;
                            case "3":
                            case "expert":
                            case "advanced":
                                item.setDifficultyColorKey(R.color.black_slope);
                                item.setDifficultyTextKey(R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD);
                                item.setDifficultyLetterCode("_blackdoblerhomb");
                                break;
                            case "freeride":
                                item.setDifficultyColorKey(R.color.freeride_slope);
                                item.setDifficultyTextKey(R.string.freeride);
                                item.setDifficultyLetterCode("f");
                                break;
                        }
                    }
            }
        }
        return item;
    }
}
