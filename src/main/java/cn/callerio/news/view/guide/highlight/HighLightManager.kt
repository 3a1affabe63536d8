/*
 * Collects one guide page's HighLights in the order they were added. addHighLight returns the
 * manager so calls can be chained, and GuideView reads highLights on every draw.
 */
package cn.callerio.news.view.guide.highlight

/** The views one page of a guide lights. */
class HighLightManager private constructor() {

    val highLights = ArrayList<HighLight>()

    fun addHighLight(view: android.view.View, shape: HighLight.Shape, padding: Int): HighLightManager =
        apply { highLights.add(HighLight(view, shape, padding)) }

    companion object {
        @JvmStatic
        fun create(): HighLightManager = HighLightManager()
    }
}
