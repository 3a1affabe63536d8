/*
 * Holds coin text, a day count and a box flag; dayText adds a fixed suffix.
 */
package cn.callerio.news.view

data class SignViewData(val coin: String, val day: Int, val isShowBox: Boolean) {

    val dayText: String
        get() = "${day}天"

}
