/*
 * Holds the app's default locale, which is fixed at Language.AR.
 */
package com.peldevik.lindapp;

public abstract class AppConstants {
    public static final Language defaultLocale = Language.AR;
}
