/*
 * Lists the members of one contact group, found through GroupSelector by the index in the
 * fragment's arguments. onCreate resolves the group, and onCreateView binds the views and calls
 * setupList, which shows the title through the listener and fills the list. Tapping a person opens
 * PersonInfoActivity; tapping a group is passed to the listener so the host can move into it.
 * setListener must be called before the view is created, or setupList shows nothing.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.GroupSelector;
import com.synedex.wisdom.mvp.model.entity.contact.BaseContactBean;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.ui.activity.PersonInfoActivity;
import com.synedex.wisdom.mvp.ui.adapter.ContactAdapter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

/**
 * 通讯录列表页
 */

public class ContactFragment extends Fragment {
    private ContactAdapter adapter;
    /**
     * Set by the host through setListener and cleared in onDetach.
     */
    private ContactFragment.OnContactClickListener listener;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;

    /**
     * Resolved in onCreate; stays null when the fragment has no arguments.
     */
    private Group currentGroup;



    /**
     *
     * @param mGroup 组索引号
     */
    public static ContactFragment newInstance(int mGroup) {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        // Only the index is stored, so onCreate looks the group up again on every creation.
        args.putInt("mGroup", mGroup);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     *点击事件处理
     * @param position 当前列表位置
     * @param bean 当前列表数据
     */
            private void onContactClick(int position, BaseContactBean bean) {

        // Clicks are ignored when the group has no children; any item that is not a Person is
        // treated as a Group.
        if (currentGroup.getChildrenList().size() == 0) {
            return;
        }else{

            if(bean instanceof Person){
                Person person = (Person) bean;
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                intent.putExtra("person", person);
                startActivity(intent);
            }else{
                Group group = (Group) bean;
                listener.onGroupClicked(position, group);
            }

        }
    }


    /**
     * 更新联系人列表
     */
    private void setupList() {
        // Needs both the listener and the group; without either, neither the title nor the list is
        // set up. An empty group shows the empty-page message and hides the list.
        if ((this.listener != null) && (this.currentGroup != null)) {
                this.listener.onTitleSet(currentGroup.getOrgAbbrName());
                if (currentGroup.getChildrenList().size() == 0) {
                    multiStatusPage.showEmpty("暂无成员信息",0);
                    rvContact.setVisibility(View.GONE);
                }else{
                    // The adapter is built over the group's own children list.
                    this.adapter = new ContactAdapter(getActivity(), this.currentGroup.getChildrenList());
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    rvContact.setLayoutManager(manager);
                    rvContact.setAdapter(adapter);
                    adapter.setOnItemClickListener(this::onContactClick);
                }
            }

        }

   //返回当前组
    public Group getGroup(){
         return currentGroup;
    }



    public void setListener(ContactFragment.OnContactClickListener listener) {
            this.listener = listener;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int mGroup = getArguments().getInt("mGroup");
            // Looks the group up by index in the shared GroupSelector instance.
            this.currentGroup = GroupSelector.getInstance().getGroup(mGroup);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        // Binding happens before setupList, which uses the bound views.
        unbinder = ButterKnife.bind(this,view);
        setupList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();


    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }


    /**
     *联系人列表的监听事件
     */
    public interface OnContactClickListener {

        void onGroupClicked(int position, Group group);

        void onTitleSet(String title);
    }
}
