/*
 * Robolectric tests that start EulaActivity and inspect the AlertDialog it shows. A plain-text
 * page goes into the bb_message TextView, and an HTML page goes into a WebView added to
 * bb_view_container. The static helpers message and container are also used by the other activity
 * tests in this package, so those ids describe the dialog layout that all of them rely on. One
 * test pages forward and back with the dialog buttons and checks that dismissing the dialog
 * finishes the activity. The others use locale qualifiers to pin which text bundle is read.
 */
package com.garrobex.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EulaActivityTest {

    /**
     * Reads the plain-text page; when an HTML page is showing instead, this returns an empty
     * string, which the tests compare against.
     */
    static String message(final AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.bb_message)).getText().toString();
    }

    /**
     * On a text page this container has no children; on an HTML page the WebView is its child 0.
     */
    static FrameLayout container(final AlertDialog dialog) {
        return dialog.findViewById(R.id.bb_view_container);
    }

    @Test
    public void pagesForwardAndBackAndFinishesOnDismiss() {
        final EulaActivity activity = Robolectric.setupActivity(EulaActivity.class);
        // setupActivity runs the activity through resume, so the dialog is already shown and is
        // the latest one.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final Button next = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button previous = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        assertTrue(message(dialog).startsWith("Placeholder EULA, page 1 of 2"));
        assertEquals(0, container(dialog).getChildCount());
        assertTrue(next.isEnabled());
        // On the first page only forward paging is possible; on the last page the enabled states
        // are reversed.
        assertFalse(previous.isEnabled());

        next.performClick();
        assertEquals("", message(dialog));
        final WebView webView = (WebView) container(dialog).getChildAt(0);
        // The shadow records the data last passed to loadDataWithBaseURL, because no page is
        // actually rendered.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("page 2 of 2"));
        assertFalse(next.isEnabled());
        assertTrue(previous.isEnabled());

        previous.performClick();
        assertTrue(message(dialog).startsWith("Placeholder EULA, page 1 of 2"));
        // Going back to page 1 must remove the WebView as well as restore the text.
        assertEquals(0, container(dialog).getChildCount());

        dialog.dismiss();
        // Idling the main looper runs any work queued by the dismiss before the finishing check.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "es-rMX")
    public void mexicoReadsTheXyBundle() {
        Robolectric.setupActivity(EulaActivity.class);
        assertEquals("Placeholder EULA for Mexico (es, XY bundle).\n",
                message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    @Config(qualifiers = "b+zh+Hans+HK")
    public void simplifiedChineseInHongKongReadsTheCnBundle() {
        Robolectric.setupActivity(EulaActivity.class);
        assertEquals("Placeholder EULA for Simplified Chinese (zh, CN bundle).\n",
                message((AlertDialog) ShadowDialog.getLatestDialog()));
    }
}
