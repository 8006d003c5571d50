// Stand-in for IndexableRecyclerView's IndexableEntity: an item of an IndexableLayout, indexed by the
// first letter (pinyin for Chinese) of getFieldIndexBy().
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the item is sorted and grouped by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the lower-case pinyin of getFieldIndexBy() (other characters lower-cased). */
    void setFieldPinyinIndexBy(String pinyin);
}
