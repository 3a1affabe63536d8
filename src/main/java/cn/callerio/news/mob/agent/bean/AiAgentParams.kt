package cn.callerio.news.mob.agent.bean

/**
 * An AI-agent task's parameters: the agent (its queries, one asked at random, and its keys) and the
 * seconds (completeCount) the user must stay for the trial reward.
 */
class AiAgentParams {
    val agentInfo: AgentInfo? = null
    var completeCount = 0

    class AgentInfo {
        var queryList: List<String> = emptyList()
        var taId = ""
        var appSid: String? = null
        var componentId: String? = null
        var securityKey: String? = null
        var accessKey: String? = null
    }
}
