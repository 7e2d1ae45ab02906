package app.ui.screens2

import android.app.TimePickerDialog
import android.widget.TimePicker

// Hands the picked hour and minute of a TimePickerDialog to the handler.
class TimeSetListener(private val handler: (Int, Int) -> Unit) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) = handler(hourOfDay, minute)
}
