/*
 * Shows a DatePickerDialog at the held calendar date. onCreateDialog builds the dialog from that
 * calendar, and setCalendar can change the date before or while the dialog is open.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * A date picker for the birthday, at the given date.
 */
class UserInfoAgePickerView : DialogFragment() {

    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Before show, dialog is null and only the field changes; once shown, the open dialog moves to
     * the new date too.
     */
    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
        (dialog as? DatePickerDialog)?.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun show(manager: FragmentManager) {
        show(manager, "age_picker")
    }

    /**
     * Calendar.MONTH is zero-based (January is 0), the same as DatePickerDialog's month argument,
     * so no shift is needed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(requireContext(), null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}
