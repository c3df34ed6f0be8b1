package com.evnovan.edu.bean

/**
 * Answer of the account operations: data is the user (with a token after login or register), or
 * null with the reason in message.
 */
class AccountModel : BaseModel() {

    var data: User? = null

    /**
     * A field the answer leaves out stays null, token included.
     */
    class User {
        var token: String? = null
        var userId: String? = null
        var phone: String? = null
        var nickname: String? = null
        var avatar: String? = null
    }
}
