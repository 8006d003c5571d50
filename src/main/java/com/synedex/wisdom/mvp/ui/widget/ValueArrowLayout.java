/*
 * A horizontal LinearLayout that inflates a value TextView and an arrow ImageView into itself and
 * styles both from XML attributes. Every constructor chains to the three-argument one, which
 * centres children vertically and then inflates and applies the attributes. getText/getValue and
 * setText/setValue are pairs that read and write the same TextView.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synedex.wisdom.R;

public class ValueArrowLayout extends LinearLayout {

    private TextView valueView;
    private ImageView arrowView;

    /**
     * Kept so that initAttrs can inflate and read the styled attributes.
     */
    private Context context;

    public ValueArrowLayout(Context context) {
        this(context, null);
    }

    public ValueArrowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValueArrowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initAttrs runs, because initAttrs reads this field.
        this.context = context;
        setGravity(Gravity.CENTER_VERTICAL);
        initAttrs(attrs);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 14dp at density 2.75 is 38.5, plus
     * 0.5 gives 39.
     */
    private int dpToPx(float dp){
        Resources r = getResources();
        int pxValue = (int) (dp * r.getDisplayMetrics().density + 0.5f);
        return pxValue;
    }

    /**
     * 属性解析
     */
    private void initAttrs(AttributeSet attrs){

        // With attachToRoot set to true, inflate returns this layout itself, so the lookups search
        // its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.value_arrow_layout, this, true);
        valueView = (TextView) view.findViewById(R.id.tv_mvalue);
        arrowView = (ImageView) view.findViewById(R.id.iv_marrow);

        // Attributes are read by raw index into the styleable array, so editing the attribute
        // declarations can change which index means what.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ValueArrowLayout);
        int valueColor = ta.getColor(4, getResources().getColor(R.color.text_main));
        int valueHintColor = ta.getColor(5,getResources().getColor(R.color.text_third));
        // getDimension returns pixels, and the 15sp fallback is converted to pixels with the same
        // display metrics.
        float textSize = ta.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        float iconWidth = ta.getDimension(2, dpToPx( 8));
        float iconHeight = ta.getDimension(0, dpToPx( 14));
        String hint = ta.getString(3);
        if(hint == null){
            // Used when the XML gives no hint.
            hint = "请选择";
        }
        int arrowResId = ta.getResourceId(1, R.drawable.icon_edit_vehicle_date_arrow);
        // Recycled only after every value has been read.
        ta.recycle();

        valueView.setTextColor(valueColor);
        valueView.setHintTextColor(valueHintColor);
        // textSize holds pixels, including the fallback of 15sp, so it is applied as px.
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        valueView.setHint(hint);

        // The arrow's params must be LinearLayout.LayoutParams or the cast throws. Width and
        // height are truncated to whole pixels.
        LayoutParams lp = (LayoutParams) arrowView.getLayoutParams();
        lp.width = (int)iconWidth;
        lp.height = (int)iconHeight;
        arrowView.setLayoutParams(lp);

        arrowView.setImageResource(arrowResId);
    }

    /**
     * 获取显示的内容
     */
    public String getText(){
        // Returns the entered text only, never the hint. It is empty when no text is set.
        return valueView.getText().toString();
    }

    public TextView getTextView(){
        return valueView;
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public void setArrowVisibility(int visibility){
        arrowView.setVisibility(visibility);
    }

    public void setHint(String hint){
        valueView.setHint(hint);
    }

    /**
     * 设置显示内容
     */
    public void setText(String text){
        valueView.setText(text);
    }

    /**
     * 设置显示内容
     */
    public void setValue(String value){
        valueView.setText(value);
    }
}
