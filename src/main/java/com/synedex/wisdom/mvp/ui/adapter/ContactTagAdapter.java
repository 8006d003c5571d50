/*
 * Renders one tag per ContactFragment in items, labelled with the abbreviated organisation name of
 * that fragment's Group. Every tag except the last shows an arrow and the blue_lite colour, while
 * the last tag uses text_main and has no arrow. Clicks pass the position and the Group to the
 * ContactClickListener when one is set. The list is read directly on each bind and count, so it
 * must not be null.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.model.inter.ContactClickListener;
import com.synedex.wisdom.mvp.ui.fragment.ContactFragment;

import java.util.List;

@SuppressWarnings("deprecation")
public class ContactTagAdapter extends RecyclerView.Adapter<ContactTagAdapter.ViewHolder>{

    /**
     * Stored as passed and never copied, so changes the owner makes appear only after a notify
     * call.
     */
    private List<ContactFragment> items;
    private LayoutInflater inflater;
    private ContactClickListener<Group> itemClickListener;

    public ContactTagAdapter(Context context,
                             List<ContactFragment> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_contact_tag_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(ContactClickListener<Group> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ContactFragment contactFragment = items.get(position);
        Group item = contactFragment.getGroup();

        // A missing Group and an empty abbreviation both give an empty label instead of null text.
        holder.tvTag.setText(item != null && !TextUtils.isEmpty(item.getOrgAbbrName())
                ? item.getOrgAbbrName() : "");
        // Last-item test: with 3 tags, positions 0 and 1 show the arrow and use blue_lite, and
        // position 2 hides the arrow and uses text_main.
        holder.ivArrow.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The colour is resolved against the application instance from MyApplication, not the
        // inflater's context.
        holder.tvTag.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),
                position == items.size() - 1 ? R.color.text_main : R.color.blue_lite));
        // item may be null here, in which case the listener receives a null Group.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, item, v));

    }

    private void handleItemClick(int position, Group item, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClicked(position, item);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so items must be non-null from construction on.
        return items.size();
    }



}
