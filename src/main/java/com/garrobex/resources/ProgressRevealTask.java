package com.garrobex.resources;

import android.view.View;

/**
 * Runnable to unhide the progress bar
 *
 */
class ProgressRevealTask implements Runnable {
    final PagedDialogActivity activity;

    /**
     * Constructor with outer object
     * @param activity containing activity
     */
    ProgressRevealTask(final PagedDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Unhide the progress bar if needed
     *
     */
    @Override
    public void run() {
        // This runs on the main looper 200 ms after onCreate; if a page has already loaded, the
        // bar stays hidden.
        if (activity.loading) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
