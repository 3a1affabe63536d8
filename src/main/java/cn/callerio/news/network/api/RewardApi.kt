package cn.callerio.news.network.api

/** The reward paths, which are the ApiService's. */
typealias RewardApi = ApiService
