/*
 * Feeds the indexable list library with organizations. The library asks for two kinds of holder,
 * title rows for each index heading and content rows for entries. It then calls the matching bind
 * method with either the heading string or an OrganizationVO. Content rows show only the
 * organization's abbreviated name.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;

public class OrganizationIndexAdapter extends me.yokeyword.indexablerv.IndexableAdapter<OrganizationVO> {

    @Override public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_list_index, parent, false);
        return new TitleViewHolder(view);
    }

    @Override public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_list_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override public void onBindContentViewHolder(RecyclerView.ViewHolder holder, OrganizationVO entity) {
        // The cast relies on the library binding content entries only to holders made by
        // onCreateContentViewHolder.
        ContentViewHolder vh = (ContentViewHolder) holder;
        vh.nameText.setText(entity.getOrgAbbrName());
    }

    @Override public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleViewHolder vh = (TitleViewHolder) holder;
        vh.indexText.setText(indexTitle);
    }

    /**
     * Each holder finds its one TextView once, when it is created, so binding only sets text.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}
