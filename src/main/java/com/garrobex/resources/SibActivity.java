/*
 * Builds the path of a PDF chosen by product name and UI language, asks one fixed PDF viewer
 * activity to open it, and finishes at once without any UI of its own. A failure to start the
 * viewer is only logged.
 */
package com.garrobex.resources;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import java.util.Locale;

/**
 * Entry point for Hub app
 *
 */
public class SibActivity extends Activity {
    /**
     * Called on activity load
     *
     * @param savedInstanceState instance state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset the VM policy so a file:// URI can be handed to the PDF viewer
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        String privacyLocale;

        final Locale locale = this.getApplicationContext().getResources().getConfiguration().locale;
        privacyLocale = locale.getLanguage() + "_" + locale.getCountry();

        // Example: locale fr_CA becomes "fr-rCA", which splits into Language "fr" and Country
        // "rCA"; an empty country gives "en-r", still two parts.
        String strLocale = privacyLocale.replace("_", "-r");

        // Default kept for any product not matched below.
        String pdfPostfix = "en_us";
        String split[] = strLocale.split("-");
        String Language = split[0];
        String Country = split[1];

        String productName = Build.PRODUCT;
        // For this product, only French in Canada switches to fr_ca; every other locale stays
        // en_us.
        if (productName.equals("bbb100global")) {
          pdfPostfix  = "en_us";
          if (split != null && split.length >= 2) {
            if (Language.equals("fr") && Country.equals("rCA")) {
              pdfPostfix = "fr_ca";
            }
          }
        }
        else if (productName.equals("bbb100emea")) {
            pdfPostfix = "en_gb";
            if (split != null && split.length >= 1) {
              if (Language.equals("en")) {
                pdfPostfix = "en_gb";
              } else if (Language.equals("fr")) {
                pdfPostfix = "fr_fr";
              } else if (Language.equals("es")) {
                pdfPostfix = "es_es";
              } else if (Language.equals("de")) {
                pdfPostfix = "de_de";
              } else if (Language.equals("ro")) {
                pdfPostfix = "ro_ro";
              }
            }
        }
        else if (productName.equals("bbb100usa")) {
            pdfPostfix = "en_us";
            if (split != null && split.length >= 1) {
                if (Language.equals("es")) {
                  pdfPostfix = "es_mx";
                }
            }
        }

        final String pdfPath = "file:///oem/media/pdf/sib_"+productName+"_"+pdfPostfix+".pdf";
        Uri uri = Uri.parse(pdfPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Naming the class targets one viewer component only; if it is not installed,
        // startActivity throws and the error is logged.
        intent.setClassName("com.google.android.apps.docs", "com.google.android.apps.viewer.PdfViewerActivity");

        try {
            startActivity(intent);
        } catch (Exception e) {
            Log.e("SibActivity", "exception:"+e);
        }
        // Called whether or not the viewer started, so this activity never stays open.
        finish();
    }
}
