package cn.callerio.news.ui.shortvideo2

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget

/** Makes the content SDK's video grid (null until the SDK has started). */
class GridWidgetFactory private constructor() {

    fun create(params: DPWidgetGridParams): IDPWidget? =
        if (DPSdk.isStartSuccess()) DPSdk.factory().createGrid(params) else null

    companion object {
        private val instance = GridWidgetFactory()

        @JvmStatic
        fun instance(): GridWidgetFactory = instance
    }
}
