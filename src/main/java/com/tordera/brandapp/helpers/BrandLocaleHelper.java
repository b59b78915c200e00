package com.tordera.brandapp.helpers;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import com.tordera.common.Setting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The brand's areas and content languages.
 * <p>
 * Area 1 is Greater China, the countries CN, TW, HK and MO, where the stock system runs; area 2
 * is every other country, an unknown one included. The area follows the country code saved at
 * start (Setting).
 */
public class BrandLocaleHelper {
    private static final List<String> AREA_1_COUNTRIES = Arrays.asList("CN", "TW", "HK", "MO");

    public static int getAreaId(Context context) {
        return AREA_1_COUNTRIES.contains(Setting.getCountryCode(context)) ? 1 : 2;
    }

    /**
     * @return the content language ("zh" or "en") of each country code that has one of its own
     */
    public static Map<String, String> getLanguageMap() {
        Map<String, String> languageMap = new HashMap<>();
        for (String country : AREA_1_COUNTRIES) {
            languageMap.put(country, "zh");
        }
        languageMap.put("US", "en");
        languageMap.put("GB", "en");
        return languageMap;
    }

    /**
     * @return the language code of the context's locale, e.g. "en" or "zh"
     */
    public static String getLanguage(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
    }
}
