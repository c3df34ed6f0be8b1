/*
 * Expandable first-level tree node for a BaseRecyclerViewAdapterHelper node adapter, carrying an
 * id, name, count and continue flag, whose children Gson fills from the JSON key "children".
 */
package com.evnovan.edu.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class FirstNode extends BaseExpandNode {

    public int id;
    public String name;
    public int count;
    public boolean isContinue;

    @SerializedName("children")
    public List<BaseNode> childNode;

    @Override
    public @Nullable
    List<BaseNode> getChildNode() {
        // Returns the list as stored, so it may be null when no children were provided.
        return childNode;
    }

    public FirstNode() {
        setExpanded(false);//默认折叠
    }
}
