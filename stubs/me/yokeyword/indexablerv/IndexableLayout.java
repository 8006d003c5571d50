// Stand-in for IndexableRecyclerView's IndexableLayout: a RecyclerView that shows the adapter's items
// sorted into letter groups (by the pinyin of getFieldIndexBy() for Chinese, "#" for non-letters),
// each group under a title row, with a letter bar on the right that scrolls to a group (and, with
// setOverlayStyle_Center, shows the touched letter in the middle).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Pins no title row over the top of the list and offers no header or footer adapters, unlike the
 * library's IndexableLayout, which keeps the current group's title stuck at the top by default and
 * can add header and footer adapters ahead of or after the letter groups.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;
    private static final String OTHER_LETTER = "#";

    private RecyclerView mRecycler;
    private IndexBar mIndexBar;
    private TextView mCenterOverlay;
    private IndexableAdapter<?> mAdapter;
    private final List<Row> mRows = new ArrayList<>();
    private final RowsAdapter mRowsAdapter = new RowsAdapter();

    public IndexableLayout(Context context) {
        super(context);
        init(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null && mAdapter != adapter) {
            mAdapter.attach(null);
        }
        mAdapter = adapter;
        adapter.attach(this);
        if (mRecycler.getAdapter() != mRowsAdapter) {
            mRecycler.setAdapter(mRowsAdapter);
        }
        onDataChanged();
    }

    /** While the letter bar is touched, shows the letter in a box in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (mCenterOverlay != null) {
            return;
        }
        mCenterOverlay = new TextView(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        mCenterOverlay.setBackground(background);
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mCenterOverlay.setGravity(Gravity.CENTER);
        mCenterOverlay.setVisibility(View.GONE);
        addView(mCenterOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    /** Re-sorts the adapter's items into groups and redraws. */
    void onDataChanged() {
        mRows.clear();
        List<? extends IndexableEntity> items = mAdapter == null ? null : mAdapter.getItems();
        if (items != null) {
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy().trim();
                String pinyin = pinyinOf(field);
                entity.setFieldPinyinIndexBy(pinyin);
                contents.add(new Row(letterOf(pinyin), entity, i, pinyin));
            }
            // stable: equal keys keep the order of the adapter's list
            Collections.sort(contents, (a, b) -> {
                boolean aOther = OTHER_LETTER.equals(a.title);
                boolean bOther = OTHER_LETTER.equals(b.title);
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                int byLetter = a.title.compareTo(b.title);
                return byLetter != 0 ? byLetter : a.sortKey.compareTo(b.sortKey);
            });
            String currentTitle = null;
            for (Row row : contents) {
                if (!row.title.equals(currentTitle)) {
                    currentTitle = row.title;
                    mRows.add(new Row(currentTitle, null, -1, null));
                }
                mRows.add(row);
            }
        }
        mRowsAdapter.notifyDataSetChanged();
        List<String> letters = new ArrayList<>();
        for (Row row : mRows) {
            if (row.entity == null) {
                letters.add(row.title);
            }
        }
        mIndexBar.setLetters(letters);
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.entity == null && row.title.equals(letter)) {
                RecyclerView.LayoutManager layoutManager = mRecycler.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecycler.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private void showOverlay(String letter) {
        if (mCenterOverlay == null) {
            return;
        }
        if (letter == null) {
            mCenterOverlay.setVisibility(View.GONE);
        } else {
            mCenterOverlay.setText(letter);
            mCenterOverlay.setVisibility(View.VISIBLE);
        }
    }

    /** Lower-case pinyin of the Chinese characters, other characters lower-cased. */
    private static String pinyinOf(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(Pinyin.isChinese(c) ? Pinyin.toPinyin(c).toLowerCase(Locale.ROOT) : Character.toLowerCase(c));
        }
        return builder.toString();
    }

    private static String letterOf(String pinyin) {
        if (!pinyin.isEmpty()) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return OTHER_LETTER;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A title row (entity null) or a content row. */
    private static final class Row {
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        final String sortKey;

        Row(String title, IndexableEntity entity, int originalPosition, String sortKey) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.sortKey = sortKey;
        }
    }

    private final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> onContentClick(v, holder.getAdapterPosition()));
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.entity == null) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
            } else {
                ((IndexableAdapter<IndexableEntity>) mAdapter).onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @SuppressWarnings("unchecked")
        private void onContentClick(View view, int position) {
            if (mAdapter == null || position == RecyclerView.NO_POSITION || position >= mRows.size()) {
                return;
            }
            IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener =
                    ((IndexableAdapter<IndexableEntity>) mAdapter).getOnItemContentClickListener();
            Row row = mRows.get(position);
            if (listener != null && row.entity != null) {
                listener.onItemClick(view, row.originalPosition, position, row.entity);
            }
        }
    }

    /** The letter bar on the right. */
    private final class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mLetters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            mLetters = letters;
            setVisibility(letters.isEmpty() ? View.GONE : View.VISIBLE);
            invalidate();
        }

        private float cellHeight() {
            return mLetters.isEmpty() ? 0 : Math.min((float) getHeight() / mLetters.size(), dp(18));
        }

        private float top() {
            return (getHeight() - cellHeight() * mLetters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cell = cellHeight();
            float top = top();
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            for (int i = 0; i < mLetters.size(); i++) {
                float baseline = top + cell * i + cell / 2f - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(mLetters.get(i), getWidth() / 2f, baseline, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    float cell = cellHeight();
                    int index = cell <= 0 ? 0 : (int) ((event.getY() - top()) / cell);
                    index = Math.max(0, Math.min(mLetters.size() - 1, index));
                    String letter = mLetters.get(index);
                    scrollToLetter(letter);
                    showOverlay(letter);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    showOverlay(null);
                    return true;
                default:
                    return true;
            }
        }
    }
}
