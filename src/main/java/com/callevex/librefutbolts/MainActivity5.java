/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 5: plays the URI stored under database key "url5".
 */
public class MainActivity5 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url5";
    }
}
