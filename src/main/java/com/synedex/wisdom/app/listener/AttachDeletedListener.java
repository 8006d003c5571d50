/*
 * Single-method callback used to report that an attachment was deleted, passing one boolean flag
 * to the implementer.
 */
package com.synedex.wisdom.app.listener;

public interface AttachDeletedListener {

    void onAttachDeleted(boolean isStoreAttachDeleted);
}
