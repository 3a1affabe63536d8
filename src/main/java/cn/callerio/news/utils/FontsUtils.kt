/*
 * Loads the step counter's digit font from the app's assets on the first call and keeps it for
 * later calls.
 */
package cn.callerio.news.utils

import android.content.Context
import android.graphics.Typeface

object FontsUtils {

    /**
     * Stays null until the first load succeeds; a failing asset load throws and leaves it null.
     */
    private var jdTypeface: Typeface? = null

    /** The digits' font of the step counter. */
    @JvmStatic
    fun getJDTypeface(context: Context): Typeface =
        jdTypeface ?: Typeface.createFromAsset(context.assets, "fonts/jd_number.ttf").also { jdTypeface = it }
}
