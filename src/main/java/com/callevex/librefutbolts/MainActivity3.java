/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 3: plays the URI stored under database key "url3".
 */
public class MainActivity3 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url3";
    }
}
