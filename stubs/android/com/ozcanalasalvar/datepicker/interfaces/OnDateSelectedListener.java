// Stand-in for the date listener of ozcanalasalvar's DatePicker library (JitPack, not served
// here); the app implements it in app.profile.BirthEditFragmentHolder.
package com.ozcanalasalvar.datepicker.interfaces;

/** Told the picked date (millis at local midnight) and its day, month (1-12) and year. */
public interface OnDateSelectedListener {
    void onDateSelected(long date, int day, int month, int year);
}
