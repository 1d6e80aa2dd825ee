/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 18: plays the URI stored under database key "url11".
 */
public class MainActivity18 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url11";
    }
}
