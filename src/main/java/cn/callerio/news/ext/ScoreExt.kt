package cn.callerio.news.ext

/** A task value or score text as a number ("+50" is 50); 0 when it is none. */
fun String?.toScore(): Int = this?.replace("+", "")?.trim()?.toDoubleOrNull()?.toInt() ?: 0
