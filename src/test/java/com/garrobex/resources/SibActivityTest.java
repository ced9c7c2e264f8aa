/*
 * Tests that check SibActivity opens a PDF whose file name is built from Build.PRODUCT and the
 * current locale, and that it finishes itself right away. openedFor sets the product, runs the
 * activity, and returns the intent the shadow recorded as started next.
 */
package com.garrobex.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SibActivityTest {

    private static Intent openedFor(final String product) {
        ShadowBuild.setProduct(product);
        final SibActivity activity = Robolectric.setupActivity(SibActivity.class);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void emeaInFrenchOpensTheFrenchBookletInThePdfViewer() {
        // For example, product bbb100emea under fr-FR gives sib_bbb100emea_fr_fr.pdf: the product,
        // then the language and region in lower case, joined by underscores.
        final Intent intent = openedFor("bbb100emea");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("file:///oem/media/pdf/sib_bbb100emea_fr_fr.pdf", intent.getDataString());
        assertEquals("application/pdf", intent.getType());
        // The intent names an explicit PDF viewer component rather than leaving the choice to the
        // system.
        assertEquals("com.google.android.apps.docs", intent.getComponent().getPackageName());
        assertEquals("com.google.android.apps.viewer.PdfViewerActivity", intent.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void globalInCanadianFrenchOpensTheFrCaBooklet() {
        // Region CA replaces FR in the suffix, giving fr_ca.
        assertEquals("file:///oem/media/pdf/sib_bbb100global_fr_ca.pdf", openedFor("bbb100global").getDataString());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void unknownProductFallsBackToEnUs() {
        // An unknown product uses the en_us suffix even under fr-CA, but its name still appears in
        // the path.
        assertEquals("file:///oem/media/pdf/sib_unknown_en_us.pdf", openedFor("unknown").getDataString());
    }
}
