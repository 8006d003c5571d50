/*
 * Shows a contact list that mixes person rows and group rows, choosing the row type for each item
 * by whether it is a Person. onCreateViewHolder maps that type to a layout and holder, and
 * onBindViewHolder fills the matching holder from the item. Every row sends taps through a shared
 * 500 ms debounce to an optional listener. A flag kept across binds makes each person bind after
 * the first hide its top divider.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.contact.BaseContactBean;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.model.inter.ContactClickListener;

import java.util.List;

/**
 * 通讯录adapter
 */
public class ContactAdapter<T extends BaseContactBean>  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<T> items;
    private ContactClickListener itemClickListener;
    /**
     * Becomes true on the first person bind and stays true, so every person bind after that hides
     * viewDivider.
     */
    private boolean firstPersonBound = false;
    /**
     * Time of the last forwarded click in milliseconds; its starting value of 0 lets the first
     * click through.
     */
    private long lastClickTime = 0;

    public ContactAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    private void onItemClick(int position, BaseContactBean item, View view) {
        //防止重复点击，间隔需要大于500ms
        if (itemClickListener != null && System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            itemClickListener.onItemClicked(position, item);
        }
    }

    public void setOnItemClickListener(ContactClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Person gets type 1 and is later cast to Group, so the list may
        // hold only Person and Group items.
        return items.get(position) instanceof Person ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final BaseContactBean item = items.get(position);
        if (item instanceof Person) {
            Person contactPerson = (Person) item;
            PersonViewHolder personViewHolder = (PersonViewHolder) viewHolder;
            personViewHolder.tvName.setText(TextUtils.isEmpty(contactPerson.getName()) ? "" : contactPerson.getName());
            personViewHolder.tvTitle.setText(TextUtils.isEmpty(contactPerson.getDutyName()) ? "" : contactPerson.getDutyName());
            personViewHolder.ll_avatar.setBackgroundResource(contactPerson.getAvatarBg());
            // The avatar shows at most the last two characters of the name, e.g. "Zhang" gives
            // "ng"; names of one or two characters show whole, and an empty or null name shows
            // blank.
            personViewHolder.tvAvatarName.setText(TextUtils.isEmpty(contactPerson.getName()) ? "" :
                    contactPerson.getName().length() > 2 ? contactPerson.getName().substring(contactPerson.getName().length() - 2, contactPerson.getName().length()) : contactPerson.getName());
            // The last row hides its bottom divider, e.g. position 4 of 5 items.
            personViewHolder.viewDividerBottom.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            personViewHolder.viewDivider.setVisibility(firstPersonBound ? View.GONE : View.VISIBLE);
            firstPersonBound = true;
        } else {
            Group group = (Group) item;
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            // An empty org name blanks the label even if a user count exists; otherwise e.g. "Ops"
            // with 12 users reads "Ops（12）".
            groupViewHolder.tvName.setText(TextUtils.isEmpty(group.getOrgAbbrName()) ? "" : group.getOrgAbbrName() + "（" + group.getUserNumber() + "）");
        }
        // Set for both row types; the listener receives the position captured at this bind.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                return new PersonViewHolder(inflater.inflate(R.layout.layout_contact_person_item, viewGroup, false));
            case 1:
            // Unknown types fall through to the group layout.
            default:
                return new GroupViewHolder(inflater.inflate(R.layout.layout_contact_group_item, viewGroup, false));
        }
    }

    class PersonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.view_divider)
        View viewDivider;

        @BindView(R.id.view_divider_bottom)
        View viewDividerBottom;

        @BindView(R.id.ll_avatar)
        LinearLayout ll_avatar;

        @BindView(R.id.tv_avatar_name)
        TextView tvAvatarName;

        PersonViewHolder(View itemView) {
            super(itemView);
            // Fills the six bound fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
