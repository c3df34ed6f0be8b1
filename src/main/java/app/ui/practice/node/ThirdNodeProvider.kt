/*
 * Shows third-level practice tree nodes and starts a practice session when a node is tapped. A
 * tap, or a direct call to startPractice, checks login, posts a loading-on event and sends a POST
 * carrying the node's name. The callback parses the reply on a new thread, replaces the current
 * category's stored questions with the returned list, opens the answer screen and posts a
 * loading-off event. markContinue keeps one node per category flagged as continue, together with
 * its parent and grandparent, in EvnoVanApp.nodeMap and in preferences.
 */
package app.ui.practice.node

import android.content.Context
import android.view.View
import app.image.JsonUtils
import app.image.PrefStore
import app.common.base.http.HttpCallback
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.EvnoVanApp
import com.evnovan.edu.R
import com.evnovan.edu.activities.BaseActivity
import com.evnovan.edu.activities.LoginAndRegActivity
import com.evnovan.edu.activities.PracticeAnswerOrAnalysisActivity
import com.evnovan.edu.activities.PracticeReportActivity
import com.evnovan.edu.bean.FirstNode
import com.evnovan.edu.bean.PracticeModel
import com.evnovan.edu.bean.SecondNode
import com.evnovan.edu.bean.ThirdNode
import com.evnovan.edu.db.PracticeQuesDao
import com.evnovan.edu.events.LoadingEvent
import com.evnovan.edu.events.UpdateNode
import com.egbert.rconcise.RConcise
import com.egbert.rconcise.internal.http.Request
import org.greenrobot.eventbus.EventBus

class ThirdNodeProvider : BaseNodeProvider() {

	override val itemViewType: Int
		get() = 3
	override val layoutId: Int
		get() = R.layout.item_node_third

	override fun convert(helper: BaseViewHolder, data: BaseNode) {
		// The cast assumes only ThirdNode items reach this provider; any other node type throws
		// ClassCastException.
		val point = data as ThirdNode
		helper.setText(R.id.title_tv, point.name)
		helper.setText(R.id.total_tv, point.count.toString())
		// Only the node marked by markContinue, recorded per category, shows the continue label.
		helper.setVisible(R.id.continue_tv, point.isContinue)
		helper.getView<View>(R.id.continue_tv)
				.setOnClickListener { _ ->
					if (EvnoVanApp.isLoggedIn())
						PracticeAnswerOrAnalysisActivity.start(1, 0)
					else LoginAndRegActivity.start(context)
				}
	}

	override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
		super.onClick(helper, view, data, position)
		// A row tap always starts a non-reset practice.
		startPractice(context, data)
	}

	companion object {
		
		/**
		 * isReset affects only the extra flag on the loading events and the step after success:
		 * markContinue is skipped, and a PracticeReportActivity context is finished.
		 */
		fun startPractice(context: Context, node: BaseNode, isReset: Boolean = false) {
			if (!EvnoVanApp.isLoggedIn()) {
				LoginAndRegActivity.start(context)
				return
			}
			
			if (!isReset)
				EventBus.getDefault().post(LoadingEvent(true))
			else EventBus.getDefault().post(LoadingEvent(true, true))
			
			// setActivity below casts context to BaseActivity, so any other Context throws here.
			val thirdNode = node as ThirdNode
			Request.Builder.create("5aacd0d2384240a0ea0df4949aacc7f9")
					.client(RConcise.inst().rClient("evnovan_graphql"))
					.addParams(JsonUtils.toJson(mapOf("examPoint" to thirdNode.name)))
					.setActivity(context as BaseActivity)
					.respStrListener(PracticeLoadCallback(context, thirdNode, isReset, node))
					.post()
		}

		private class PracticeLoadCallback(private val context: Context, private val node: ThirdNode,
		                                   private val isReset: Boolean, private val originNode: BaseNode) : HttpCallback() {
			
			override fun onSuccess(response: String?) {
				// Parsing and database writes run off the main thread, and UI work is posted back
				// with runOnUiThread.
				Thread {
					try {
						val model = JsonUtils.fromJson(response, PracticeModel::class.java)
						// With no list, the server message is shown and no screen opens, but the
						// loading event below still clears.
						if (model.data?.zhuanXiangList == null) {
							ToastUtils.showShort(model.message)
						} else {
							val questionList = model.data?.zhuanXiangList?.editParseNew
							if (questionList != null) {
								PrefStore.remove(context, PrefStore.PRACTICE_NUM + EvnoVanApp.currentCategoryId)
								// serialNumber is 1-based, so the first question gets 1 and the
								// third gets 3.
								questionList.forEachIndexed { index, question ->
									question.pointId = node.id
									question.pointName = node.name
									question.serialNumber = index + 1
									question.categoryId = EvnoVanApp.currentCategoryId
									question.parsingOneName = model.data?.zhuanXiangList?.parsingOneName
									question.parsingTwoName = model.data?.zhuanXiangList?.parsingTwoName
									question.parsingThrName = model.data?.zhuanXiangList?.parsingThrName
									question.parsingFouName = model.data?.zhuanXiangList?.parsingFouName
									question.parsingFivName = model.data?.zhuanXiangList?.parsingFivName
								}
								// The steps run in order: delete this category's rows, clear the
								// session cache so stale cached entities aren't reused, then
								// insert the new list in one transaction.
								EvnoVanApp.questionDao?.queryBuilder()?.where(PracticeQuesDao.Properties.CategoryId
										.eq(EvnoVanApp.currentCategoryId))?.buildDelete()?.executeDeleteWithoutDetachingEntities()
								EvnoVanApp.daoSession?.clear()
								EvnoVanApp.questionDao?.insertOrReplaceInTx(questionList)
							}
							
							// This runs even when editParseNew is null, so the screen opens on
							// whatever is already stored.
							PracticeAnswerOrAnalysisActivity.start(1, 0)
							if (!isReset)
								(context as BaseActivity).runOnUiThread { ThirdNodeProvider.markContinue(originNode as ThirdNode) }
							else if (context is PracticeReportActivity)
								context.finish()
						}
						
					} catch (e: Exception) {
						(context as BaseActivity).runOnUiThread(ErrorToastRunnable)
						e.printStackTrace()
					}
					// Reached after both the success path and a caught exception, so each started
					// load is ended once.
					if (!isReset)
						EventBus.getDefault().post(LoadingEvent(false))
					else EventBus.getDefault().post(LoadingEvent(false, true))
				}.start()
			}
			
			override fun onError(exception: Exception?, desp: String?) {
				super.onError(exception, desp)
				// Ends the load with the same isReset flag it was started with.
				if (!isReset)
					EventBus.getDefault().post(LoadingEvent(false))
				else EventBus.getDefault().post(LoadingEvent(false, true))
			}
			
			override fun onFailure(respCode: Int, desp: String?) {
				super.onFailure(respCode, desp)
				if (!isReset)
					EventBus.getDefault().post(LoadingEvent(false))
				else EventBus.getDefault().post(LoadingEvent(false, true))
			}
			
			object ErrorToastRunnable : Runnable {
				override fun run() {
					ToastUtils.showShort(R.string.prompt_error_data)
				}
			}
		}

		fun markContinue(node: ThirdNode?) {
			if (node == null)
				return
			// The node already marked for this category; if it is the same instance, nothing
			// changes, is posted or saved.
			EvnoVanApp.nodeMap[EvnoVanApp.currentCategoryId]?.let {
				if (it === node)
					return
				(it as ThirdNode).isContinue = false
				(it.parentNode as SecondNode).isContinue = false
				((it.parentNode as SecondNode).parentNode as FirstNode).isContinue = false
			}
			node.isContinue = true
			(node.parentNode as SecondNode).isContinue = true
			((node.parentNode as SecondNode).parentNode as FirstNode).isContinue = true
			EvnoVanApp.nodeMap[EvnoVanApp.currentCategoryId] = node
			// UpdateNode lets listeners refresh the tree, and the id is saved under a key built
			// from the current category id.
			EventBus.getDefault().post(UpdateNode())
			EvnoVanApp.app?.let {
				PrefStore.put(it, "node_id:${EvnoVanApp.currentCategoryId}", node.id)
			}
		}
	}
}
