package com.garrobex.resources;

import android.view.View;

/**
 * Listener for the 'Previous' button
 *
 */
class PreviousClickListener implements View.OnClickListener {
    final PagedDialogActivity activity;

    /**
     * Constructor with containing dialog
     * @param activity the containing activity
     */
    PreviousClickListener(final PagedDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Show the previous page in the dialog
     *
     * @param view the view calling in
     */
    @Override
    public void onClick(View view) {
        // On the first page showPage(-1) is rejected, so this only resets the scroll position.
        activity.showPreviousPage();
    }
}
