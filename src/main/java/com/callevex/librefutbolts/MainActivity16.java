/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 16: plays the URI stored under database key "url10".
 */
public class MainActivity16 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url10";
    }
}
