package cn.callerio.news.model

/**
 * A province and its cities, or a city.
 */
class Area {
    var name: String = ""
    var children: List<Area>? = null
}
