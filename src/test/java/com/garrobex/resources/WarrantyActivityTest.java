/*
 * Tests that WarrantyActivity uses the same dialog layout as the EULA for a single plain-text
 * page, and that it reads localized bundles.
 */
package com.garrobex.resources;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WarrantyActivityTest {

    @Test
    public void showsTheOnePageWarrantyWithoutPagingButtons() {
        Robolectric.setupActivity(WarrantyActivity.class);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Placeholder warranty (plain text). The warranty text is not part of this repository.\n",
                EulaActivityTest.message(dialog));
        // The paging buttons are hidden with GONE, not just disabled as on the EULA's end pages,
        // because the warranty has only one page.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    @Config(qualifiers = "b+zh+Hans+MO")
    public void simplifiedChineseInMacauReadsTheCnBundle() {
        Robolectric.setupActivity(WarrantyActivity.class);
        assertEquals("Placeholder warranty for Simplified Chinese (zh, CN bundle).\n",
                EulaActivityTest.message((AlertDialog) ShadowDialog.getLatestDialog()));
    }
}
