/*
 * Loads the EULA string array in a chosen locale and hands it to PagedDialogActivity as its pages.
 * The activity's own locale is tried first, with simplified Chinese in Hong Kong or Macau mapped
 * to the CN country. The process default locale is used when no language and country pair can be
 * formed.
 */
package com.garrobex.resources;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Entry point for the EULA
 *
 */
public class EulaActivity extends PagedDialogActivity {
    /**
     * Get a localized eula
     *
     * @param language language code of the localized eula
     * @param country  country code of the localized eula
     * @return the eula if found
     */
    private String[] loadLocalizedEula(final String language, final String country) {
        final Resources resources = getResources();

        // Mexican devices use the XY resource bundle
        final String localizedCountry;
        // The upper-casing makes the match case-insensitive, so "mx" is redirected too; every
        // other country passes through unchanged.
        if ("MX".equals(country.toUpperCase()))
        {
            localizedCountry = "XY";
        } else {
            localizedCountry = country;
        }

        // The current configuration is copied so it can be restored right after the array is read;
        // without the restore, the activity's resources would stay in the EULA locale.
        final Configuration savedConfiguration = new Configuration(resources.getConfiguration());
        final Configuration localeConfiguration = new Configuration(savedConfiguration);
        localeConfiguration.setLocale(new Locale(language, localizedCountry));
        resources.updateConfiguration(localeConfiguration, resources.getDisplayMetrics());
        // Read while the temporary locale is active, so resource fallback picks the closest match
        // for that language and country.
        final String[] pages = resources.getStringArray(R.array.eulanew);
        resources.updateConfiguration(savedConfiguration, resources.getDisplayMetrics());
        return pages;
    }

    /**
     * Called on activity load
     *
     * @param savedInstanceState instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String privacyLocale;

        // Example: language zh, script Hans and country HK give "zh_CN"; any other locale gives
        // language_country, such as "en_US".
        final Locale locale = getResources().getConfiguration().locale;
        if (("HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()) )
                && "Hans".equals(locale.getScript())) {
            privacyLocale = locale.getLanguage() + "_CN";
        } else {
            privacyLocale = locale.getLanguage() + "_" + locale.getCountry();
        }

        String[] pages = null;
        if(!TextUtils.isEmpty(privacyLocale)) {
            // split with limit 0 drops trailing empty strings, so a locale with no country ("en_")
            // yields one component, pages stays null and the default locale is used.
            final String[] localeComponents = privacyLocale.split("_", 0);
            if (localeComponents.length == 2) {
                pages = loadLocalizedEula(localeComponents[0], localeComponents[1]);
            }
        }

        if(pages == null) {
            final Locale defaultLocale = Locale.getDefault();
            pages = loadLocalizedEula(defaultLocale.getLanguage(), defaultLocale.getCountry());
        }

        // Replaces the empty page set left by the base onCreate and shows the first page.
        setPages(pages);
    }
}
