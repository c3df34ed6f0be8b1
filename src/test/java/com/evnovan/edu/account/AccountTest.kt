/*
 * Runs Robolectric tests of the account screens against the server kept in the base class's stub:
 * the personal centre tab of MainActivity, settings, phone change, password change, account
 * deletion and logout. Most tests create a user with newUser, store a token for it in the app with
 * logIn, build an activity, click views, then poll with awaitMain until server replies reach the
 * main thread. Activities the app starts are not run by themselves; launchStarted takes the next
 * started intent and builds that activity, so each step of a flow is launched in order. The
 * controller field keeps the MainActivity of the latest centre call for its shadow and lifecycle.
 */
package com.evnovan.edu.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.image.PrefStore
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.MainActivity
import com.evnovan.edu.R
import com.evnovan.edu.activities.AboutActivity
import com.evnovan.edu.activities.ChangPhoneActivity2
import com.evnovan.edu.activities.ChangePhoneActivity
import com.evnovan.edu.activities.LogOffActivity
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.ProtocolActivity
import com.evnovan.edu.activities.SettingActivity
import com.evnovan.edu.activities.VerificationPhoneActivity
import com.evnovan.edu.bean.CameraBean
import com.evnovan.edu.dialog.ChangeNicknameDialog
import com.evnovan.edu.dialog.LogoutDialog
import com.evnovan.edu.presenters.PersonalCenterPresenter
import com.evnovan.edu.stub.StubServer
import com.evnovan.edu.views.CustomEdtText
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest : AccountTestBase() {

    /**
     * Set only by centre, so tests that read controller.get() or drive its lifecycle must call
     * centre first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** MainActivity on the personal centre (agreement already accepted), showing [user] when given */
    private fun centre(user: StubServer.User?): PersonalCenterPresenter {
        // The login is stored before the activity is built; with a null user nothing is logged in,
        // which the logged-out tests rely on.
        user?.let { logIn(it) }
        // Written before setup so the preference is already present when MainActivity starts.
        PrefStore.put(RuntimeEnvironment.getApplication(), PrefStore.PREF_PROTOCOL, 1)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(controller.get(), R.id.myTab)
        // Index 1 of presenters must be the PersonalCenterPresenter, otherwise the cast throws
        // ClassCastException.
        val centre = controller.get().presenters[1] as PersonalCenterPresenter
        // The nickname arrives asynchronously, so the wait ends only when it matches the user's
        // and later assertions see the loaded centre.
        user?.let { awaitMain { centre.nickName.text == it.nickname } }
        return centre
    }

    /**
     * Builds SettingActivity directly with the user logged in; controller stays unset here.
     */
    private fun settings(user: StubServer.User): SettingActivity {
        logIn(user)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    @Test
    fun centreShowsTheNicknameAndChangesIt() {
        val user = newUser()
        val centre = centre(user)
        assertEquals(View.VISIBLE, centre.logoutBtn.visibility)
        click(centre.nickName)
        // The nickname click must leave a ChangeNicknameDialog as the latest dialog, prefilled
        // with the current nickname.
        val dialog = ShadowDialog.getLatestDialog() as ChangeNicknameDialog
        assertEquals(user.nickname, dialog.editNickname.text.toString())

        // A single space counts as an empty nickname: the toast appears and the dialog stays open.
        dialog.editNickname.setText(" ")
        click(dialog.dialogSave)
        assertEquals("昵称不能为空", toast())
        assertTrue(dialog.isShowing)

        dialog.editNickname.setText("小明")
        click(dialog.dialogSave)
        // Saving goes through the server, so the dialog closing marks the reply; after it both the
        // server's user object and the centre hold the new name.
        awaitMain { !dialog.isShowing }
        assertEquals("小明", user.nickname)
        assertEquals("小明", centre.nickName.text)
    }

    @Test
    fun avatarFromTheAlbumIsCroppedUploadedAndSaved() {
        val user = newUser()
        val centre = centre(user)
        val main = shadowOf(controller.get())
        click(centre.headIv)
        // The avatar chooser is an AlertDialog list: item 0 starts the camera with request code 4,
        // item 1 the album with request code 5.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val camera = main.nextStartedActivityForResult
        assertEquals(4, camera.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera's output path must lie inside the activity's cache directory.
        assertTrue(CameraBean.getInstance().path!!.path!!.startsWith(controller.get().cacheDir.path))

        click(centre.headIv)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val album = main.nextStartedActivityForResult
        assertEquals(5, album.requestCode)
        val picture = File(controller.get().cacheDir, "picked.png")
        // A 32x32 PNG is written to the cache directory so the album result points at a readable
        // file.
        picture.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        main.receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The album result makes the activity start a UCrop request; idle() lets that start happen
        // before it is read.
        idle()
        val crop = main.nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        val output = UCrop.getOutput(crop.intent)!!
        // Copying the picture to the crop's output path makes the later upload carry exactly the
        // picture's bytes, which assertArrayEquals compares.
        picture.copyTo(File(output.path!!))

        // a crop error is reported, a result without output is ignored
        val uploads = stub.uploads.size
        // Error and output-less results are sent first; the uploads + 1 check at the end proves
        // neither of them uploaded anything.
        main.receiveResult(crop.intent, UCrop.RESULT_ERROR, Intent())
        idle()
        assertEquals("图片裁剪失败，请重试", toast())
        main.receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        idle()

        // Only a result carrying EXTRA_OUTPUT_URI uploads; the wait ends when the server stores
        // the new avatar path on the user.
        main.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        awaitMain { user.avatar != null }
        assertEquals(uploads + 1, stub.uploads.size)
        assertArrayEquals(picture.readBytes(), stub.uploads.last())
        assertTrue(user.avatar!!.startsWith("evnovan/"))
    }

    @Test
    fun clearCacheEmptiesTheCacheDirectory() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "cached.bin")
        // 2048 bytes are written before the centre is built, so its size label reads 2048 / 1024 =
        // 2.00KB.
        cached.writeBytes(ByteArray(2048))
        val centre = centre(null)
        assertEquals("2.00KB", centre.clearTv.text)
        click(centre.clearCacheLl)
        // No awaitMain follows the click, so deletion and the label update must both be done by
        // the time click's idle() returns.
        assertFalse(cached.exists())
        assertEquals("0B", centre.clearTv.text)
    }

    @Test
    fun loggedOutCentrePromptsLoginAndOpensAboutAndAgreements() {
        val centre = centre(null)
        assertEquals("点击登录", centre.nickName.text)
        assertEquals(View.GONE, centre.logoutBtn.visibility)
        // Logged out, the linl row opens the login screen; launchStarted fails its check if any
        // other activity was started.
        click(controller.get(), R.id.linl)
        launchStarted<LoginAndRegActivity>()

        click(centre.aboutLl)
        val about = launchStarted<AboutActivity>()
        // The about screen must show the version text built from 1.0.0, and its protocol link
        // opens the user agreement.
        assertEquals("版本 1.0.0", about.versionTv.text)
        click(about.protocolTv)
        assertEquals("用户协议", launchStarted<ProtocolActivity>().findViewById<TextView>(R.id.titleTv)!!.text)

        click(controller.get(), R.id.linl5)
        val privacy = launchStarted<ProtocolActivity>()
        assertEquals("隐私政策", privacy.findViewById<TextView>(R.id.titleTv)!!.text)
        val container = privacy.findViewById<FrameLayout>(R.id.container)!!
        // The WebView is taken as the container's last child; the privacy page must load
        // app/personal.htm from the server's base URL.
        assertEquals(stub.base + "app/personal.htm", shadowOf(container.getChildAt(container.childCount - 1) as WebView).lastLoadedUrl)
    }

    @Test
    fun changeThePhoneThenLogInWithTheNewOne() {
        val user = newUser()
        centre(user)
        // Logged in, the same linl row opens SettingActivity instead of the login screen.
        click(controller.get(), R.id.linl)
        val settings = launchStarted<SettingActivity>()
        click(settings, R.id.linl1)
        val step1 = launchStarted<ChangePhoneActivity>()
        assertEquals(user.phone, step1.phoneTv.text)
        // A wrong code is refused with a toast; the real code is then fetched through the code
        // label with requestCode.
        step1.codeEdt.type("000000")
        click(step1, R.id.next_btn)
        awaitToast("验证码错误")
        step1.codeEdt.type(requestCode(step1.codeEdt, user.phone))
        click(step1, R.id.next_btn)
        // Step one finishes on success and has started step two, which is built next.
        awaitMain { step1.isFinishing }

        val step2 = launchStarted<ChangPhoneActivity2>()
        val newPhone = newPhone()
        step2.phoneEdt.type(newPhone)
        step2.codeEdt.type(requestCode(step2.codeEdt, newPhone))
        click(step2, R.id.sure_btn)
        // Confirming finishes both step two and settings; the server keeps the same user object
        // under the new phone and the app's stored phone changes too.
        awaitMain { settings.isFinishing }
        assertTrue(step2.isFinishing)
        assertEquals(user, stub.users[newPhone])
        assertEquals(newPhone, EvnoVanApp.getPhone())

        EvnoVanApp.logout()
        // A fresh password login with the new phone and the old password proves the server accepts
        // the new number.
        logInWithPassword(newPhone, user.password)
        awaitMain { EvnoVanApp.isLoggedIn() }
    }

    @Test
    fun changeThePasswordWithTheCode() {
        val user = newUser()
        click(settings(user), R.id.linl2)
        val activity = launchStarted<VerificationPhoneActivity>()
        // The verification form is prefilled with the logged-in phone; the server changes the
        // password on the user object itself, so user.password shows it.
        assertEquals(user.phone, activity.phoneEdt.text.toString())
        activity.codeEdt.type(requestCode(activity.codeEdt, user.phone))
        activity.pwdEdt.type("changed1")
        activity.againPwdEdt.type("changed1")
        click(activity.sureBtn)
        awaitMain { activity.isFinishing }
        assertEquals("changed1", user.password)
    }

    @Test
    fun logOffDeletesTheAccountAndLoginIsRefusedAfterwards() {
        val user = newUser()
        val settings = settings(user)
        click(settings, R.id.linl3)
        click(launchStarted<LogOffActivity>(), R.id.log_off_btn)
        // Deletion logs the app out and finishes settings; the server drops the user, so a later
        // password login for that phone is refused.
        awaitMain { !EvnoVanApp.isLoggedIn() }
        assertTrue(settings.isFinishing)
        assertNull(stub.users[user.phone])

        logInWithPassword(user.phone, user.password)
        awaitToast("手机号或密码错误")
        assertFalse(EvnoVanApp.isLoggedIn())
    }

    @Test
    fun logoutAsksFirstAndTheCentreFollowsTheLoginState() {
        val user = newUser()
        val centre = centre(user)
        click(centre.logoutBtn)
        val cancelled = ShadowDialog.getLatestDialog() as LogoutDialog
        assertEquals("确定要退出登录吗？", cancelled.descTv.text)
        // Cancelling the first dialog leaves the login state unchanged.
        click(cancelled.findViewById<View>(R.id.cancel_btn)!!)
        assertTrue(EvnoVanApp.isLoggedIn())

        click(centre.logoutBtn)
        click((ShadowDialog.getLatestDialog() as LogoutDialog).findViewById<View>(R.id.sure_btn)!!)
        // Confirming logs out within the click, without waiting, and the centre switches to the
        // logged-out prompt at once.
        assertFalse(EvnoVanApp.isLoggedIn())
        assertEquals("点击登录", centre.nickName.text)
        assertEquals(View.GONE, centre.logoutBtn.visibility)

        // back from a login the centre shows the user again
        click(centre.nickName)
        launchStarted<LoginAndRegActivity>()
        // Stopping MainActivity, logging in behind it and restarting it checks that the centre
        // loads the user again when it returns to the front.
        controller.pause().stop()
        logIn(user)
        controller.restart().resume()
        awaitMain { centre.nickName.text == user.nickname }
    }
}
