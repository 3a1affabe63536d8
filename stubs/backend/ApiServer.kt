package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Random
import java.util.concurrent.Executors

/**
 * Stand-in for the app's backend server (not available): answers the paths of the app's
 * ApiService from the in-memory Store, on 127.0.0.1. Run alone: see the README.
 */
class ApiServer(port: Int) {

    @Volatile
    var store = Store.seeded()
        private set

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val random = Random()

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool()
    }

    fun start(): ApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Back to the seeded state. */
    fun reset() {
        store = Store.seeded()
    }

    private class ApiError(val code: Int, message: String) : Exception(message)

    private class Request(val exchange: HttpExchange, val params: Map<String, String>, val user: Store.User?,
                          val files: Map<String, ByteArray>, val answer: JsonObject) {
        operator fun get(name: String): String? = params[name]
        fun need(name: String): String = params[name] ?: throw ApiError(200003, "缺少参数 $name")
        fun login(): Store.User = user ?: throw ApiError(200009, "请先登录")
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/v1/feedback/image/")) return image(exchange)
        val params = HashMap<String, String>()
        val files = HashMap<String, ByteArray>()
        parse(exchange.requestURI.rawQuery, params)
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/form-data")) multipart(body, type.substringAfter("boundary="), params, files)
        else parse(body.toString(Charsets.UTF_8), params)
        val answer = JsonObject()
        synchronized(this) {
            val request = Request(exchange, params, store.userByToken(params["token"]), files, answer)
            try {
                answer.add("items", route(exchange.requestURI.path.trimStart('/'), request))
                answer.addProperty("success", true)
                answer.addProperty("error_code", 0)
            } catch (e: ApiError) {
                answer.addProperty("success", false)
                answer.addProperty("error_code", e.code)
                answer.addProperty("message", e.message)
            }
        }
        reply(exchange, "application/json; charset=utf-8", answer.toString().toByteArray())
    }

    private fun reply(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun image(exchange: HttpExchange) {
        val bytes = store.images.getOrNull(exchange.requestURI.path.substringAfterLast('/').toIntOrNull() ?: -1)
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        } else {
            reply(exchange, "image/*", bytes)
        }
    }

    /** The fields and files of a multipart/form-data body. */
    private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").filter { it.contains("\r\n\r\n") }.forEach { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            if (head.contains("filename=")) files[name] = content.toByteArray(Charsets.ISO_8859_1)
            else params[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    private fun parse(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.contains('=') }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private fun route(path: String, r: Request): JsonElement? {
        val s = store
        return when (path) {
            "v1/app/config" -> s.appConfig.deepCopy().apply {
                addProperty("area_url", "http://${r.exchange.requestHeaders.getFirst("Host")}/v1/area/list")
            }
            // offered only when newer than the app's version
            "v1/app/update" -> s.latestVersion?.takeIf { newer(it["version"].asString, r["app_version"].orEmpty()) }
            "v1/app/active" -> {
                r.user?.active = true
                null
            }
            "v1/task/new_config" -> JsonObject().apply { addProperty("new_red_packet_system", r.login().taskCenterType) }
            "v1/channel/list" -> s.channels
            "v1/article/list" -> {
                val catid = r.need("catid").toInt()
                articlePage(s.articles.values.filter { catid == 0 || it.catid == catid }, r["page"]?.toIntOrNull() ?: 1)
            }
            "v1/message/unread" -> r.login().let { user ->
                JsonObject().apply {
                    addProperty("unread_reply", user.unread_reply)
                    addProperty("unread_message", user.unread_message)
                    addProperty("unread_notice", user.unread_notice)
                }
            }
            "v1/user/center" -> s.userCenter
            "v1/task/center" -> s.taskCenter.deepCopy().apply { forEach { taskStatus(it.asJsonObject, r.user) } }
            "v1/task/center_new" -> s.taskCenterNew.deepCopy().apply { taskStatus(this, r.user) }
            "v1/task/read_config" -> JsonObject().apply {
                // each step is waiting (1) once the user has read its seconds; nobody signed in has read none
                val read = r.user?.readSeconds ?: 0L
                val steps = s.readTask.map { it.asJsonObject }
                add("list", JsonArray().apply {
                    steps.forEach { step ->
                        add(JsonObject().apply {
                            addProperty("score", step["score"].asString)
                            addProperty("status", if (read >= step["seconds"].asLong) 1 else 0)
                        })
                    }
                })
                addProperty("next_time", steps.firstOrNull { read < it["seconds"].asLong }?.let { it["seconds"].asLong - read } ?: 0L)
                val saved = steps.filter { read >= it["seconds"].asLong }.sumOf { it["score"].asString.toDouble() }
                if (saved > 0) addProperty("miniMoney", "%.1f".format(saved))
            }
            "v1/task/read_time" -> {
                r.login().readSeconds += r.need("seconds").toLong()
                null
            }
            "v1/home/task" -> s.homeTask.deepCopy().apply {
                val target = get("target_minutes").asInt
                addProperty("read_minutes", minOf(r.login().history.size, target))
            }
            "v1/reward/action" -> {
                val user = r.login()
                val action = r.need("reward_action")
                if (r["media_extra"].isNullOrEmpty()) throw ApiError(200003, "缺少广告凭证")
                val coins = s.taskRewards[action] ?: throw ApiError(200003, "没有这种奖励")
                if (!user.taskClaims.add("$today:$action")) throw ApiError(200601, "今日已领取")
                user.score += coins
                JsonObject().apply { addProperty("score", coins.toString()) }
            }
            "v1/task/article" -> {
                val read = r.login().history
                JsonPrimitive(s.articles.keys.firstOrNull { it !in read } ?: throw ApiError(200801, "文章准备中"))
            }
            "v1/area/list" -> s.areas
            "v1/user/info" -> s.toJson(r.login())
            "v1/user/type" -> JsonObject().apply { addProperty("type", r.login().type) }
            "v1/user/reset_new_user" -> {
                val user = r.login()
                user.score = 0
                user.redPacketTaken = false
                user.stepClaims.clear()
                user.history.clear()
                null
            }
            "v1/clock/clear" -> {
                val opened = s.clockPackets.getOrPut(r.login().uid) { ArrayList() }
                val before = opened.size
                if (r["type"] == "1") opened.clear() else opened.removeAll { it / 86_400_000L == today }
                JsonObject().apply { addProperty("cleared", before - opened.size) }
            }
            "v1/reward/task", "v1/reward/lottery_task" -> {
                val user = r.login()
                val action = r.need("reward_action")
                val coins = s.taskRewards[action] ?: throw ApiError(200003, "没有这种奖励")
                if (!user.taskClaims.add("$today:$action")) throw ApiError(200601, "今日已领取")
                user.score += coins
                JsonObject().apply { addProperty("score", coins.toString()) }
            }
            "v1/media/config" -> s.mediaConfig
            "v1/simple_task/config" -> simpleTask(r.login())
            "v1/simple_task/ad_count" -> {
                val user = r.login()
                val set = s.simpleTask
                if (simpleTask(user)["status"].asInt != 1) throw ApiError(200701, "现在不能做任务")
                user.simpleNum++
                JsonObject().apply {
                    if (user.simpleNum == set.steps) {
                        user.score += set.round_coins
                        user.lastSimpleRoundCoins = set.round_coins
                        if (user.simpleRound < set.rounds) {
                            user.simpleRound++
                            user.simpleNum = 0
                            user.simpleNextRoundAt = System.currentTimeMillis() + set.wait * 1000L
                        }
                        addProperty("score", set.round_coins.toString())
                    }
                }
            }
            "v1/simple_task/click_reward" -> {
                val user = r.login()
                simpleTask(user)
                if (user.simpleClicks >= s.simpleTask.click_max) throw ApiError(200702, "今日点击奖励已领完")
                user.simpleClicks++
                user.score += s.simpleTask.click_coins
                JsonObject().apply { addProperty("score", s.simpleTask.click_coins.toString()) }
            }
            "v1/ad/fetch" -> {
                s.adReports.add("${r.user?.uid}:${r.need("source_id")}:${r["channel"].orEmpty()}")
                null
            }
            "v1/user/red_packet" -> {
                val user = r.login()
                if (user.redPacketTaken) throw ApiError(200501, "红包已领取")
                user.redPacketTaken = true
                user.score += s.redPacketScore
                JsonObject().apply { addProperty("score", s.redPacketScore.toString()) }
            }
            "v1/sms/code" -> {
                val phone = r.need("phone")
                if (!phone.matches(Regex("1\\d{10}"))) throw ApiError(200002, "手机号格式不正确")
                val code = (1000 + random.nextInt(9000)).toString()
                s.smsCodes[phone] = code
                println("ApiServer: SMS code for $phone is $code")
                null
            }
            "v1/user/bind_mobile" -> {
                val user = r.login()
                val phone = checkCode(r)
                val owner = s.userByMobile(phone)
                if (owner != null && owner !== user) throw ApiError(200202, "该手机号已绑定其他账号")
                user.mobile = phone
                user.phone_status = 1
                s.toJson(user)
            }
            "v1/user/password" -> {
                val user = r.user ?: s.userByMobile(r.need("phone")) ?: throw ApiError(200006, "该手机号未注册")
                checkCode(r)
                user.password = r.need("password")
                s.toJson(user)
            }
            "v1/user/update" -> {
                val user = r.login()
                r["avatar"]?.let { user.avatar = it }
                r["desc"]?.let { user.desc = it }
                r["gender_new"]?.let { user.gender_new = it.toInt() }
                r["birthday"]?.let { user.birthday = SimpleDateFormat("yyyy-MM-dd").parse(it).time / 1000 }
                r["area"]?.let { user.area = it }
                s.toJson(user)
            }
            "v1/user/wx_login" -> {
                // a WeChat code names the account it was issued for: wxcode:<openid>:<n>
                val parts = r.need("code").split(':')
                if (parts.size != 3 || parts[0] != "wxcode") throw ApiError(200401, "微信授权失败")
                s.toJson(s.userByOpenid(parts[1]))
            }
            "v1/sentence/golden" -> {
                // the day's sentences: a batch of 10 from a place set by the date, each later batch
                // of the day going on from the last
                val day = (System.currentTimeMillis() / 86_400_000L).toInt()
                val start = day * 7 + s.sentenceBatches++ * 10
                val batch = JsonArray()
                repeat(minOf(10, s.sentences.size())) { batch.add(s.sentences[(start + it) % s.sentences.size()]) }
                JsonObject().apply {
                    add("golde_text", batch)
                    addProperty("today_time", System.currentTimeMillis() / 1000)
                }
            }
            "v1/sentence/images" -> {
                val page = r["page"]?.toIntOrNull() ?: 1
                JsonArray().apply {
                    s.sentenceImages.drop((page - 1) * 6).take(6).forEach { add(JsonObject().apply { addProperty("url", it) }) }
                }
            }
            "v1/step/config" -> stepConfig(r.login())
            "v1/step/rank" -> {
                val ranked = s.users.values.sortedByDescending { it.steps }
                fun item(u: Store.User) = JsonObject().apply {
                    addProperty("rank", ranked.indexOf(u) + 1)
                    addProperty("name", u.nickname)
                    addProperty("avatar", u.avatar)
                    addProperty("city", u.area)
                    addProperty("step", u.steps)
                }
                JsonObject().apply {
                    r.user?.let { add("self", item(it)) }
                    add("list", JsonArray().apply { ranked.take(10).forEach { add(item(it)) } })
                }
            }
            "v1/step/withdraw_list" -> JsonObject().apply {
                add("list", JsonArray().apply {
                    s.withdraws.sortedByDescending { it.time }.forEach { w ->
                        add(JsonObject().apply {
                            addProperty("nickname", s.users[w.uid]?.nickname)
                            addProperty("money", w.money)
                        })
                    }
                })
                addProperty("internal", 60)
            }
            "v1/step/reward" -> stepReward(r.login(), r.need("type"), r["coin_index"], r["extra"])
            "v1/step/reward_double" -> stepReward(r.login(), r.need("type"), null, r["extra"])
            "v1/user/follow_list" -> {
                // the users user_id follows, 10 a page after the row last_id ("0": from the start);
                // is_follow tells whether the asking user follows each
                val followed = s.following(r.need("user_id")).toList()
                val lastId = r["last_id"] ?: "0"
                val start = if (lastId == "0") 0 else followed.indexOf(lastId) + 1
                val mine = s.following(r.user?.uid)
                JsonArray().apply {
                    followed.drop(start).take(10).mapNotNull { s.users[it] }.forEach { u ->
                        add(JsonObject().apply {
                            addProperty("id", u.uid)
                            addProperty("userId", u.uid)
                            addProperty("name", u.nickname)
                            addProperty("avatar", u.avatar)
                            addProperty("sourceType", if (u.home_page != null) 1 else 0)
                            addProperty("homePage", u.home_page)
                            addProperty("is_follow", u.uid in mine)
                        })
                    }
                }
            }
            "v1/user/follow" -> {
                val user = r.login()
                val target = r.need("user_id")
                if (target !in s.users || target == user.uid) throw ApiError(200701, "无法关注该用户")
                if (r["action"] == "1") s.following(user.uid).add(target) else s.following(user.uid).remove(target)
                JsonPrimitive("ok")
            }
            "v1/user/home" -> {
                val owner = s.users[r.need("user_id")] ?: throw ApiError(200702, "用户不存在")
                val page = r["page"]?.toIntOrNull() ?: 1
                JsonObject().apply {
                    add("user", JsonObject().apply {
                        addProperty("uid", owner.uid)
                        addProperty("nickname", owner.nickname)
                        addProperty("avatar", owner.avatar)
                        addProperty("desc", owner.desc)
                        addProperty("follow_num", s.following(owner.uid).size)
                        addProperty("fans_num", s.follows.values.count { owner.uid in it })
                        addProperty("is_follow", owner.uid in s.following(r.user?.uid))
                    })
                    add("list", articlePage(s.articles.values.filter { it.uid == owner.uid }, page))
                }
            }
            "v1/article/detail" -> {
                val article = s.articles[r.need("id")] ?: throw ApiError(200801, "文章不存在")
                r.user?.history?.let { it.remove(article.id); it.add(0, article.id) }
                s.toJson(article, content = true)
            }
            "v1/article/click" -> {
                (s.articles[r.need("id")] ?: throw ApiError(200801, "文章不存在")).clicks++
                null
            }
            "v1/article/history" -> articlePage(r.login().history.mapNotNull { s.articles[it] }, r["page"]?.toIntOrNull() ?: 1)
            "v1/article/history/clear" -> {
                r.login().history.clear()
                null
            }
            "v1/feedback/list" -> {
                // page 1 is the latest 10 messages, page 2 the 10 before them; oldest first in a page
                val chat = r.login().feedback
                val page = r["page"]?.toIntOrNull() ?: 1
                val end = chat.size - (page - 1) * 10
                if (end <= 0) throw ApiError(200001, "没有更早的消息了")
                JsonArray().apply { chat.subList(maxOf(0, end - 10), end).forEach { add(it) } }
            }
            "v1/feedback/send" -> {
                val user = r.login()
                val message = JsonObject().apply {
                    addProperty("time", SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()))
                    addProperty("nickname", user.nickname)
                    addProperty("image", user.avatar)
                    addProperty("is_admin", 0)
                }
                val file = r.files["file"]
                if (r["type"] == "2" && file != null) {
                    val picture = javax.imageio.ImageIO.read(file.inputStream()) ?: throw ApiError(200901, "图片无法识别")
                    s.images.add(file)
                    message.addProperty("is_image", 1)
                    message.addProperty("content", "http://${r.exchange.requestHeaders.getFirst("Host")}/v1/feedback/image/${s.images.size - 1}")
                    message.addProperty("width", picture.width)
                    message.addProperty("height", picture.height)
                } else {
                    val content = r.need("content").trim()
                    if (content.length < 3) throw ApiError(200902, "反馈内容太短")
                    message.addProperty("is_image", 0)
                    message.addProperty("content", content)
                }
                val reply = JsonObject().apply {
                    addProperty("time", message["time"].asString)
                    addProperty("nickname", "客服小助手")
                    addProperty("is_admin", 1)
                    addProperty("is_image", 0)
                    addProperty("content", "收到您的反馈，我们会尽快处理。")
                }
                user.feedback.add(message)
                user.feedback.add(reply)
                // the day's first feedback earns coins
                if (user.feedbackRewardDay != today) {
                    user.feedbackRewardDay = today
                    user.score += 10
                    r.answer.addProperty("score", 10)
                }
                JsonArray().apply { add(message); add(reply) }
            }
            "v1/withdraw/records" -> {
                // the user's withdrawals, latest first, 10 a page; the cursor is where the next page starts
                val records = s.withdraws.filter { it.uid == r.login().uid }.sortedByDescending { it.time }
                val start = r["cursor"]?.toIntOrNull() ?: 0
                JsonObject().apply {
                    add("list", JsonArray().apply {
                        records.drop(start).take(10).forEach { w ->
                            add(JsonObject().apply {
                                addProperty("money", w.money)
                                addProperty("title", "提现到微信")
                                addProperty("time", w.time)
                                addProperty("status_text", "已到账")
                            })
                        }
                    })
                    addProperty("cursor", minOf(records.size, start + 10).toString())
                }
            }
            "v1/search/hot" -> JsonObject().apply {
                add("list", s.hotWords)
                addProperty("more_url", "https://hot.example/rank")
            }
            "v1/search/users" -> {
                val key = r.need("key")
                JsonArray().apply {
                    s.users.values.filter { key.isNotEmpty() && it.nickname.orEmpty().contains(key) }.forEach { u ->
                        add(JsonObject().apply {
                            addProperty("id", u.uid)
                            addProperty("name", u.nickname)
                            addProperty("avatar", u.avatar)
                            addProperty("sourceType", if (u.home_page != null) 1 else 0)
                        })
                    }
                }
            }
            "v1/search/articles" -> {
                val key = r.need("key")
                val disliked = r.user?.disliked.orEmpty()
                articlePage(s.articles.values.filter { key.isNotEmpty() && it.title.contains(key) && it.id !in disliked }, r["page"]?.toIntOrNull() ?: 1)
            }
            "v1/article/dislike" -> {
                r.login().disliked.add(r.need("id"))
                null
            }
            "v1/rank/list" -> {
                val ranked = when (r["type"]) {
                    "2" -> s.articles.values.sortedByDescending { it.read_num.toIntOrNull() ?: 0 }
                    "3" -> s.articles.values.sortedByDescending { it.input_time }
                    else -> s.articles.values.sortedByDescending { (it.read_num.toIntOrNull() ?: 0) + it.clicks * 100 }
                }
                JsonArray().apply {
                    ranked.take(10).forEachIndexed { i, a ->
                        add(JsonObject().apply {
                            addProperty("rank", i + 1)
                            addProperty("hot", "${(a.read_num.toIntOrNull() ?: 0) + a.clicks * 100}热度")
                            add("article", s.toJson(a))
                        })
                    }
                }
            }
            else -> throw ApiError(404, "没有这个接口: $path")
        }
    }

    /**
     * Sets the status of the tasks in a section (and in their steps) that name an event: done (2)
     * once its reward was taken today, waiting (1) when its goal is met (signed in, an article
     * read, the day's steps), else to do (0).
     */
    private fun taskStatus(section: JsonObject, user: Store.User?) {
        listOf("item_data", "list").forEach { key ->
            section.getAsJsonArray(key)?.forEach { item ->
                val task = item.asJsonObject
                taskStatus(task, user)
                val event = task["event"]?.asString ?: return@forEach
                val ready = when (event) {
                    "sign_in" -> true
                    "read_article" -> user?.history?.isNotEmpty() == true
                    "walk" -> (user?.steps ?: 0) >= store.step.goal
                    else -> false
                }
                task.addProperty("status", if (user?.taskClaims?.contains("$today:$event") == true) 2 else if (ready) 1 else 0)
            }
        }
    }

    /** Whether dotted version a is above b ("1.10" > "1.9"). */
    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        val i = (0 until maxOf(x.size, y.size)).firstOrNull { x.getOrElse(it) { 0 } != y.getOrElse(it) { 0 } } ?: return false
        return x.getOrElse(i) { 0 } > y.getOrElse(i) { 0 }
    }

    /** Page page (from 1) of articles, 10 a page. */
    private fun articlePage(articles: List<Store.Article>, page: Int) = JsonArray().apply {
        articles.drop((page - 1) * 10).take(10).forEach { add(store.toJson(it)) }
    }

    private val today get() = System.currentTimeMillis() / 86_400_000L

    private fun stepConfig(user: Store.User): JsonObject {
        val set = store.step
        val now = System.currentTimeMillis()
        fun taken(what: String) = "$today:$what" in user.stepClaims
        return JsonObject().apply {
            addProperty("step", user.steps)
            add("click_reward", JsonObject().apply {
                addProperty("countdown", maxOf(0L, (user.nextClickTime - now + 999) / 1000))
                addProperty("countdown_config", set.click_countdown)
            })
            add("step_reward", JsonObject().apply {
                addProperty("countdown", 0)
                addProperty("countdown_config", 30)
                addProperty("status", if (taken("exchange")) 1 else 0)
                addProperty("step_left", set.goal - user.steps)
                addProperty("step_config", set.goal)
            })
            set.coins.forEachIndexed { i, coins ->
                add("coin${i + 1}_reward", JsonObject().apply {
                    addProperty("num", if (taken("coin${i + 1}")) 0 else coins)
                    addProperty("countdown", 0)
                })
            }
            add("coinCountDownConfig", JsonObject().apply { addProperty("countdown_config", set.coin_countdown) })
            add("mini_program", JsonObject().apply {
                addProperty("miniprogramId", "gh_step_sync")
                addProperty("path", "pages/step/sync?uid=${user.uid}")
                addProperty("miniprogramType", 0)
            })
            addProperty("sport_desc", "今日目标 <font color='#32A5FD'>${set.goal}</font> 步")
            addProperty("sport_distance", String.format("%.1f公里", user.steps * 0.0007))
            addProperty("sport_time", "${user.steps / 100}分钟")
            addProperty("sport_cal", "${user.steps / 25}千卡")
            add("youthMediaConfig", mediaConfig())
        }
    }

    private fun mediaConfig() = JsonObject().apply {
        addProperty("media_scene_id", "walk")
        addProperty("media_mixed_position_id", "walk_mixed")
    }

    /** The user's simple ad task today (a new day starts it over). */
    private fun simpleTask(user: Store.User): JsonObject {
        val set = store.simpleTask
        if (user.simpleDay != today) {
            user.simpleDay = today
            user.simpleRound = 1
            user.simpleNum = 0
            user.simpleNextRoundAt = 0
            user.simpleClicks = 0
        }
        val wait = (user.simpleNextRoundAt - System.currentTimeMillis() + 999) / 1000
        return JsonObject().apply {
            addProperty("title", "看广告领金币")
            addProperty("desc", "每轮看完${set.steps}个广告，得${set.round_coins}金币")
            addProperty("bottom_desc", "每天${set.rounds}轮，每轮间隔${set.wait / 60}分钟")
            addProperty("round", user.simpleRound)
            addProperty("num", user.simpleNum)
            addProperty("total_num", set.steps)
            addProperty("ad_max_num", set.click_max)
            addProperty("ad_complete_num", user.simpleClicks)
            addProperty("status", when {
                user.simpleNum == set.steps -> 3
                wait > 0 -> 2
                else -> 1
            })
            addProperty("last_time", maxOf(0L, wait))
            add("youthMediaConfig", JsonObject().apply {
                addProperty("media_scene_id", "simple")
                addProperty("media_mixed_position_id", "simple_mixed")
                addProperty("media_interstitial_position_id", "simple_interstitial")
                addProperty("media_list_flow_position_id", "simple_feed")
            })
            add("indexMapMobTypes", JsonObject().apply { addProperty((set.steps - 1).toString(), "RewardVideo") })
        }
    }

    /** Credits a walk reward once: a bubble per day, the step goal per day, the red packet after its countdown. */
    private fun stepReward(user: Store.User, type: String, coinIndex: String?, extra: String?): JsonObject {
        val set = store.step
        fun claim(what: String) {
            if (!user.stepClaims.add("$today:$what")) throw ApiError(200601, "今日已领取")
        }
        fun watched() {
            if (extra.isNullOrEmpty()) throw ApiError(200602, "请先看完视频")
        }
        val coins = when (type) {
            "step_reward_coin" -> {
                val index = coinIndex?.toIntOrNull() ?: throw ApiError(200003, "缺少参数 coin_index")
                val coins = set.coins.getOrNull(index - 1) ?: throw ApiError(200003, "没有这个气泡")
                claim("coin$index")
                user.lastBubbleCoins = coins
                coins
            }
            "step_reward_coin_double" -> {
                watched()
                if (user.lastBubbleCoins == 0) throw ApiError(200603, "没有可翻倍的奖励")
                user.lastBubbleCoins.also { user.lastBubbleCoins = 0 }
            }
            "step_reward_exchange" -> {
                watched()
                if (user.steps < set.goal) throw ApiError(200604, "还没有达到步数要求")
                claim("exchange")
                set.step_reward
            }
            "step_reward_click" -> {
                watched()
                if (System.currentTimeMillis() < user.nextClickTime) throw ApiError(200605, "红包还没准备好")
                user.nextClickTime = System.currentTimeMillis() + set.click_countdown * 1000L
                set.click_reward
            }
            "simple_task_double" -> {
                watched()
                if (user.lastSimpleRoundCoins == 0) throw ApiError(200603, "没有可翻倍的奖励")
                user.lastSimpleRoundCoins.also { user.lastSimpleRoundCoins = 0 }
            }
            else -> throw ApiError(200003, "没有这种奖励")
        }
        user.score += coins
        return JsonObject().apply {
            addProperty("score", coins.toString())
            add("youthMediaConfig", mediaConfig())
        }
    }

    /** The request's phone, once its code matches the last one sent there (which is then used up). */
    private fun checkCode(r: Request): String {
        val phone = r.need("phone")
        if (store.smsCodes[phone] == null || store.smsCodes[phone] != r["code"]) throw ApiError(200338, "验证码错误")
        store.smsCodes.remove(phone)
        return phone
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(System.getProperty("news.server.port", "8765").toInt()).start()
            println("ApiServer: listening on http://127.0.0.1:${server.port}/")
        }
    }
}
