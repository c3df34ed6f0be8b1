/*
 * Binds second-level section rows from a SecondNode. View type 2 matches what PracticeNodeAdapter
 * returns for SecondNode.
 */
package app.ui.practice.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovan.edu.R
import com.evnovan.edu.bean.SecondNode

class SecondNodeProvider : ChapterNodeProvider() {

	override val itemViewType: Int
		get() = 2
	override val layoutId: Int
		get() = R.layout.item_node_second

	override fun convert(helper: BaseViewHolder, data: BaseNode) {
		val section = data as SecondNode
		bind(helper, section.name, section.count, section.isContinue, section.isExpanded)
	}
}
