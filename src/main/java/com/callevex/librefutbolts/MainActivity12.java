/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 12: plays the URI stored under database key "url8".
 */
public class MainActivity12 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url8";
    }
}
