package cn.callerio.news.model.step

/** A recent withdrawal of some user, for the marquee. */
class WithdrawItem {
    var nickname: String? = null
    var money: String? = null
}

/** Recent withdrawals; internal: seconds between two marquee rounds. */
class WithdrawList {
    var list: List<WithdrawItem>? = null
    var internal = 0
}
