package com.garrobex.resources;

import android.view.View;

/**
 * Listener for the 'Next' button
 *
 */
class NextClickListener implements View.OnClickListener {
    final PagedDialogActivity activity;

    /**
     * Constructor with containing dialog
     * @param activity the containing activity
     */
    NextClickListener(final PagedDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Show the next page in the dialog
     *
     * @param view the view calling in
     */
    @Override
    public void onClick(View view) {
        // Past the last page showPage ignores the index, so only the scroll is reset.
        activity.showNextPage();
    }
}
