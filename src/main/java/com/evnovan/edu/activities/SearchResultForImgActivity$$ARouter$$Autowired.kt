/*
 * Fills the img and result fields of a SearchResultForImgActivity from its launching intent's
 * string extras "img" and "result", keeping a field's current value when its extra is missing.
 */
package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultForImgActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val substitute = target as SearchResultForImgActivity
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The elvis fallback keeps the field's default when getStringExtra returns null for a
        // missing extra.
        substitute.img = substitute.intent.getStringExtra("img") ?: substitute.img
        substitute.result = substitute.intent.getStringExtra("result") ?: substitute.result
    }
}
