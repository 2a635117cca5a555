/*
 * Contract for producing a title string from an F0.q_2 argument.
 */
package com.peldevik.lindapp;

public interface TitleProvider {
    String resolveTitle(F0.q_2 composer);
}
