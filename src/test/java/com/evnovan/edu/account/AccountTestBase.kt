package com.evnovan.edu.account

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evnovan.edu.AppTest
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.stub.StubServer
import com.evnovan.edu.views.CustomEdtText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers of the account tests: form input, code requests through the code field, toasts. */
abstract class AccountTestBase : AppTest() {

    /**
     * The counter is added to the time, so two calls within the same microsecond still give
     * different phones. Microseconds modulo 10⁸ are padded to 8 digits after "139", making an
     * 11-digit number.
     */
    private var nextPhone = 0

    /** A phone no test used before (the server lives for the whole run) */
    fun newPhone(): String = "139%08d".format((System.nanoTime() / 1000 + nextPhone++) % 100000000)

    /**
     * The id is derived from the stub's user count plus 1000. The nickname is "用户" followed by the
     * phone's last four digits.
     */
    fun newUser(password: String = "secret1"): StubServer.User {
        val phone = newPhone()
        return StubServer.User(stub.users.size + 1000, phone, password, "用户" + phone.takeLast(4), null)
            .also { stub.users[phone] = it }
    }

    fun logIn(user: StubServer.User) = EvnoVanApp.login(stub.newToken(user), user.id.toString(), user.phone)

    fun click(view: View) {
        // Resetting first means toast() reports only a toast raised by this click.
        ShadowToast.reset()
        view.performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id)!!)

    fun CustomEdtText.type(text: String) = setText(text)

    /** Taps the "get code" label of a code field and returns the code the server sent to [phone] */
    fun requestCode(codeEdt: CustomEdtText, phone: String): String {
        // The code is read from the stub only after the "sent" toast, once the request has been
        // answered.
        tapCodeLabel(codeEdt)
        awaitToast("验证码已发送")
        return stub.codes[phone]!!
    }

    fun tapCodeLabel(codeEdt: CustomEdtText) {
        ShadowToast.reset()
        // A down and an up event, 2 px inside the field's right edge and at half its height, form
        // the tap on the label.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            codeEdt.dispatchTouchEvent(MotionEvent.obtain(now, now, action, codeEdt.width - 2f, codeEdt.height / 2f, 0))
        }
        idle()
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.let {
        // A toast built with a custom view has empty text, so its message TextView is read
        // instead.
        ShadowToast.getTextOfLatestToast()?.takeIf { t -> t.isNotEmpty() }
            ?: it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun awaitToast(text: String) = awaitMain { toast() == text }

    fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Builds the activity the app just started (started with the application context by ARouter or start()) */
    inline fun <reified T : Activity> launchStarted(): T {
        // The check names the component that was actually started, so wrong navigation is visible
        // in the failure.
        val intent = nextStarted()
        check(intent?.component?.className == T::class.java.name) { "started ${intent?.component}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    fun openLogin(): LoginAndRegActivity =
        Robolectric.buildActivity(LoginAndRegActivity::class.java).setup().get().also { idle() }

    /** The form LoginAndRegActivity shows */
    fun LoginAndRegActivity.form(): View = (0 until container.childCount).map { container.getChildAt(it) }
        .single { it.visibility == View.VISIBLE }

    /**
     * form() requires exactly one visible child in the container; single() throws on none or
     * several.
     */
    fun <T : View> LoginAndRegActivity.field(id: Int): T = form().findViewById<T>(id)!!

    /** LoginAndRegActivity on the form [link] opens, [phone] typed and, when [code], the code sent to it */
    fun openForm(link: Int, phone: String, code: Boolean = true): LoginAndRegActivity {
        // With code = false the code field stays empty, so a test can try a wrong code first.
        val activity = openLogin()
        click(activity, link)
        activity.field<CustomEdtText>(com.evnovan.edu.R.id.phone_edt).type(phone)
        if (code) activity.field<CustomEdtText>(com.evnovan.edu.R.id.code_edt).let { it.type(requestCode(it, phone)) }
        return activity
    }

    fun logInWithPassword(phone: String, password: String): LoginAndRegActivity {
        val activity = openLogin()
        activity.field<CustomEdtText>(com.evnovan.edu.R.id.phoneEdt).type(phone)
        activity.field<CustomEdtText>(com.evnovan.edu.R.id.pwdEdt).type(password)
        click(activity.field(com.evnovan.edu.R.id.loginBtn))
        return activity
    }
}
