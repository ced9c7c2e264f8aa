package com.garrobex.resources;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Warranty dialog
 *
 */
public class WarrantyActivity extends PagedDialogActivity {

	/**
     * Get a localized warranty
     * @param language language code of the localized warranty
     * @param country country code of the localized warranty
     * @return the warranty if found
     */
    private String[] loadLocalizedWarranty(final String language, final String country) {
        final Resources resources = getResources();

        // Copy the configuration before changing it, so the restore has the original locale.
        final Configuration savedConfiguration = new Configuration(resources.getConfiguration());
        final Configuration localeConfiguration = new Configuration(savedConfiguration);
        localeConfiguration.setLocale(new Locale(language, country));
        resources.updateConfiguration(localeConfiguration, resources.getDisplayMetrics());
        final String[] pages = resources.getStringArray(R.array.warranty);
        resources.updateConfiguration(savedConfiguration, resources.getDisplayMetrics());
        return pages;
    }

	/**
	 * Called on activity load
	 * @param savedInstanceState instance state
	 */
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads the JVM default locale, not the resource configuration as EulaActivity does.
        Locale locale = Locale.getDefault();
        // Simplified Chinese in Hong Kong or Macau uses the CN warranty, e.g. zh-Hans-MO loads
        // with country "CN".
        if (("HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()) )
                && "Hans".equals(locale.getScript())) {
            setPages(loadLocalizedWarranty(locale.getLanguage(), "CN"));
        } else {
            setPages(loadLocalizedWarranty(locale.getLanguage(), locale.getCountry()));
        }
    }
}
