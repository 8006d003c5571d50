/*
 * Holds one organization node in the contact tree, with nested child groups and direct people.
 * getChildrenList flattens one level of that tree into a single list of BaseContactBean for
 * display, without descending further.
 */
package com.synedex.wisdom.mvp.model.entity.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录组织: 组织简称、人数、直属人员和下级组织
 */
public class Group extends BaseContactBean {

    /**
     * orgAbbrName : 组织简称
     * userNumber : 人数
     * users : 直属人员
     * childrenOrgs : 下级组织
     */
    private String orgAbbrName;
    /**
     * Stored as received; nothing here checks it against users.size().
     */
    private int userNumber;
    private List<Person> users;
    private List<Group> childrenOrgs;

    public String getOrgAbbrName() {
        return orgAbbrName;
    }

    public void setOrgAbbrName(String orgAbbrName) {
        this.orgAbbrName = orgAbbrName;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public List<Person> getUsers() {
        return users;
    }

    public void setUsers(List<Person> users) {
        this.users = users;
    }

    public List<Group> getChildrenOrgs() {
        return childrenOrgs;
    }

    public void setChildrenOrgs(List<Group> childrenOrgs) {
        this.childrenOrgs = childrenOrgs;
    }

    /**
     * 列表显示的子项: 先下级组织, 后直属人员; 都没有时为空列表 (不为 null)
     */
    public List<BaseContactBean> getChildrenList() {
        // Builds a new list on every call, so a caller that edits it leaves users and childrenOrgs
        // untouched.
        List<BaseContactBean> children = new ArrayList<>();
        // A null list is skipped rather than passed to addAll, which would throw; for example,
        // childrenOrgs [A, B] with users null gives [A, B].
        if (childrenOrgs != null) {
            children.addAll(childrenOrgs);
        }
        // People come after groups, so childrenOrgs [A] with users [p1, p2] gives [A, p1, p2].
        if (users != null) {
            children.addAll(users);
        }
        return children;
    }
}
