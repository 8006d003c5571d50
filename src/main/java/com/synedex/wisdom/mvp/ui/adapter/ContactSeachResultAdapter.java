/*
 * Shows person search results in a RecyclerView, one inflated row per Person, with the first
 * occurrence of the search keyword coloured in the name and in the duty text. onCreateViewHolder
 * inflates the row, the ViewHolder binds its views through ButterKnife, and onBindViewHolder fills
 * them from the persons list. setData swaps the list and keyword together and redraws every row.
 * Row clicks are forwarded to the ContactClickListener when one is set.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.model.inter.ContactClickListener;

import java.util.List;

@SuppressWarnings("deprecation")
public class ContactSeachResultAdapter extends RecyclerView.Adapter<ContactSeachResultAdapter.ViewHolder>{

    private Context context;
    private List<Person> persons;
    private LayoutInflater inflater;
    private ContactClickListener<Person> itemClickListener;
    /**
     * Text searched for in the name and duty name; it must be non-null whenever a row with a
     * non-null name is bound, because contains is called with it.
     */
    private String keyword;

    public ContactSeachResultAdapter(Context context, List<Person> persons, String keyword) {
        inflater = LayoutInflater.from(context);
        this.persons = persons;
        this.context = context;
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_contact_person_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.view_divider_bottom)
        View viewDividerBottom;
        @BindView(R.id.ll_avatar)
        LinearLayout llAvatar;
        @BindView(R.id.tv_avatar_name)
        TextView tvAvatarName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(ContactClickListener<Person> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Person person = persons.get(position);
        holder.llAvatar.setBackgroundResource(person.getAvatarBg());
        holder.tvAvatarName.setText(person.getName());
        // The top divider is always hidden in search results, and the bottom one only on the last
        // row: with 3 results, positions 0 and 1 show it and position 2 does not.
        holder.viewDivider.setVisibility(View.GONE);
        holder.viewDividerBottom.setVisibility(position == persons.size() - 1 ? View.GONE : View.VISIBLE);

        String name = person.getName();
        CharSequence nameText = name;
        // Only the first match is highlighted, because indexOf returns the earliest index.
        // Example: name "abcde" with keyword "cd" gives index 2 and length 2, so the HTML is "ab"
        // + coloured "cd" + "e".
        if (name != null && name.contains(keyword)){
            int index = name.indexOf(keyword);
            int keyLength = keyword.length();
            // Html.fromHtml turns the font tag into a coloured span, so the TextView receives a
            // styled CharSequence rather than the raw string.
            nameText = Html.fromHtml(name.substring(0, index)
                    + "<font color=#4e7dff>"
                    + name.substring(index, index+keyLength)
                    + "</font>" + name.substring(index + keyLength, name.length()));
        }

        holder.tvName.setText(nameText);

        String dutyName = person.getDutyName();
        CharSequence dutyText = dutyName;
        // The duty name is split the same way but highlighted in a different colour;
        // TextUtils.isEmpty skips both null and empty duty names.
        if (!TextUtils.isEmpty(dutyName) && dutyName.contains(keyword)){
            int index = dutyName.indexOf(keyword);
            int keyLength = keyword.length();
            dutyText = Html.fromHtml(dutyName.substring(0, index)
                    + "<font color=#F02F2D>"
                    + dutyName.substring(index, index+keyLength)
                    + "</font>" + dutyName.substring(index + keyLength, dutyName.length()));
        }

        holder.tvTitle.setText(dutyText);
        // The lambda keeps the position and person of this bind; after setData every row is
        // rebound, so each row's listener is refreshed with the new values.
        holder.itemView.setOnClickListener(v-> handleItemClick(position, person, v));

    }

    /**
     * Clicks are dropped silently while no listener has been set.
     */
    private void handleItemClick(int position, Person person, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClicked(position, person);
        }
    }

    public void setData(List<Person> persons, String keyword){
        this.persons = persons;
        this.keyword = keyword;
        // Every visible row must be rebound because a new keyword changes the highlighting even
        // for persons that stay in the list.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null persons shows no rows instead
        // of failing.
        return persons == null ? 0 : persons.size();
    }
}
