package cn.callerio.news.extensions

/** False for null and for an empty collection. */
fun Collection<*>?.hasItems(): Boolean = !isNullOrEmpty()
