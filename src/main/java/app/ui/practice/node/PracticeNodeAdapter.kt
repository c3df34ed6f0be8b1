package app.ui.practice.node

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evnovan.edu.bean.FirstNode
import com.evnovan.edu.bean.SecondNode

/**
 * Chapter tree of the practice page: chapters and sections expand, exam points start a practice.
 */
class PracticeNodeAdapter : BaseNodeAdapter() {

	init {
		addNodeProvider(FirstNodeProvider())
		addNodeProvider(SecondNodeProvider())
		addNodeProvider(ThirdNodeProvider())
	}

	/**
	 * These numbers must match the providers' itemViewType. Every node that is neither FirstNode
	 * nor SecondNode goes to ThirdNodeProvider.
	 */
	override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
		is FirstNode -> 1
		is SecondNode -> 2
		else -> 3
	}
}
