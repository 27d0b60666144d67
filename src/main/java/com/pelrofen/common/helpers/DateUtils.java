/*
 * Opens a date picker preset to the current date and writes the chosen day into an EditText as
 * dd/MM/yyyy.
 */
package com.pelrofen.common.helpers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils
{
    /**
     * A shared formatter used only from the listener; for example, day 7 of the first month with
     * year 2020 becomes "07/01/2020".
     */
    static final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);

    public static void showDatePicker(Context context, EditText editText)
    {
        // This single Calendar seeds the picker and is then updated by the listener. Fields the
        // listener does not set keep their current values, but the format ignores them.
        final Calendar c = Calendar.getInstance(Locale.FRANCE);

        DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) ->
        {
            c.set(Calendar.YEAR, year);
            // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged; the
            // formatter then prints 0 as "01".
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            editText.setText(dateFormat.format(c.getTime()));
        };

        DatePickerDialog datePickerDialog = null;
        // The test matches API 24 only; every other level, including 25, takes the themed branch.
        if(Build.VERSION.SDK_INT == 24)
        {
            // Android 7.0 : thème par défaut et clic sur le premier élément du sélecteur
            datePickerDialog = new DatePickerDialog(context,
                    listener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));

            // The click happens on the picker before the dialog is shown, and it depends on the
            // picker exposing at least one touchable view.
            View view = datePickerDialog.getDatePicker().getTouchables().get(0);
            view.performClick();
        }
        else
        {
            // All other versions get the Holo light theme with the same listener and initial date.
            datePickerDialog = new DatePickerDialog(context,
                    AlertDialog.THEME_HOLO_LIGHT,
                    listener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));

        }

        datePickerDialog.show();
    }
}
