/*
 * Static helpers that convert between epoch timestamps, date strings and display text, and that
 * test the current moment against day and hour windows. The formatting methods pick patterns from
 * the FULL…ONLY_TIME_WITH_SECONDS codes and the device's 12/24-hour setting. Most timestamp
 * methods take epoch seconds: getDaysBetween, getDateTimeline and isInsideActivationDays.
 * getTimestampFromDate, getTimestampFromDateWithTime, esMenorEdat and convert work in
 * milliseconds. There is no shared state; every call builds its own formatter or Calendar.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.syrivan.skitudelibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public class DateAndTimeHelper {

    /**
     * Format codes accepted by getFormattedDate; any other int falls through to its default
     * slash-separated pattern.
     */
    public static final int FULL = 0;
    public static final int ONLY_DATE = 1;
    public static final int FULL_NOTIME = 2;
    public static final int ONLY_TIME = 3;
    public static final int LONG = 4;
    public static final int LONG_WITH_SECONDS = 5;
    public static final int ONLY_TIME_WITH_SECONDS = 6;

    public static String getFormattedDate(Date date, int format, Context ctx) {
        String formattedDate = "";

        // An epoch-zero Date is treated as "no value" and shown as a dash instead of a formatted
        // date.
        if (date.getTime() == 0) {
            return "-";
        }

        String hourMinuteFormat = "HH:mm";
        String hourMinuteSecondFormat = "HH:mm:ss";

        // If the 24-hour lookup throws, the HH-based 24-hour patterns set above remain in use.
        try {
            if (!DateFormat.is24HourFormat(ctx)) {
                hourMinuteFormat = "hh:mm a";
                hourMinuteSecondFormat = "hh:mm:ss a";
            }
        } catch (Exception e) {

        }

        switch (format) {
            case FULL:
                formattedDate = new SimpleDateFormat("EEEE, dd MMM yyyy " + hourMinuteFormat, Locale.getDefault()).format(date);
                break;
            case LONG:
                formattedDate = new SimpleDateFormat("dd MMM yyyy " + hourMinuteFormat, Locale.getDefault()).format(date);
                break;
            case LONG_WITH_SECONDS:
                String hourMinSecondsFormat;

                // Re-reads the 12/24-hour setting outside the try, so an exception here is not
                // caught.
                if (!DateFormat.is24HourFormat(ctx)) {
                    hourMinSecondsFormat = "hh:mm:ss a";
                } else {
                    hourMinSecondsFormat = "HH:mm:ss";
                }

                formattedDate = new SimpleDateFormat("dd MMM yyyy " + hourMinSecondsFormat, Locale.getDefault()).format(date);
                break;
            case ONLY_DATE:
                formattedDate = new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(date);
                break;
            case ONLY_TIME:
                formattedDate = new SimpleDateFormat("" + hourMinuteFormat, Locale.getDefault()).format(date);
                break;
            case ONLY_TIME_WITH_SECONDS:
                String hourMinSecondFormat;

                if (!DateFormat.is24HourFormat(ctx)) {
                    hourMinSecondFormat = hourMinuteSecondFormat;
                } else {
                    hourMinSecondFormat = hourMinuteSecondFormat;
                }

                formattedDate = new SimpleDateFormat("" + hourMinSecondFormat, Locale.getDefault()).format(date);
                break;
            case FULL_NOTIME:
                formattedDate = new SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault()).format(date);
                break;
            default:
                // Reached for any format code not listed above.
                formattedDate = new SimpleDateFormat("EEEE, d/MMM/yyyy " + hourMinuteFormat, Locale.getDefault()).format(date);
                break;
        }

        return formattedDate;
    }

    /**
     * Parses with the default DateFormat first, then with "dd/M/yyyy"; a successful second parse
     * replaces the first result.
     */
    public static long getTimestampFromDate(String date) {
        Date startDate = null;

        try {
            startDate = java.text.DateFormat.getInstance().parse(date);
        } catch (ParseException p) {
            p.printStackTrace();
        }

        String dateFormat = "dd/M/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        try {
            startDate = sdf.parse(date);
        } catch (ParseException p) {
            p.printStackTrace();
        }

        // Dividing by 1000 and multiplying back drops the sub-second part, e.g. 1234567 ms becomes
        // 1234000.
        long timestamp = startDate.getTime()/1000;
        return timestamp * 1000;
    }

    /**
     * Same two-stage parse as getTimestampFromDate, but the second pattern also includes hours and
     * minutes.
     */
    public static long getTimestampFromDateWithTime(String date) {
        Date startDate = null;

        try {
            startDate = java.text.DateFormat.getInstance().parse(date);
        } catch (ParseException p) {
            p.printStackTrace();
        }

        String dateFormat = "dd/M/yyyy HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        try {
            startDate = sdf.parse(date);
        } catch (ParseException p) {
            p.printStackTrace();
        }

        long timestamp = startDate.getTime()/1000;
        return timestamp * 1000;
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another; returns an empty
     * string when the input does not parse.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {
        }

        return outputDate;

    }

    /**
     * time is in epoch seconds. A distance of 0 calendar days shows the "today" label and 1 shows
     * "yesterday". Anything else is formatted as "dd MMM yyyy".
     */
    public static String getDateTimeline(long time, Context ctx) {
        long daysBetween = DateAndTimeHelper.getDaysBetween(time, System.currentTimeMillis()/1000);
        if (daysBetween == 0) {
            return ctx.getString(R.string.LAB_WEATHER_TODAY);
        } else if(daysBetween == 1) {
            return ctx.getString(R.string.LAB_YESTERDAY);
        } else {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(time * 1000);
            return DateFormat.format("dd MMM yyyy", calendar).toString();
        }
    }

    /**
     * avDays is a string of two-letter weekday codes. An empty string means every day is
     * available; otherwise today's code must occur as a substring, e.g. "mo,we,fr" on a Wednesday
     * gives true.
     */
    public static boolean isAnAvailableDay(String avDays) {
        boolean isAnAvailableDay = avDays.isEmpty();
        String currentDay = "";
        Calendar cal = Calendar.getInstance();
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                currentDay = "mo";
                break;
            case Calendar.TUESDAY:
                currentDay = "tu";
                break;
            case Calendar.WEDNESDAY:
                currentDay = "we";
                break;
            case Calendar.THURSDAY:
                currentDay = "th";
                break;
            case Calendar.FRIDAY:
                currentDay = "fr";
                break;
            case Calendar.SATURDAY:
                currentDay = "sa";
                break;
            case Calendar.SUNDAY:
                currentDay = "su";
                break;
        }

        if (avDays.contains(currentDay)) {
            isAnAvailableDay = true;
        }
        return isAnAvailableDay;
    }

    /**
     * Both arguments are epoch seconds. The hour, minute and second fields are zeroed before
     * subtracting, so the result counts calendar-day boundaries. The absolute difference is
     * truncated to whole days, and the result is never negative whichever timestamp is earlier.
     */
    public static long getDaysBetween(long timestamp1, long timestamp2){
        Calendar date1  = Calendar.getInstance();
        date1.setTimeInMillis(timestamp1 * 1000); // This is set to the correct date
        date1.set(Calendar.HOUR_OF_DAY, 0);      // But we set the time to all zeroes
        date1.set(Calendar.MINUTE, 0);
        date1.set(Calendar.SECOND, 0);

        Calendar date2  = Calendar.getInstance();
        date2.setTimeInMillis(timestamp2 * 1000);
        date2.set(Calendar.HOUR_OF_DAY, 0);
        date2.set(Calendar.MINUTE, 0);
        date2.set(Calendar.SECOND, 0);

        long difference = date2.getTimeInMillis() - date1.getTimeInMillis();
        long days = TimeUnit.MILLISECONDS.toDays(Math.abs(difference));

        return days;
    }

    /**
     * timestamp is in milliseconds. Age is the year difference, reduced by one if today's
     * day-of-year is before the birth day-of-year. For example, a year gap of 18 with the birthday
     * still ahead gives 17, so this returns true.
     */
    public static boolean esMenorEdat(long timestamp) {
        boolean option = false;
        Calendar dob = Calendar.getInstance();
        dob.setTime(new Date(timestamp));

        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
            age--;
        }

        if (age < 18) {
            option = true;
        }

        return option;
    }

    public static boolean isInsideActivationDays(String initTimestamp, String endTimestamp, String timeZone) {

        // Both arguments are parsed as epoch seconds here, so each must be a numeric string on
        // entry.
        Instant initInstant = Instant.ofEpochSecond(Long.parseLong(initTimestamp));
        Instant endInstant =  Instant.ofEpochSecond(Long.parseLong(endTimestamp));
        LocalDateTime nowColonyTime = LocalDateTime.now();
        LocalDateTime initColonyTime = LocalDateTime.ofInstant(initInstant, ZoneId.systemDefault());
        LocalDateTime endColonyTime = LocalDateTime.ofInstant(endInstant, ZoneId.systemDefault());

        // With no zone ID, all three times use the device default zone. A given ID replaces them
        // all, and ZoneId.of throws for an ID it does not recognise.
        if (timeZone != null && !timeZone.isEmpty()) {
            nowColonyTime = LocalDateTime.now(ZoneId.of(timeZone));
            initColonyTime = LocalDateTime.ofInstant(initInstant, ZoneId.of(timeZone));
            endColonyTime = LocalDateTime.ofInstant(endInstant, ZoneId.of(timeZone));
        }

        // The window is inclusive at both ends: now equal to the start or the end still counts as
        // inside.
        if (!TextUtils.isEmpty(initTimestamp) && !TextUtils.isEmpty(endTimestamp) && (nowColonyTime.isAfter(initColonyTime) || nowColonyTime.isEqual(initColonyTime)) && (nowColonyTime.isBefore(endColonyTime) || nowColonyTime.isEqual(endColonyTime))) {
            return true;
        }

        return false;
    }

    /**
     * Times are parsed by LocalTime.parse in ISO form such as "08:30". A null or empty bound
     * counts as open on that side. The start is inclusive and the end exclusive.
     */
    public static boolean isInsideActivationHours(String initTime, String endTime, String timeZone) {
        boolean validInitTime = false;
        boolean validEndTime = false;

        LocalTime now = LocalTime.now();
        if (timeZone != null && !timeZone.isEmpty()) {
            now = LocalTime.now(ZoneId.of(timeZone));
        }
        if (initTime != null && !initTime.isEmpty() ) {
            LocalTime init = LocalTime.parse(initTime);
            if (now.isBefore(init)) {
                validInitTime = false;
            } else {
                validInitTime = true;
            }
        } else {
            validInitTime = true;
        }

        if (endTime != null && !endTime.isEmpty()) {
            LocalTime end = LocalTime.parse(endTime);
            if (now.isBefore(end)) {
                validEndTime = true;
            } else {
                validEndTime = false;
            }
        } else {
            validEndTime = true;
        }

        if (validInitTime && validEndTime) {
            return true;
        }

        return false;
    }

    /**
     * Splits a millisecond duration into zero-padded days, hours, minutes and seconds. Each unit
     * is the total in that unit minus the larger unit's total times its size. For example,
     * 90061000 ms gives "01d 01h 01m 01s ".
     */
    public static String getLongTime(Long millis) {
        long seconds = millis / 1000;
        String timeString = "";

        long days = TimeUnit.SECONDS.toDays(seconds);
        timeString += String.format("%02d", days) + "d ";

        seconds = TimeUnit.SECONDS.toHours(seconds) - (TimeUnit.SECONDS.toDays(seconds) * 24);
        timeString += String.format("%02d", seconds) + "h ";

        seconds = TimeUnit.SECONDS.toMinutes(millis / 1000) -
                (TimeUnit.SECONDS.toHours(millis / 1000) * 60);
        timeString += String.format("%02d", seconds) + "m ";

        seconds = TimeUnit.SECONDS.toSeconds(millis / 1000) -
                (TimeUnit.SECONDS.toMinutes(millis / 1000) * 60);
        timeString +=  String.format("%02d", seconds) + "s ";

        return timeString;
    }

    /**
     * Like getLongTime without days, so hours are not wrapped at 24: 90061000 ms gives "25h 01m
     * 01s ".
     */
    public static String getMediumTime(long millis) {
        long seconds = millis / 1000;
        String timeString = "";

        seconds = TimeUnit.SECONDS.toHours(seconds);
        timeString += String.format("%02d", seconds) + "h ";

        seconds = TimeUnit.SECONDS.toMinutes(millis / 1000) -
                (TimeUnit.SECONDS.toHours(millis / 1000) * 60);
        timeString += String.format("%02d", seconds) + "m ";

        seconds = TimeUnit.SECONDS.toSeconds(millis / 1000) -
                (TimeUnit.SECONDS.toMinutes(millis / 1000) * 60);
        timeString +=  String.format("%02d", seconds) + "s ";

        return timeString;
    }

    /**
     * Same as getMediumTime but stops at minutes.
     */
    public static String getShortTime(long millis) {
        long seconds = millis / 1000;
        String timeString = "";

        seconds = TimeUnit.SECONDS.toHours(seconds);
        timeString += String.format("%02d", seconds) + "h ";

        seconds = TimeUnit.SECONDS.toMinutes(millis / 1000) -
                (TimeUnit.SECONDS.toHours(millis / 1000) * 60);
        timeString += String.format("%02d", seconds) + "m ";

        return timeString;
    }

    /**
     * For example, 135 minutes gives 2 hours and 15 minutes, formatted "02h 15m ".
     */
    public static String getTimeInHoursFromMinutes(int minutes) {
        int hours = minutes / 60;
        minutes = minutes % 60;
        String timeString = "";

        timeString += String.format("%02d", hours) + "h ";
        timeString += String.format("%02d", minutes) + "m ";

        return timeString;
    }

    /**
     * Returns true whenever SimpleDateFormat.parse succeeds on the pattern. That parse reads from
     * the start of the string and does not require all of the text to be consumed.
     */
    public static boolean isTimeStampValid(String inputString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        try {
            Date date = format.parse(inputString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Builds a localized "days, hours, minutes, seconds" string from milliseconds, using each unit
     * modulo the next. The days part is left out entirely when the day count is zero.
     */
    public static String getTimeWithDaysHoursMinutesAndSeconds(long millis, Resources res) {
        long second = millis/1000;
        long minute = second/60;
        long hour = minute/60;
        long day = hour/24;
        long seconds = second % 60;
        long minutes = minute % 60;
        long hours = hour % 24;

        String daysString = "";
        if (day != 0) {
            daysString = day + res.getString(R.string.LAB_DIES) + ", ";
        }
        return daysString + hours + res.getString(R.string.LAB_HOURS_UNIT) + ", " + minutes + res.getString(R.string.LAB_MINUTES_UNIT) + ", " + seconds + res.getString(R.string.LAB_SECONDS_UNIT);
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * timestamp here is in milliseconds, unlike the seconds-based methods above.
     */
    public static String convert(long timestamp, String outputFormat) {
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
        String output = outputFormatter.format(new Date(timestamp));
        return output;
    }

}
