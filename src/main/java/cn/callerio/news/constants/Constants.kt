package cn.callerio.news.constants

object Constants {
    /** A web page's title and picture, as arguments of the app's web pages. */
    const val PAGE_TITLE = "page_title"
    const val PAGE_IMAGE = "page_image"
}
