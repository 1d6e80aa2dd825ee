/*
 * Overrides only databaseKey; everything else, playback included, is inherited from MainActivity8.
 */
package com.callevex.librefutbolts;

/**
 * Video screen 1: plays the URI stored under database key "url1".
 */
public class MainActivity1 extends MainActivity8 {
    @Override
    protected String databaseKey() {
        return "url1";
    }
}
