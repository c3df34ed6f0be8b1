/*
 * Runs Robolectric tests of LoginAndRegActivity's forms against the server: registration, password
 * login, code login, password reset and the agreement link. Each test reaches a form through the
 * AccountTestBase helpers, which open the activity, switch forms by link id and fetch a texted
 * code through the code field's label. It then polls with awaitMain for the login state or a
 * toast.
 */
package com.evnovan.edu.account

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.ProtocolActivity
import com.evnovan.edu.views.CustomEdtText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AuthTest : AccountTestBase() {

    @Test
    fun registerWithTheTextedCode() {
        val phone = newPhone()
        // switch_tv moves to the registration form, whose switch label then reads 登录 for the way
        // back.
        val activity = openForm(R.id.switch_tv, phone)
        assertEquals("登录", activity.switchTv.text)
        activity.field<CustomEdtText>(R.id.pwd_edt).type("secret1")
        click(activity.field(R.id.reg_btn))
        awaitMain { EvnoVanApp.isLoggedIn() }
        // The loading dialog must have been shown during the request and closed after it.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.loading))
        assertFalse(activity.loading.isShowing)
        assertTrue(activity.isFinishing)
        assertEquals(phone, EvnoVanApp.getPhone())
        // The token the app stores must map on the server to a user holding the registration
        // password.
        assertEquals("secret1", stub.tokens[EvnoVanApp.getToken()]!!.password)

        // the same phone again
        EvnoVanApp.logout()
        // Registering the same phone again is refused and leaves the app logged out.
        val again = openForm(R.id.switch_tv, phone)
        again.field<CustomEdtText>(R.id.pwd_edt).type("other12")
        click(again.field(R.id.reg_btn))
        awaitToast("该手机号已注册")
        assertFalse(EvnoVanApp.isLoggedIn())
    }

    @Test
    fun passwordLoginRefusesEmptyFieldsAndWrongPassword() {
        val user = newUser()
        // An empty password is refused before any request, so the toast is read right after the
        // click and the loading dialog is not showing.
        val empty = logInWithPassword(user.phone, "")
        assertEquals("请输入密码", toast())
        assertFalse(empty.loading.isShowing)

        logInWithPassword(user.phone, "wrong")
        awaitToast("手机号或密码错误")
        assertFalse(EvnoVanApp.isLoggedIn())

        val activity = logInWithPassword(user.phone, user.password)
        awaitMain { EvnoVanApp.isLoggedIn() }
        assertTrue(activity.isFinishing)
        assertEquals(user, stub.userByToken(EvnoVanApp.getToken()))
    }

    @Test
    fun codeLogin() {
        val user = newUser()
        // code = false leaves the code field empty so a wrong code can be tried first.
        val activity = openForm(R.id.codeLoginTv, user.phone, code = false)
        val codeEdt = activity.field<CustomEdtText>(R.id.code_edt)
        codeEdt.type("000000")
        click(activity.field(R.id.login_btn))
        awaitToast("验证码错误")

        val code = requestCode(codeEdt, user.phone)
        // no second code while the countdown runs
        tapCodeLabel(codeEdt)
        // A real 300 ms pause plus idle gives a second request time to land; the stored code must
        // still be the first one.
        Thread.sleep(300)
        idle()
        assertEquals(code, stub.codes[user.phone])
        codeEdt.type(code)
        click(activity.field(R.id.login_btn))
        awaitMain { EvnoVanApp.isLoggedIn() }
        assertEquals(user.phone, EvnoVanApp.getPhone())

        // login_tv returns to the password form, recognised by its forgetPwdTv link.
        click(activity.field(R.id.login_tv))
        assertNotNull(activity.form().findViewById<View>(R.id.forgetPwdTv))
    }

    @Test
    fun resetThePasswordThenLogInWithIt() {
        val user = newUser()
        val activity = openForm(R.id.forgetPwdTv, user.phone)
        activity.field<CustomEdtText>(R.id.pwd_edt).type("newpass1")
        activity.field<CustomEdtText>(R.id.again_pwd_edt).type("newpass2")
        click(activity.field(R.id.login_btn))
        // Mismatching passwords are refused before any request, so the toast is checked without
        // waiting.
        assertEquals("两次输入的密码不一致", toast())

        activity.field<CustomEdtText>(R.id.again_pwd_edt).type("newpass1")
        click(activity.field(R.id.login_btn))
        awaitMain { user.password == "newpass1" }
        // After the reset the activity stays open on the password form, the one with loginBtn, and
        // the app is still logged out.
        awaitMain { activity.form().findViewById<View>(R.id.loginBtn) != null }
        assertFalse(EvnoVanApp.isLoggedIn())

        logInWithPassword(user.phone, "newpass1")
        awaitMain { EvnoVanApp.isLoggedIn() }
    }

    @Test
    fun protocolLinkOpensTheUserAgreementPage() {
        val activity = openLogin()
        click(activity.field(R.id.protocol_tv))
        val protocol = launchStarted<ProtocolActivity>()
        assertEquals("用户协议", protocol.findViewById<TextView>(R.id.titleTv)!!.text)
        val container = protocol.findViewById<FrameLayout>(R.id.container)!!
        // The WebView is taken as the container's last child.
        val webView = container.getChildAt(container.childCount - 1) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(stub.base + "app/index.htm", url)
        // readText fetches the page from the server's base URL, so the page content is checked as
        // well as the address.
        assertTrue(URL(url).readText().contains("<h3>用户协议</h3>"))
    }
}
