/*
 * Copies the "category_name", "category_code" and "category_code_two" extras of the launching
 * intent into QuestionListActivity's name, code and codeTwo fields during ARouter injection.
 */
package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuestionListActivity
        substitute.name = substitute.intent.getStringExtra("category_name")
        // Passing the current field as the default keeps its value when the extra is absent.
        substitute.code = substitute.intent.getIntExtra("category_code", substitute.code)
        substitute.codeTwo = substitute.intent.getIntExtra("category_code_two", substitute.codeTwo)
    }
}
