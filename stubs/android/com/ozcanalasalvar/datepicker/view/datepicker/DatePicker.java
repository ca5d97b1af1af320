// Stand-in for DatePicker of ozcanalasalvar's DatePicker library (JitPack, not served here),
// written from the app's calls: setDate(long), setDateChangeListener(listener).
package com.ozcanalasalvar.datepicker.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ozcanalasalvar.datepicker.interfaces.OnDateSelectedListener;

import java.util.Calendar;

/** Three wheels (year, month, day); every change reports the date to the listener. */
public class DatePicker extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnDateSelectedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        year = wheel(1900, thisYear);
        month = wheel(1, 12);
        day = wheel(1, 31);
        setDate(System.currentTimeMillis());
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setDate(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    public void setDateChangeListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (listener != null) {
            listener.onDateSelected(c.getTimeInMillis(), day.getValue(), month.getValue(), year.getValue());
        }
    }
}
