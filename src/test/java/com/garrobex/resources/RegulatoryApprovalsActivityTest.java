/*
 * Tests that start RegulatoryApprovalsActivity under faked Build values and check what its dialog
 * shows, using the view helpers from EulaActivityTest. certificateShown fixes the device and
 * model, launches the activity with the given intent, and returns the HTML loaded into the
 * WebView. The expected strings show that both the model and the ecid extra shape the page.
 */
package com.garrobex.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegulatoryApprovalsActivityTest {

    /**
     * The Build values are set before the activity is built, because the activity reads them
     * during setup. The model M100 appears in every expected page.
     */
    private static String certificateShown(final Intent intent) {
        ShadowBuild.setDevice("bbb100");
        ShadowBuild.setModel("M100");
        Robolectric.buildActivity(RegulatoryApprovalsActivity.class, intent).setup();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final WebView webView = (WebView) EulaActivityTest.container(dialog).getChildAt(0);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void mappedEcidShowsItsDistrictPage() {
        // The ecid is put as an int extra; this value leads to the emea district page.
        final Intent intent = new Intent().putExtra("ecid", 10504);
        assertTrue(certificateShown(intent).contains("model M100, district emea."));
    }

    @Test
    public void missingEcidShowsTheGenericPage() {
        // With no ecid extra, the page still names the model but no district.
        assertTrue(certificateShown(new Intent()).contains("model M100, no district."));
    }

    @Test
    public void otherDeviceWithoutItsCertificateLeavesBothViewsEmpty() {
        // This test does not use certificateShown, because it expects no WebView at all.
        ShadowBuild.setDevice("other");
        ShadowBuild.setProduct("nocert");
        Robolectric.setupActivity(RegulatoryApprovalsActivity.class);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("", EulaActivityTest.message(dialog));
        assertEquals(0, EulaActivityTest.container(dialog).getChildCount());
    }
}
