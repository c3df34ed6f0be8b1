/*
 * Copies the "phone" string extra of the launching intent into ChangePwdActivity's phone field
 * whenever ARouter injects that activity.
 */
package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other kind of object is passed in.
        val substitute = target as ChangePwdActivity
        substitute.phone = substitute.intent.getStringExtra("phone")
    }
}
