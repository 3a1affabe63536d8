package cn.callerio.news.constants

/** Argument keys of the app's pages. */
object BundleKeys {
    /** The page a web page loads. */
    const val URL = "url"
}
