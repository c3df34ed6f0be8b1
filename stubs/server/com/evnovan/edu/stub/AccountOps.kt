// Stands in for the server's operations on the signed-in account (the request's token): user info,
// nickname, avatar, phone and password change, log-off; and the agreement pages the app shows.
package com.evnovan.edu.stub

import com.evnovan.edu.stub.AuthOps.str
import com.evnovan.edu.stub.AuthOps.useCode
import com.evnovan.edu.stub.AuthOps.userMap
import com.sun.net.httpserver.HttpExchange

/**
 * Registers ops that act on the User found by the request's token, changing that shared object in
 * place, and serves two fixed HTML pages. Codes go through useCode, so a code passes one
 * successful check. A phone change re-keys the user in users, log-off removes it and every token
 * pointing at it, and the avatar op answers in an ok/code/data/error shape rather than s.ok's.
 */
object AccountOps {
    private const val NOT_LOGGED_IN = "请先登录"

    private val PAGES = mapOf(
        "index.htm" to page("用户协议", "欢迎使用易考。注册或登录即表示您同意本协议。",
            "您应妥善保管账号和密码，不得将账号转让或出借给他人。",
            "您可以随时在“设置-注销账号”中注销账号，注销后账号数据将被删除。"),
        "personal.htm" to page("隐私政策", "我们仅收集提供服务所必需的信息：手机号、昵称、头像和答题记录。",
            "相机和存储权限仅用于拍照搜题和设置头像。",
            "我们不会向第三方出售或提供您的个人信息。")
    )

    fun register(s: StubServer) {
        // user info
        s.op("99fd2101130af826a2c74d94086dc917") { _, user ->
            if (user == null) s.fail(NOT_LOGGED_IN) else s.ok(userMap(s, user))
        }
        // set the nickname
        s.op("c104c6ba5893e2e9f755713173c63430") { body, user ->
            val nickname = body.str("nickname")
            when {
                user == null -> s.fail(NOT_LOGGED_IN)
                nickname.isEmpty() -> s.fail("昵称不能为空")
                else -> {
                    user.nickname = nickname
                    s.ok(userMap(s, user))
                }
            }
        }
        // set the avatar (an uploaded object's path), answered as the app's SetAvator
        s.op("ddef9eda734ba676ef96635fe03cb165") { body, user ->
            val avatar = body.str("avatar")
            when {
                user == null -> mapOf("ok" to false, "code" to 401, "data" to null, "error" to NOT_LOGGED_IN)
                avatar.isEmpty() -> mapOf("ok" to false, "code" to 400, "data" to null, "error" to "头像为空")
                else -> {
                    user.avatar = avatar
                    mapOf("ok" to true, "code" to 200, "data" to s.base + avatar, "error" to null)
                }
            }
        }
        // verify the code sent to the current phone
        s.op("2709a0a86f8f9d87d8a283ab8f521b69") { body, user ->
            when {
                user == null -> s.fail(NOT_LOGGED_IN)
                !useCode(s, user.phone, body.str("code")) -> s.fail("验证码错误")
                else -> s.ok(userMap(s, user))
            }
        }
        // change the phone
        s.op("f4dcc0face3e95df6eea33caeccacbe5") { body, user ->
            val phone = body.str("phone")
            when {
                user == null -> s.fail(NOT_LOGGED_IN)
                s.users.containsKey(phone) -> s.fail("该手机号已注册")
                !useCode(s, phone, body.str("code")) -> s.fail("验证码错误")
                else -> {
                    s.users.remove(user.phone)
                    user.phone = phone
                    s.users[phone] = user
                    s.ok(userMap(s, user))
                }
            }
        }
        // change the password
        s.op("ba58163b0ba4bbcce699fb4d2cb2bbc7") { body, user ->
            when {
                user == null -> s.fail(NOT_LOGGED_IN)
                body.str("phone") != user.phone -> s.fail("手机号与当前账号不符")
                !useCode(s, user.phone, body.str("code")) -> s.fail("验证码错误")
                else -> {
                    user.password = body.str("password")
                    s.ok(userMap(s, user))
                }
            }
        }
        // log off: the account and its tokens are deleted
        s.op("b6d0a10ea3d0763d1cd3efbdca60c01f") { _, user ->
            if (user == null) return@op s.fail(NOT_LOGGED_IN)
            s.users.remove(user.phone)
            s.tokens.values.removeIf { it === user }
            s.ok(userMap(s, user))
        }
    }

    /** GET /app/index.htm (user agreement) and /app/personal.htm (privacy policy). */
    fun page(ex: HttpExchange) {
        val html = PAGES[ex.requestURI.path.removePrefix("/app/")]
        val bytes = (html ?: "not found").toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(if (html == null || ex.requestMethod != "GET") 404 else 200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun page(title: String, vararg paragraphs: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$title</title></head><body><h3>$title</h3>" + paragraphs.joinToString("") { "<p>$it</p>" } +
            "</body></html>"
}
