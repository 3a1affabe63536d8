/*
 * Picks a place in two lists. The first dialog lists the provinces, and a tap opens a second list
 * of that province's cities, found at the same index in cities. The listener gets the result once
 * a city is tapped, or at once when the province has no cities.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Picks a province, then one of its cities (none when it has no cities).
 */
class UserInfoCityPickerView(
    private val provinces: MutableList<String>,
    private val cities: MutableList<MutableList<String>>,
    private val listener: OnCitySelectedListener
) : DialogFragment() {

    /**
     * city is null when the chosen province has no cities.
     */
    interface OnCitySelectedListener {
        fun onSelected(province: String?, city: String?)
    }

    fun show(manager: FragmentManager) {
        show(manager, "city_picker")
    }

    /**
     * cities is read at the province's index; with getOrNull, a cities list shorter than provinces
     * counts as no cities instead of throwing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(provinces.toTypedArray()) { _, which -> pickCity(provinces[which], cities.getOrNull(which).orEmpty()) }
            .create()

    private fun pickCity(province: String, names: List<String>) {
        if (names.isEmpty()) {
            listener.onSelected(province, null)
            return
        }
        // This second list is a plain AlertDialog, not a DialogFragment, so the fragment manager
        // does not restore it after a rotation.
        AlertDialog.Builder(requireContext())
            .setTitle(province)
            .setItems(names.toTypedArray()) { _, which -> listener.onSelected(province, names[which]) }
            .show()
    }
}
