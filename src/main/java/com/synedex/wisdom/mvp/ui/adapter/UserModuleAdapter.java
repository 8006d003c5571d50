/*
 * Backs a grid of module names kept in a list shared with the caller, drawing one text cell per
 * name and a remove button in edit mode. Removal takes two steps: removeItem changes the list and
 * blocks further removes, and finishRemove lifts the block and redraws, so the caller can animate
 * the cell in between. The drag callbacks move a name within the list and keep the moved cell
 * invisible until the drop is reported.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.ResultCallback;

import java.util.List;

/**
 * The user's own home modules in the module editor (DragGridView). In edit mode every cell but the
 * locked ones shows a remove button; dragging reorders the list through ResultCallback.
 */
public class UserModuleAdapter extends BaseAdapter implements ResultCallback<String> {

    public interface RemoveClickListener {
        /**
         * @param moduleName the module whose remove button was tapped
         * @param view       the whole cell
         * @param position   its position in the list
         */
        void onRemoveClick(String moduleName, View view, int position);
    }

    /**
     * The constructor stores the caller's list object as is, so every add, remove and move made
     * here is visible to anyone else holding that list.
     */
    public List<String> items;
    /**
     * When false, getView draws the last cell blank.
     */
    boolean showAddItem = true;

    private Context context;
    /**
     * When true, whatever sits at positions 0 and 1 gets disabled text and never shows a remove
     * button.
     */
    private boolean lockFirstTwo = false;
    private boolean editable = false;
    /**
     * True from removeItem until finishRemove, so no second remove starts meanwhile.
     */
    private boolean removing = false;
    /**
     * Position the dragged module sits at while a drag runs; -1 when none.
     */
    private int hidePosition = -1;
    private RemoveClickListener removeClickListener;

    public UserModuleAdapter(Context context, List<String> items, boolean lockFirstTwo) {
        this.context = context;
        this.items = items;
        this.lockFirstTwo = lockFirstTwo;
    }

    public List<String> getItems() {
        return items;
    }

    public void setOnRemoveClickListener(RemoveClickListener listener) {
        this.removeClickListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; call notifyDataSetChanged for the change to show.
     */
    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
    }

    public void addItem(String item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position changes nothing and leaves removing false. The list changes without
     * notifyDataSetChanged, so the grid keeps showing the old cells until finishRemove redraws.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            removing = true;
        }
    }

    public void finishRemove() {
        removing = false;
        notifyDataSetChanged();
    }

    /**
     * Moves the dragged module from start to target; the view at target stays hidden until the drop.
     */
    @Override
    public void onRangeChanged(int start, int target) {
        // Both indices must be valid in the current list. Otherwise the call does nothing, and
        // hidePosition is left as it was.
        if (start < 0 || start >= items.size() || target < 0 || target >= items.size()) {
            return;
        }
        // Removing and then inserting shifts the entries in between. For example, [A,B,C,D] with
        // start 1 and target 3 becomes [A,C,D,B], and cell 3 is hidden.
        String item = items.remove(start);
        items.add(target, item);
        hidePosition = target;
        notifyDataSetChanged();
    }

    /**
     * DragGridView reports false when a drag starts and true when it drops.
     */
    @Override
    public void onToggled(boolean dropped) {
        if (dropped) {
            hidePosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call builds its cell from scratch, so text, lock state, button visibility and
        // hiding all come from the fields at bind time.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_user_module_item, parent, false);
        TextView itemText = itemView.findViewById(R.id.text_item);
        ImageView removeImg = itemView.findViewById(R.id.remove_img);
        final String item = items.get(position);
        itemText.setText(item);
        // Locking depends on position, not on the module. After a reorder, whichever names sit at
        // 0 and 1 are the locked ones.
        boolean locked = lockFirstTwo && (position == 0 || position == 1);
        if (locked) {
            itemText.setEnabled(false);
        }
        removeImg.setVisibility(editable && !locked && !removing ? View.VISIBLE : View.GONE);
        removeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removing is checked again at click time because it may have become true after
                // this cell was drawn.
                if (removeClickListener != null && !removing) {
                    // position and item are the values captured when this cell was drawn.
                    removeClickListener.onRemoveClick(item, itemView, position);
                }
            }
        });
        // With the add item hidden, the last cell is drawn blank as the slot the moving module
        // lands in.
        if (!showAddItem && position == items.size() - 1) {
            itemText.setText("");
            removeImg.setVisibility(View.GONE);
        }
        if (hidePosition == position) {
            itemView.setVisibility(View.INVISIBLE);
        }
        return itemView;
    }
}
