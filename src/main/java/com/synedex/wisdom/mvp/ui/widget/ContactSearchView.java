/*
 * Search box that inflates its own layout into this RelativeLayout, then turns edits of its text
 * field into callbacks on one optional SearchListener. A text watcher shows the delete icon while
 * there is text; when the text becomes empty, it hides the icon and calls onTextCleared. The icon
 * click empties the text, so the click reaches the listener through that watcher. The keyboard
 * search action calls onSearch with the current text when it is not empty.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synedex.wisdom.R;

/**
 * --------------------------------------
 * 搜索框
 * --------------------------------------
 */

public class ContactSearchView extends RelativeLayout implements View.OnClickListener {
    /**
     * Null until set; while null, both callbacks are skipped.
     */
    private SearchListener searchListener;
    private EditText etContent;
    private ImageView ivDelete;

    public ContactSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this view lets the following findViewById calls find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_contact_search, this, true);
        etContent = findViewById(R.id.et_content);
        ivDelete = findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(this);
        etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first edit, the icon's visibility comes from the layout, since this
                // only runs on changes.
                if (s.length() == 0) {
                    ivDelete.setVisibility(GONE);
                    if (searchListener != null)
                        searchListener.onTextCleared();
                } else
                    ivDelete.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Returns true to consume the search action. Empty text returns true without a callback. "abc"
     * with a listener calls onSearch("abc") and returns true. "abc" without a listener, or any
     * other action, returns false and leaves the action to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content))
                return true;
            if (searchListener != null) {
                searchListener.onSearch(content);
                return true;
            }
        }
        return false;
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public EditText getEtContent() {
        return etContent;
    }

    @Override
    public void onClick(View v) {
        etContent.setText("");
    }

    public void setOnSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onSearch(String keyword);

        void onTextCleared();
    }

}
