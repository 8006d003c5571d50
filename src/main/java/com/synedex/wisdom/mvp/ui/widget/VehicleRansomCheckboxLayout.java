/*
 * A vertical layout of four checkbox-and-label pairs, inflated from a layout file and bound with
 * ButterKnife. Two XML attributes decide at construction whether the boxes can be edited and
 * whether the labels are gray. setCheckInfo fills the boxes from a model's string flags, and the
 * getters read the checked states back. The binding is released on detach and made again on attach
 * if it was released. Between those two calls the bound fields are null.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;

public class VehicleRansomCheckboxLayout extends LinearLayout {

    @BindView(R.id.cb_second_pledge)
    CheckBox cbSecondPledge;
    @BindView(R.id.tv_second_pledge)
    TextView tvSecondPledge;
    @BindView(R.id.cb_uninstall_gps)
    CheckBox cbUninstallGps;
    @BindView(R.id.tv_uninstall_gps)
    TextView tvUninstallGps;
    @BindView(R.id.cb_change_lock)
    CheckBox cbChangeLock;
    @BindView(R.id.tv_change_lock)
    TextView tvChangeLock;
    @BindView(R.id.cb_second_return)
    CheckBox cbSecondReturn;
    @BindView(R.id.tv_second_return)
    TextView tvSecondReturn;

    /**
     * Non-null while the fields are bound. Detach unbinds it and sets it to null, and attach binds
     * again only when it is null.
     */
    private Unbinder unbinder;

    /**
     * Holds the XML value only. setLayoutEditable does not update it.
     */
    private boolean editable;


    public VehicleRansomCheckboxLayout(Context context) {
        this(context, null);
    }

    public VehicleRansomCheckboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleRansomCheckboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs){
        setOrientation(LinearLayout.VERTICAL);
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_ransom_checkbox, this, true);
        // The inflated root is this layout, so the fields are bound here. The binding must come
        // before the two setters below, which use the fields.
        unbinder = ButterKnife.bind(view);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VehicleRansomCheckboxLayout);
        // Index 0 defaults to editable and index 1 defaults to normal text colour.
        editable = ta.getBoolean(0, true);
        boolean isTextColorGray = ta.getBoolean(1, false);
        setIsTextColorGray(isTextColorGray);
        setLayoutEditable(editable);
        ta.recycle();

    }

    /**
     * Searches every descendant. An id that is not found gives null, which fails instanceof, so it
     * throws just like an id that belongs to a non-CheckBox view.
     */
    public void setCheckedById(@IdRes int id, boolean checked){
        View view = findViewById(id);
        if(view instanceof  CheckBox){
            ((CheckBox) view).setChecked(checked);
        } else {
            throw new IllegalArgumentException("id resource must belong to checkbox");
        }

    }

    /**
     * Each getter returns a box's current checked state, including changes the user made.
     */
    public boolean getChangeLock(){
        return cbChangeLock.isChecked();
    }

    public boolean getSecondPledge(){
        return cbSecondPledge.isChecked();
    }

    public boolean getSecondReturn(){
        return cbSecondReturn.isChecked();
    }

    public boolean getUninstallGps(){
        return cbUninstallGps.isChecked();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(unbinder == null){
            // Restores the fields after a detach so that a re-attached view works again.
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * A flag equal to "0" unchecks its box, and any other value, such as "1" or "", checks it. A
     * null flag throws NullPointerException. The second-return box is driven by getSecondRecycle.
     */
    public void setCheckInfo(VehicleRansomApplyVO model){
        cbSecondPledge.setChecked(!model.getSecondPledge().equals("0"));
        cbUninstallGps.setChecked(!model.getUninstallGps().equals("0"));
        cbChangeLock.setChecked(!model.getChangeLock().equals("0"));
        cbSecondReturn.setChecked(!model.getSecondRecycle().equals("0"));
    }


    /**
     * Sets all four labels to the uneditable colour or to the main text colour.
     */
    public void setIsTextColorGray(boolean isGray){
        tvChangeLock.setTextColor(getResources().getColor(isGray? R.color.vehicle_info_uneditable:R.color.text_main));
        tvSecondPledge.setTextColor(getResources().getColor(isGray? R.color.vehicle_info_uneditable:R.color.text_main));
        tvSecondReturn.setTextColor(getResources().getColor(isGray? R.color.vehicle_info_uneditable:R.color.text_main));
        tvUninstallGps.setTextColor(getResources().getColor(isGray? R.color.vehicle_info_uneditable:R.color.text_main));
    }
    /**
     * Swaps the background and sets both clickable and enabled on all four boxes, so a disabled
     * box also looks different.
     */
    public void setLayoutEditable(boolean editable){
        cbChangeLock.setBackgroundResource(editable? R.drawable.vehicle_ransom_checkbox_bg:R.drawable.vehicle_ransom_checkbox_uneditable_bg);
        cbSecondReturn.setBackgroundResource(editable? R.drawable.vehicle_ransom_checkbox_bg:R.drawable.vehicle_ransom_checkbox_uneditable_bg);
        cbSecondPledge.setBackgroundResource(editable? R.drawable.vehicle_ransom_checkbox_bg:R.drawable.vehicle_ransom_checkbox_uneditable_bg);
        cbUninstallGps.setBackgroundResource(editable? R.drawable.vehicle_ransom_checkbox_bg:R.drawable.vehicle_ransom_checkbox_uneditable_bg);
        cbChangeLock.setClickable(editable);
        cbChangeLock.setEnabled(editable);
        cbSecondPledge.setClickable(editable);
        cbSecondPledge.setEnabled(editable);
        cbSecondReturn.setClickable(editable);
        cbSecondReturn.setEnabled(editable);
        cbUninstallGps.setClickable(editable);
        cbUninstallGps.setEnabled(editable);
    }
}
