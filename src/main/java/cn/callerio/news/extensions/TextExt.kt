package cn.callerio.news.extensions

fun String?.isEmptyText(): Boolean = this == null || this.isEmpty()

fun String?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
