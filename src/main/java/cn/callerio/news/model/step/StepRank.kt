package cn.callerio.news.model.step

/** A row of today's step rank; self marks the user's own row. */
class StepRankItem {
    var rank = 0
    var name: String? = null
    var avatar: String? = null
    var city: String? = null
    var step = 0
    var self = false
}

/** Today's step rank: the user's own row and the top of the list. */
class StepRnk {
    var self: StepRankItem? = null
    var list: List<StepRankItem>? = null
}
