package cn.callerio.news.extensions

fun String?.isEmptyText(): Boolean = this == null || this.isEmpty()

fun String?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

fun String?.isNotEmptyText(): Boolean = !isEmptyText()

/** A JSON value as text; empty for null. */
fun asStringOrEmpty(value: Any?): String = value?.toString().orEmpty()

/** The object as JSON. */
fun Any?.toJsonString(): String = com.google.gson.Gson().toJson(this)
