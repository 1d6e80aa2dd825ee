/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 10: plays the URI stored under database key "url7".
 */
public class MainActivity10 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url7";
    }
}
