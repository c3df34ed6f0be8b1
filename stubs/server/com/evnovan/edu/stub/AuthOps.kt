// Stands in for the server's login, registration and verification codes operations.
package com.evnovan.edu.stub

import com.google.gson.JsonObject

object AuthOps {
    fun register(s: StubServer) {
        // send a verification code to a phone
        s.op("78a3ef70452946223120e90264fab9de") { body, _ ->
            val phone = body.str("phone")
            if (!phone.matches(Regex("1\\d{10}"))) return@op s.fail("手机号格式不正确")
            s.sendCode(phone)
            s.ok(mapOf("phone" to phone))
        }
        // register
        s.op("da0df1701f44446062f7f6b6947c834b") { body, _ ->
            val phone = body.str("phone")
            when {
                s.users.containsKey(phone) -> s.fail("该手机号已注册")
                !useCode(s, phone, body.str("code")) -> s.fail("验证码错误")
                else -> {
                    val id = (s.users.values.maxOfOrNull { it.id } ?: 0) + 1
                    val user = StubServer.User(id, phone, body.str("password"), "用户" + phone.takeLast(4), null)
                    s.users[phone] = user
                    s.ok(userMap(s, user, s.newToken(user)))
                }
            }
        }
        // login by password
        s.op("06ab2d3c8da0979226bb5e4e9ca74e7f") { body, _ ->
            val user = s.users[body.str("phone")]
            if (user == null || user.password != body.str("password")) s.fail("手机号或密码错误")
            else s.ok(userMap(s, user, s.newToken(user)))
        }
        // login by code
        s.op("259fc3b7c5476f16dec446f8d6d073e8") { body, _ ->
            val user = s.users[body.str("phone")]
            when {
                user == null -> s.fail("该手机号未注册")
                !useCode(s, user.phone, body.str("code")) -> s.fail("验证码错误")
                else -> s.ok(userMap(s, user, s.newToken(user)))
            }
        }
        // reset the password
        s.op("54f34e548c7a732d675f1e4f3e92b8b8") { body, _ ->
            val user = s.users[body.str("phone")]
            when {
                user == null -> s.fail("该手机号未注册")
                !useCode(s, user.phone, body.str("code")) -> s.fail("验证码错误")
                else -> {
                    user.password = body.str("password")
                    s.ok(userMap(s, user))
                }
            }
        }
    }

    fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""

    /** A code is good once: the last one sent to that phone. */
    fun useCode(s: StubServer, phone: String, code: String): Boolean = code.isNotEmpty() && s.codes.remove(phone, code)

    /** The user as the app's AccountModel.User reads it; the avatar is the uploaded object's address. */
    fun userMap(s: StubServer, user: StubServer.User, token: String? = null): Map<String, Any?> = mapOf(
        "token" to token, "userId" to user.id.toString(), "phone" to user.phone,
        "nickname" to user.nickname, "avatar" to user.avatar?.let { s.base + it })
}
