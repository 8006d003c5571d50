/*
 * RecyclerView adapter for a reorderable function menu that shows each FunctionItem's name and
 * icon, both looked up by item id through AppManager. The items list is held by reference and
 * reordered in place by onRangeChanged, which also records the drop row so the next bind can treat
 * it specially. onBindViewHolder decides visibility with three checks in sequence, and the public
 * fields placeholderEnabled and hidePosition let other code steer them. Each MyHolder times its
 * own touches and treats a press under 400 ms as a click.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.ResultCallback;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;

import java.util.List;

/**
 * 可拖动的功能菜单
 */
public class DragFuncAdapter extends RecyclerView.Adapter<DragFuncAdapter.MyHolder> implements ResultCallback<FunctionItem> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, so a reorder done here also shows in the
     * caller's list, and the reverse.
     */
    public List<FunctionItem> items;
    /**
     * 标记是否正在拖拽
     */
    private boolean dragDisabled = false;
    /**
     * 是否呈现空白占位状态
     */
    private boolean pendingHide = false;
    /**
     * Index where the last move ended; compared with position during binding.
     */
    private int dropPosition;
    /**
     * 标识是否发生过位移
     */
    private boolean moved = false;
    /**
     * When false, the last row is given the text xxx and marked selected and enabled.
     */
    boolean placeholderEnabled = true;
    /**
     * Row to show as invisible; set from outside the adapter.
     */
    public int hidePosition = -1;
    private boolean dragging = false;

    public DragFuncAdapter(Context context, List<FunctionItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DragFuncAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, as RecyclerView adds the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.function_list_item, parent, false);
        DragFuncAdapter.MyHolder holder = new DragFuncAdapter.MyHolder(v);
        // MyHolder never calls ButterKnife.bind, so its @BindView fields are filled only by these
        // lookups.
        holder.function_des_text = (TextView) v.findViewById(R.id.function_des_text);
        holder.function_img = (ImageView) v.findViewById(R.id.function_img);
        return holder;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        // Stored before the list changes, so it names the row that will hold the moved item.
        dropPosition = end;
        // For example, moving start=1 to end=3 in [A,B,C,D,E] adds B at 4 to give [A,B,C,D,B,E],
        // then removing index 1 gives [A,C,D,B,E]. Moving start=3 to end=1 adds D at 1, then
        // removes index 4, giving [A,D,B,C,E].
        FunctionItem temp = items.get(start);
        timber.log.Timber.d("startPosition=" + start + ";endPosition=" + end, new Object[0]);
        // The item is inserted before the old copy is removed, which shifts indexes. That is why
        // the insert uses end+1 when moving down and the removal uses start+1 when moving up. end
        // must be below size.
        if (start < end) {
            items.add(end + 1, temp);
            items.remove(start);
        } else {
            items.add(end, temp);
            items.remove(start + 1);
        }
        // These flags make the next bind of the row at dropPosition take the pending branch.
        pendingHide = true;
        moved = true;
        // A full refresh rebinds every row, so the drop row is rebound and meets the pending
        // check.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DragFuncAdapter.MyHolder holder, int position) {

        FunctionItem bean = items.get(position);
        // Name and icon come from the item id, so two items with the same id look identical.
        holder.function_des_text.setText(AppManager.getMenuName(bean.getId()));
        int drawableId = AppManager.getMenuIcon(bean.getId());
        holder.function_img.setImageResource(drawableId);

        // pendingHide is cleared on the first bind of the drop row, so later binds skip this
        // branch until the next move.
        if (pendingHide && position == dropPosition && !dragDisabled) {
            holder.function_des_text.setText(AppManager.getMenuName(bean.getId()));
            holder.function_des_text.setSelected(true);
            holder.function_des_text.setEnabled(true);
            holder.itemView.setVisibility(View.INVISIBLE);
            pendingHide = false;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // For example, with five items and placeholderEnabled false, position 4 takes this branch.
        if (!placeholderEnabled && position == items.size() - 1) {
            holder.function_des_text.setText("xxx");
            holder.function_des_text.setSelected(true);
            holder.function_des_text.setEnabled(true);
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // hidePosition is -1 when no row matches. This check runs last, so its visibility is the
        // one the row keeps.
        if (hidePosition == position){
            holder.itemView.setVisibility(View.INVISIBLE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Implements ResultCallback; the value is stored as given and read only in onBindViewHolder.
     */
    @Override
    public void onToggled(boolean event) {
        // While the flag is true, the drop row is not given the pending treatment.
        dragDisabled = event;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }



    static class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.function_des_text)
        TextView function_des_text;
        @BindView(R.id.function_img)
        ImageView function_img;

        private OnHolderClickListener clickListener;
        /**
         * Receives a short press together with the holder's position.
         */
        public interface OnHolderClickListener {
            /**
             * item点击回调
             * @param view
             * @param position
             */
            void onItemClick(View view, int position);
        }

        public MyHolder(View v){
            super(v);
            // Returning false lets the touch events continue to the view's other handlers. This
            // listener only measures press duration.
            v.setOnTouchListener(new View.OnTouchListener() {


                // One value per holder's listener, overwritten on every ACTION_DOWN.
                private long touchDownTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Other actions are ignored, so a press is measured from its DOWN to its UP
                    // regardless of finger movement.
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            touchDownTime = System.currentTimeMillis();
                           timber.log.Timber.i("ACTION_DOWN downSecondMillis " + touchDownTime);
                           break;
                       case MotionEvent.ACTION_UP:
                           long currentTimeMillis = System.currentTimeMillis();
                           // For example, a DOWN at 1000 ms and an UP at 1350 ms give 350, which
                           // counts as a click; an UP at 1450 ms gives 450 and is ignored.
                           long delta =  currentTimeMillis - touchDownTime;
                           timber.log.Timber.i("ACTION_UP currentTimeMillis " + event.getAction() + " delta " + delta);
                           // 短按视为点击
                           if(delta < 400){
                               if(null != clickListener){
                                   clickListener.onItemClick(v, getPosition());
                               }
                           }
                           break;
                    }
                    return false;
                }
            });
        }
    }
}
