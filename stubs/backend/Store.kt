package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The server stand-in's state, seeded from seed.json: users, issued SMS codes, red packets taken, daily sentences and
 * their card images, walk-to-earn settings and rewards, withdrawals,
 * articles, who follows whom, reading history, feedback chats and their pictures, hot searches,
 * timed red packets opened and web-game ad reports, the ad settings and the simple ad task,
 * channels, the app's settings and newest version, the reading task, the Mine tab's blocks and the task center.
 */
class Store {

    class User {
        var uid = ""
        var token = ""
        var nickname: String? = null
        var avatar: String? = null
        var mobile: String? = null
        var phone_status = 0
        var gender_new = 0
        var desc: String? = null
        var birthday = -1L
        var area: String? = null
        var type = "0"
        var score = 0
        var openid: String? = null
        var steps = 0
        var home_page: String? = null
        var unread_reply = 0
        var unread_message = 0
        var unread_notice = 0
        /** The task center the user has (the app's new red-packet system). */
        @Transient var taskCenterType = 0
        /** Seconds read for the read task. */
        @Transient var readSeconds = 0L
        /** The install reported itself active. */
        @Transient var active = false
        @Transient var password: String? = null
        @Transient var redPacketTaken = false
        /** Walk rewards taken, as "<day>:<what>" (coin1..coin3, exchange, double). */
        @Transient var stepClaims = HashSet<String>()
        /** The coins of the last bubble taken, which watching an ad doubles. */
        @Transient var lastBubbleCoins = 0
        /** When the tap red packet is ready again (ms). */
        @Transient var nextClickTime = 0L
        /** Articles read, latest first. */
        @Transient var history = ArrayList<String>()
        /** Articles the user does not want in search results. */
        @Transient var disliked = HashSet<String>()
        /** The feedback chat, oldest first. */
        @Transient var feedback = ArrayList<JsonObject>()
        /** The simple ad task: its day, round, steps done, when the next round opens (ms), clicks rewarded and the last round's coins. */
        @Transient var simpleDay = -1L
        @Transient var simpleRound = 1
        @Transient var simpleNum = 0
        @Transient var simpleNextRoundAt = 0L
        @Transient var simpleClicks = 0
        @Transient var lastSimpleRoundCoins = 0
        /** Task rewards taken, as "<day>:<reward action>". */
        @Transient var taskClaims = HashSet<String>()
        /** The day (since the epoch) of the last feedback that earned coins. */
        @Transient var feedbackRewardDay = -1L
    }

    class Article {
        var id = ""
        var uid = ""
        var title = ""
        var item_type = 0
        var catid = 0
        var catname = ""
        var thumb = ""
        var read_num = ""
        var input_time = ""
        var content = ""
        @Transient var clicks = 0
    }

    class StepSettings {
        var goal = 0
        var coins: List<Int> = emptyList()
        var step_reward = 0
        var click_reward = 0
        var click_countdown = 0
        var coin_countdown = 0
    }

    class SimpleTaskSettings {
        var rounds = 0
        var steps = 0
        var round_coins = 0
        var wait = 0
        var click_max = 0
        var click_coins = 0
    }

    class Withdraw {
        var uid = ""
        var money = ""
        var time = 0L
    }

    private class Seed {
        var red_packet_score = 0
        var users: List<User> = emptyList()
        var areas: JsonArray = JsonArray()
        var sentences: JsonArray = JsonArray()
        var sentence_images: List<String> = emptyList()
        var step = StepSettings()
        var withdraws: List<Withdraw> = emptyList()
        var articles: List<Article> = emptyList()
        var follows: Map<String, List<String>> = emptyMap()
        var hot_words: JsonArray = JsonArray()
        var media_config: JsonObject = JsonObject()
        var simple_task = SimpleTaskSettings()
        var task_rewards: Map<String, Int> = emptyMap()
        var channels: JsonArray = JsonArray()
        var home_task: JsonObject = JsonObject()
        var user_center: JsonArray = JsonArray()
        var task_center: JsonArray = JsonArray()
        var task_center_new: JsonObject = JsonObject()
        var read_task: JsonArray = JsonArray()
    }

    val users = LinkedHashMap<String, User>()
    /** The last code sent to each phone number. */
    val smsCodes = HashMap<String, String>()
    var redPacketScore = 0
    var areas = JsonArray()
    var sentences = JsonArray()
    var sentenceImages: List<String> = emptyList()
    var step = StepSettings()
    val withdraws = ArrayList<Withdraw>()
    val articles = LinkedHashMap<String, Article>()
    var hotWords = JsonArray()
    /** The ad settings the app fetches. */
    var mediaConfig = JsonObject()
    var simpleTask = SimpleTaskSettings()
    /** The coins of each task's reward action. */
    var taskRewards: Map<String, Int> = emptyMap()
    /** The Home feed's channels, the reading task's settings and the Mine tab's blocks. */
    var channels = JsonArray()
    var homeTask = JsonObject()
    var userCenter = JsonArray()
    /** The task center's sections; each task's status is the user's (see ApiServer). */
    var taskCenter = JsonArray()
    var taskCenterNew = JsonObject()
    /** The read task's steps: seconds read and the money each pays. */
    var readTask = JsonArray()
    /** The app's settings beside the area list (e.g. is_new_task_center). */
    val appConfig = JsonObject()
    /** The newest app version offered (null: the app is current). */
    var latestVersion: JsonObject? = null
    /** Pictures sent in feedback, by id. */
    val images = ArrayList<ByteArray>()
    /** Who follows whom: uid to the uids followed, in the order followed. */
    val follows = HashMap<String, LinkedHashSet<String>>()
    /** When each user opened the timed red packet (ms), by uid. */
    val clockPackets = HashMap<String, ArrayList<Long>>()
    /** Time away from web games' ad sources, as "<uid>:<source>:<channel>". */
    val adReports = ArrayList<String>()
    /** How many sentence batches were handed out, so each batch goes on from the last. */
    var sentenceBatches = 0

    fun userByToken(token: String?): User? = users.values.firstOrNull { token != null && it.token == token }

    fun userByMobile(mobile: String): User? = users.values.firstOrNull { it.mobile == mobile }

    /** The user of a WeChat account, a new one on its first sign-in. */
    fun userByOpenid(openid: String): User = users.values.firstOrNull { it.openid == openid } ?: User().also {
        it.uid = (users.keys.mapNotNull { k -> k.toIntOrNull() }.maxOrNull() ?: 0).plus(1).toString()
        it.token = "token-${it.uid}-${System.nanoTime()}"
        it.nickname = "微信用户${it.uid}"
        it.openid = openid
        users[it.uid] = it
    }

    fun toJson(user: User): JsonObject = gson.toJsonTree(user).asJsonObject

    /** An article as the app reads it: its author's name and, with content, its text. */
    fun toJson(article: Article, content: Boolean = false): JsonObject = gson.toJsonTree(article).asJsonObject.apply {
        addProperty("account_name", users[article.uid]?.nickname)
        if (!content) remove("content")
    }

    fun following(uid: String?): LinkedHashSet<String> = follows.getOrPut(uid ?: "") { LinkedHashSet() }

    companion object {
        val gson = Gson()

        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
            val seed = gson.fromJson(text, Seed::class.java)
            return Store().apply {
                seed.users.forEach { users[it.uid] = it }
                redPacketScore = seed.red_packet_score
                areas = seed.areas
                sentences = seed.sentences
                sentenceImages = seed.sentence_images
                step = seed.step
                withdraws.addAll(seed.withdraws)
                seed.articles.forEach { articles[it.id] = it }
                hotWords = seed.hot_words
                mediaConfig = seed.media_config
                simpleTask = seed.simple_task
                taskRewards = seed.task_rewards
                channels = seed.channels
                homeTask = seed.home_task
                userCenter = seed.user_center
                taskCenter = seed.task_center
                taskCenterNew = seed.task_center_new
                readTask = seed.read_task
                seed.follows.forEach { (uid, followed) -> follows[uid] = LinkedHashSet(followed) }
            }
        }
    }
}
