/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 17: shows the address stored under database key "web7".
 */
public class MainActivity17 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web7";
    }
}
