/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 2: plays the URI stored under database key "url2".
 */
public class MainActivity2 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url2";
    }
}
