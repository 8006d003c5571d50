/*
 * Holds the contact organisation tree and the chain of groups opened from it, as one shared,
 * lazily created singleton. getGroup walks one level down and appends to the path, trimPath walks
 * back up, and setGroups or clear start over. All of them synchronize on the instance, so
 * concurrent calls cannot leave the path half changed.
 */
package com.synedex.wisdom.app.util;

import com.synedex.wisdom.mvp.model.entity.contact.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录组织树与当前打开的路径 (从顶层到当前层, 每层一个 ContactFragment)
 */
public class GroupSelector {

    private static volatile GroupSelector instance;

    /** 顶层组织 */
    private List<Group> groups = new ArrayList<>();
    /** 已打开的各层组织, 与标签栏一一对应 */
    private final List<Group> path = new ArrayList<>();

    private GroupSelector() {
    }

    public static GroupSelector getInstance() {
        if (instance == null) {
            synchronized (GroupSelector.class) {
                if (instance == null) {
                    instance = new GroupSelector();
                }
            }
        }
        return instance;
    }

    /**
     * 设置新的组织树, 之前打开的路径作废
     */
    public synchronized void setGroups(List<Group> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
        path.clear();
    }

    /**
     * 打开下一层: 路径为空时取顶层的第 index 个组织, 否则取当前层子项中的第 index 个 (须为组织);
     * 取到的组织加到路径末尾
     */
    public synchronized Group getGroup(int index) {
        Group group;
        if (path.isEmpty()) {
            // The index must be in range. An out-of-range index throws before the path changes.
            group = groups.get(index);
        } else {
            // A child at index that is not a Group throws ClassCastException and leaves the path
            // unchanged.
            group = (Group) path.get(path.size() - 1).getChildrenList().get(index);
        }
        path.add(group);
        return group;
    }

    /**
     * 返回到第 position 层: 保留路径的 0..position
     */
    public synchronized void trimPath(int position) {
        // Keeps position + 1 entries. With 4 open levels, trimPath(1) removes the last two, and a
        // negative position empties the path.
        while (path.size() > position + 1) {
            path.remove(path.size() - 1);
        }
    }

    /**
     * 清空组织树和路径
     */
    public synchronized void clear() {
        groups = new ArrayList<>();
        path.clear();
    }
}
