/*
 * Binds first-level chapter rows from a FirstNode. View type 1 matches what PracticeNodeAdapter
 * returns for FirstNode.
 */
package app.ui.practice.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R
import com.evnovan.edu.bean.FirstNode

class FirstNodeProvider : ChapterNodeProvider() {

	override val itemViewType: Int
		get() = 1
	override val layoutId: Int
		get() = R.layout.item_node_first

	override fun convert(helper: BaseViewHolder, data: BaseNode) {
		val chapter = data as FirstNode
		bind(helper, chapter.name, chapter.count, chapter.isContinue, chapter.isExpanded)
	}
}
