package com.game.core.common.account.state

import social.agent.SocialManager

/** The user's sign-in state: signed in when the WeChat social agent (type 1) says so. */
object LoginManager {
    private const val WECHAT = 1

    fun isLoggedIn(): Boolean = SocialManager.getInstance().isLogined(WECHAT)
}
