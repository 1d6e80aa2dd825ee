/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 11: shows the address stored under database key "web4".
 */
public class MainActivity11 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web4";
    }
}
