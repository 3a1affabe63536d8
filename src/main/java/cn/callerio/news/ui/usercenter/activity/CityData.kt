package cn.callerio.news.ui.usercenter.activity

/**
 * Provinces, and at the same index the names of each one's cities.
 */
class CityData {
    val provinces: MutableList<String> = arrayListOf()
    val cities: MutableList<MutableList<String>> = arrayListOf()
}
