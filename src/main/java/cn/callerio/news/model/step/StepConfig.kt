package cn.callerio.news.model.step

import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.service.share.MiniProgram

/**
 * The walk screen's state from the server: today's steps and each reward's state. Countdowns are
 * seconds.
 */
class StepConfig {
    var step: Int? = null
    var click_reward: ClickReward? = null
    var step_reward: StepReward? = null
    var coin1_reward: CoinReward? = null
    var coin2_reward: CoinReward? = null
    var coin3_reward: CoinReward? = null
    var coinCountDownConfig: CountDownConfig? = null
    var mini_program: MiniProgram? = null
    var sport_desc: String? = null
    var sport_distance: String? = null
    var sport_time: String? = null
    var sport_cal: String? = null
    var youthMediaConfig: YouthMediaConfig? = null

    /** The step goal's reward: status 1 taken today; step_left steps still to walk. */
    class StepReward {
        var countdown = 0
        var countdown_config = 0
        var status = 0
        var step_left = 0
        var step_config = 0
    }

    /** A coin bubble: num coins, 0 once taken. */
    class CoinReward {
        var num: Int? = null
        var countdown = 0
    }

    class CountDownConfig {
        var countdown_config = 0
    }
}

/** The tap red packet: ready after countdown; countdown_config is its cool-down. */
class ClickReward {
    var countdown = 0
    var countdown_config = 0
}
