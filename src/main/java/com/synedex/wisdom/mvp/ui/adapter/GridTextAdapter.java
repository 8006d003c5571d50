/*
 * Backs a grid of text cells from a list of strings, each drawn as "+ " followed by the string.
 * Callers mark one cell with setSelectedPosition, add with addItem and drop the marked cell with
 * removeSelected; each of these redraws the grid. The list is held, not copied, so outside changes
 * to it show on the next redraw. Optional flags disable the first two cells and turn the last cell
 * into a blank, selected one.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.ResultCallback;

import java.util.List;

public class GridTextAdapter extends BaseAdapter implements ResultCallback<String> {

    public List<String> items;
    boolean showAddItem = true;

    private Context context;
    private TextView itemText;
    /**
     * -1 means no cell is selected; it is the only value removeSelected skips.
     */
    public int selectedPosition = -1;
    private boolean lockFirstTwo = false;

    public GridTextAdapter(Context context, List<String> items, boolean lockFirstTwo) {
        this.context = context;
        this.items = items;
        this.lockFirstTwo = lockFirstTwo;
    }

    public String getItemAt(int position) {
        // Returns null for a null or empty list; a position outside a non-empty list is passed
        // straight to List.get.
        if (items != null && items.size() != 0) {
            return items.get(position);
        }
        else {
            return null;
        }
    }

    public List<String> getItems() {
        return items;
    }

    public void removeSelected() {
        if (selectedPosition != -1 && selectedPosition < items.size()) {
            items.remove(selectedPosition);
            // Cleared after removal because the old index would now point at the item that moved
            // into its place.
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRangeChanged(int start, int count) {

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void addItem(String item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here, so the change shows at the next getView.
     */
    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
    }

    @Override
    public void onToggled(boolean check) {

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Later steps override earlier ones: with lockFirstTwo on, showAddItem off and two items,
        // position 1 is first disabled, then made blank, selected and enabled as the last cell.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.adapter_mygridview_item, null);
        itemText = (TextView) convertView.findViewById(R.id.text_item);
        String item = getItemAt(position);
        itemText.setText("+ " + item);
        if(lockFirstTwo && (position==0 || position==1)){
            itemText.setEnabled(false);
        }

        if(!showAddItem && position==items.size()-1){
            itemText.setText("");
            itemText.setSelected(true);
            itemText.setEnabled(true);
        }

        if (selectedPosition == position) {
            // The selected cell is shown with no text.
            itemText.setText("");
        }

        return convertView;
    }

}
