/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 14: plays the URI stored under database key "url9".
 */
public class MainActivity14 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url9";
    }
}
