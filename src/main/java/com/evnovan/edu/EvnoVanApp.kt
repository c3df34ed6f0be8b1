package com.evnovan.edu

import android.app.Application
import android.content.Context
import app.image.PrefStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.egbert.rconcise.RConcise
import com.evnovan.edu.db.DaoMaster
import com.evnovan.edu.db.DaoSession
import com.evnovan.edu.db.PaperDao
import com.evnovan.edu.db.PracticeQuesDao
import com.evnovan.edu.db.TestQuestionDao
import com.evnovan.edu.router.`ARouter$$Group$$evnovan`

class EvnoVanApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        // utilcodex starts on the main thread (its own provider, which does it on a device, is not merged here)
        Utils.init(this)
        // Route tables are registered by hand before init: there is no dex to scan for them.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("evnovan", `ARouter$$Group$$evnovan`())
        ARouter.init(this)

        val server = getString(R.string.server_url)
        RConcise.inst().createRClient(GRAPHQL).baseUrl(server + "graphql/")
        RConcise.inst().createRClient(UPLOAD).baseUrl(server)
        getToken()?.let { setTokenHeader(it) }

        daoSession = DaoMaster(DaoMaster.DevOpenHelper(this, "evnovan.db").writableDb).newSession()
        questionDao = daoSession?.practiceQuesDao
        paperDao = daoSession?.paperDao
        testQuestionDao = daoSession?.testQuestionDao
        nodeMap.clear()
    }

    companion object {
        private const val GRAPHQL = "evnovan_graphql"
        private const val UPLOAD = "evnovan"

        @JvmStatic
        var app: EvnoVanApp? = null

        /**
         * The question category shown on the home tab; written through setCurrCategoryCode.
         */
        @JvmStatic
        var currentCategoryId = 0
            private set

        @JvmStatic
        var daoSession: DaoSession? = null
        @JvmStatic
        var questionDao: PracticeQuesDao? = null
        @JvmStatic
        var paperDao: PaperDao? = null
        @JvmStatic
        var testQuestionDao: TestQuestionDao? = null

        /**
         * The exam point to continue, per category.
         */
        @JvmStatic
        val nodeMap = mutableMapOf<Int, BaseNode>()

        @JvmStatic
        fun getInstance(): EvnoVanApp = app!!

        @JvmStatic
        fun getAppContext(): Context? = app

        @JvmStatic
        fun setCurrCategoryCode(code: Int) {
            currentCategoryId = code
        }

        @JvmStatic
        fun getToken(): String? = app?.let { PrefStore.getPreference(it, PrefStore.PREF_TOKEN, null) as String? }

        @JvmStatic
        fun getPhone(): String? = app?.let { PrefStore.getPreference(it, PrefStore.PREF_USERNAME, null) as String? }

        @JvmStatic
        fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

        @JvmStatic
        fun login(token: String, userId: String, phone: String) {
            val ctx = getInstance()
            PrefStore.put(ctx, PrefStore.PREF_TOKEN, token)
            PrefStore.put(ctx, PrefStore.PREF_USER_ID, userId)
            PrefStore.put(ctx, PrefStore.PREF_USERNAME, phone)
            setTokenHeader(token)
        }

        @JvmStatic
        fun logout() {
            val ctx = getInstance()
            PrefStore.remove(ctx, PrefStore.PREF_TOKEN)
            PrefStore.remove(ctx, PrefStore.PREF_USER_ID)
            PrefStore.remove(ctx, PrefStore.PREF_USERNAME)
            RConcise.inst().rClient(GRAPHQL)?.removeHeader("token")
            RConcise.inst().rClient(UPLOAD)?.removeHeader("token")
        }

        private fun setTokenHeader(token: String) {
            RConcise.inst().rClient(GRAPHQL)?.addHeader("token", token)
            RConcise.inst().rClient(UPLOAD)?.addHeader("token", token)
        }
    }
}
