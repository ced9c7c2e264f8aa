package com.garrobex.resources;

import android.view.View;

/**
 * Blank long click listener
 *
 */
class ConsumeLongClickListener implements View.OnLongClickListener {
    final PagedDialogActivity activity;

    /**
     * Constructor with outer object
     * @param activity containing activity
     */
    ConsumeLongClickListener(final PagedDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Consume a long click
     *
     * @param v the view being long clicked
     * @return always true to avoid passing the event along
     */
    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press handled, so the view's default long-press behaviour,
        // such as text selection, never starts.
        return true;
    }
}
