package com.syrivan.skitudelibrary.userstatistics;

/**
 * One row of the statistics screen: a statistic key (a string resource name such as
 * "LAB_TRACK_STATISTICS_DISTANCE") and its formatted value. SKITUDE_STATISTICS names the set the
 * profile opens: the user's own tracked-activity statistics.
 */
public class StatisticsItem {

    public static final String SKITUDE_STATISTICS = "skitudeStatistics";

    private final String key;
    private final String value;

    public StatisticsItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
