// Stands in for the DatePicker view of the com.ozcanalasalvar.datepicker library (not on Maven Central):
// a wheel date picker that reports each change as (date in millis, day, month, year). Only the members the
// app calls are here: setDate, setDateChangeListener and DateChangeListener. It wraps the platform's
// android.widget.DatePicker.
package com.ozcanalasalvar.datepicker.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DatePicker extends FrameLayout {

    /** Called with the chosen day at midnight (millis), the day of month, the month (1-12) and the year. */
    public interface DateChangeListener {
        void onDateChanged(long date, int day, int month, int year);
    }

    private final android.widget.DatePicker picker;
    private DateChangeListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> notifyChanged(year, month, day));
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the day of [date] (millis); like a user's choice, it reaches the listener. */
    public void setDate(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setDateChangeListener(DateChangeListener listener) {
        this.listener = listener;
    }

    private void notifyChanged(int year, int month, int day) {
        if (listener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        listener.onDateChanged(calendar.getTimeInMillis(), day, month + 1, year);
    }
}
