/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 4: plays the URI stored under database key "url4".
 */
public class MainActivity4 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url4";
    }
}
