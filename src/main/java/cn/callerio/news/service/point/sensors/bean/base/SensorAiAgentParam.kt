package cn.callerio.news.service.point.sensors.bean.base

/** An analytics event of the AI-agent page. */
class SensorAiAgentParam(val event: String) {
    override fun toString() = "ai_agent $event"
}
