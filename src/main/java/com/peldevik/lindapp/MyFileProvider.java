/*
 * Subclass of S1.c_2 that adds no members of its own.
 */
package com.peldevik.lindapp;

public final class MyFileProvider extends S1.c_2 {
}
