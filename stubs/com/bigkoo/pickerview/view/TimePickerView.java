package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView: one wheel per field the type asks for, kept
 * within the range; in lunar mode the year, month and day wheels show the Chinese calendar date
 * of the same day. returnData reports the picked date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** ChineseCalendar's extended year less the Gregorian year of most of that lunar year. */
    private static final int LUNAR_YEAR_OFFSET = 2637;

    private final Calendar picked = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[][] values = new int[6][];
    private boolean lunar;

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            picked.setTimeInMillis(options.date.getTimeInMillis());
        }
        start = options.startDate != null ? options.startDate : dayOf(1900, 0, 1);
        end = options.endDate != null ? options.endDate : dayOf(2100, 11, 31);
        ViewGroup wheelParent;
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            wheelParent = custom.findViewById(options.context.getResources()
                    .getIdentifier("timepicker", "id", options.context.getPackageName()));
        } else {
            addTopBar(this::returnData);
            wheelParent = new LinearLayout(options.context);
            contentContainer.addView(wheelParent);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                int wheel = i;
                wheels[i] = newWheel(wheelParent);
                wheels[i].setOnValueChangedListener((p, oldVal, newVal) -> pick(wheel, values[wheel][newVal]));
            }
        }
        if (custom != null) {
            options.customListener.customLayout(custom);
        }
        render();
    }

    public void returnData() {
        options.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        render();
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    private void pick(int wheel, int value) {
        if (wheel > 2) {
            picked.set(FIELDS[wheel], value);
        } else if (!lunar) {
            int[] ymd = {picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)};
            ymd[wheel] = value;
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.YEAR, ymd[0]);
            picked.set(Calendar.MONTH, ymd[1]);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(ymd[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            ChineseCalendar now = lunarOf(picked);
            int[] ymd = {now.get(ChineseCalendar.EXTENDED_YEAR),
                    now.get(ChineseCalendar.MONTH) * 2 + now.get(ChineseCalendar.IS_LEAP_MONTH), now.get(ChineseCalendar.DAY_OF_MONTH)};
            ymd[wheel] = value;
            ChineseCalendar day = lunarMonth(ymd[0], ymd[1]);
            day.add(ChineseCalendar.DAY_OF_MONTH, Math.min(ymd[2], day.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) - 1);
            Calendar time = (Calendar) picked.clone();
            picked.setTime(day.getTime());
            for (int f = 3; f < 6; f++) {
                picked.set(FIELDS[f], time.get(FIELDS[f]));
            }
        }
        if (picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        } else if (picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
        render();
    }

    private void render() {
        int[] current = new int[6];
        List<Integer>[] lists = new List[6];
        for (int i = 0; i < 6; i++) {
            lists[i] = new ArrayList<>();
            current[i] = picked.get(FIELDS[i]);
        }
        if (lunar) {
            ChineseCalendar now = lunarOf(picked);
            current[0] = now.get(ChineseCalendar.EXTENDED_YEAR);
            current[1] = now.get(ChineseCalendar.MONTH) * 2 + now.get(ChineseCalendar.IS_LEAP_MONTH);
            current[2] = now.get(ChineseCalendar.DAY_OF_MONTH);
            range(lists[0], lunarOf(start).get(ChineseCalendar.EXTENDED_YEAR), lunarOf(end).get(ChineseCalendar.EXTENDED_YEAR));
            ChineseCalendar month = lunarMonth(current[0], 0);
            while (month.get(ChineseCalendar.EXTENDED_YEAR) == current[0]) {
                lists[1].add(month.get(ChineseCalendar.MONTH) * 2 + month.get(ChineseCalendar.IS_LEAP_MONTH));
                month.add(ChineseCalendar.MONTH, 1);
            }
            range(lists[2], 1, now.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
        } else {
            boolean firstYear = current[0] == start.get(Calendar.YEAR), lastYear = current[0] == end.get(Calendar.YEAR);
            boolean firstMonth = firstYear && current[1] == start.get(Calendar.MONTH);
            boolean lastMonth = lastYear && current[1] == end.get(Calendar.MONTH);
            range(lists[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR));
            range(lists[1], firstYear ? start.get(Calendar.MONTH) : 0, lastYear ? end.get(Calendar.MONTH) : 11);
            range(lists[2], firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                    lastMonth ? end.get(Calendar.DAY_OF_MONTH) : picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        range(lists[3], 0, 23);
        range(lists[4], 0, 59);
        range(lists[5], 0, 59);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            values[i] = new int[lists[i].size()];
            String[] texts = new String[values[i].length];
            int at = 0;
            for (int k = 0; k < texts.length; k++) {
                values[i][k] = lists[i].get(k);
                texts[k] = text(i, values[i][k]) + options.labels[i];
                if (values[i][k] == current[i]) {
                    at = k;
                }
            }
            fill(wheels[i], texts, at);
        }
    }

    /**
     * Lunar wheels show plain numbers here, with 闰 before a leap month's number. The library's
     * lunar wheels show Chinese month and day names instead.
     */
    private String text(int wheel, int value) {
        if (wheel == 0) {
            return String.valueOf(lunar ? value - LUNAR_YEAR_OFFSET : value);
        }
        if (wheel == 1) {
            return lunar ? (value % 2 == 1 ? "闰" : "") + (value / 2 + 1) : String.valueOf(value + 1);
        }
        return String.valueOf(value);
    }

    private static void range(List<Integer> list, int from, int to) {
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
    }

    private static ChineseCalendar lunarOf(Calendar date) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(date.getTimeInMillis());
        return lunar;
    }

    /** The first day of a lunar month (month * 2 + 1 if leap); a leap month the year lacks becomes the plain one. */
    private static ChineseCalendar lunarMonth(int extendedYear, int month) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, extendedYear);
        lunar.set(ChineseCalendar.MONTH, month / 2);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, month % 2);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, 1);
        if (month % 2 == 1 && lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 0) {
            return lunarMonth(extendedYear, month - 1);
        }
        return lunar;
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }
}
