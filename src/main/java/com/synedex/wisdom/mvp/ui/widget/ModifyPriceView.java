/*
 * Shows an editable new price beside a struck-through original price that is visible only while
 * the two differ. bindPrice stores the original price, falling back to the new one when none is
 * given, fills the field and hooks keyboard hiding to clear the field's focus. Losing focus with
 * an empty field puts the original price back. Every text change notifies the PriceChangeListener
 * and re-decides whether the original price is shown. setEditable(true) enables input and
 * setShowOldPrice(false) disables it, so whichever runs last decides.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import com.synedex.wisdom.R;

/**
 * 修改价格View
 */
public class ModifyPriceView extends LinearLayout {
    private Context mContext;
    private TextView tvOriginPrice;
    private EditText etPrice;
    private ImageView ivEdit;
    /**
     * Null until bindPrice runs; the watcher and the focus listener both compare the field against
     * it.
     */
    private String originPrice;
    private PriceChangeListener priceChangeListener;

    public ModifyPriceView(Context context) {
        this(context, null);
    }

    public ModifyPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModifyPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // attachToRoot true makes the inflated layout a child of this view, so the findViewById
        // calls below resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.modify_price_layout, this, true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ModifyPriceView);
        // Attributes are read by their index in the ModifyPriceView styleable; isEdit defaults to
        // false, which leaves the field as the layout defines it.
        String hintText = typedArray.getString(0);
        boolean isEdit = typedArray.getBoolean(1, false);
        typedArray.recycle();

        tvOriginPrice = view.findViewById(R.id.tv_price_old);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        etPrice = view.findViewById(R.id.et_price);
        ivEdit = view.findViewById(R.id.iv_edit);
        setEditable(isEdit, hintText);
        etPrice.addTextChangedListener(new PriceTextWatcher());
        etPrice.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving an empty field restores the original price, so the field is not left
                // blank; the watcher then hides the struck-through copy because the texts match.
                if (!hasFocus && TextUtils.isEmpty(etPrice.getText().toString())) {
                    etPrice.setText(originPrice);
                }
            }
        });
    }

    public void bindPrice(@NonNull Activity activity, String originPrice, @NonNull String newPrice) {
        if (newPrice == null) {
            newPrice = "";
        }
        // 旧价格无则使用新价格，若相等不显示
        this.originPrice = (TextUtils.isEmpty(originPrice)) ? newPrice : originPrice;
        // originPrice is assigned before this setText so the watcher, which runs here and also
        // fires priceChange, compares against the new value.
        etPrice.setText(newPrice);
        if (this.originPrice.equals(newPrice)) {
            tvOriginPrice.setVisibility(GONE);
        } else {
            tvOriginPrice.setVisibility(VISIBLE);
            tvOriginPrice.setText(this.originPrice);
        }
        KeyboardVisibilityEvent.setEventListener(activity, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Clearing focus when the keyboard hides lets the focus listener restore an
                // emptied field even if the user only dismissed the keyboard.
                if (!visible) {
                    etPrice.clearFocus();
                }
            }
        });
    }

    public void setEditable(boolean isEdit, String hintText) {
        // false is a no-op, so this can only switch input on.
        if (isEdit) {
            etPrice.setHint(hintText);
            etPrice.setEnabled(true);
            etPrice.setClickable(true);
            ivEdit.setVisibility(GONE);
        }
    }

    public String getNewPrice() {
        return etPrice.getText().toString();
    }

    public String getOriginPrice() {
        // Returns the origin price stored by bindPrice, or empty text before any bind.
        return originPrice != null ? originPrice : "";
    }

    /**
     * 为false时禁用价格输入并隐藏编辑图标
     */
    public void setShowOldPrice(boolean isShow) {
        if (!isShow) {
            etPrice.setEnabled(false);
            etPrice.setClickable(false);
            ivEdit.setVisibility(GONE);
            etPrice.setPadding(0, 0, 0, 0);
        }
    }

    public void setonPriceChangeListener(PriceChangeListener listener) {
        priceChangeListener = listener;
    }

    private class PriceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires the listener on every edit, including the setText calls in bindPrice and the
            // focus listener.
            String priceText = etPrice.getText().toString();
            if (priceChangeListener != null) {
                priceChangeListener.priceChange();
            }
            // With originPrice "12", typing "9.9" shows "12", and typing "12" back hides it.
            if (!TextUtils.isEmpty(originPrice) && !originPrice.equals(priceText)) {
                tvOriginPrice.setVisibility(VISIBLE);
                tvOriginPrice.setText(originPrice);
            } else {
                tvOriginPrice.setVisibility(GONE);
            }
        }
    }

    public interface PriceChangeListener {
        void priceChange();
    }
}
