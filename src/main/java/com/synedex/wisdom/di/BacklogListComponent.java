/*
 * Declares one injection method for BacklogListActivity, with no wiring of its own.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.BacklogListActivity;

/**
 * Single injection point; the caller passes the BacklogListActivity to be filled.
 */
public interface BacklogListComponent {
    void inject(BacklogListActivity activity);
}
