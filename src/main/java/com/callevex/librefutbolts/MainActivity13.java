/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 13: shows the address stored under database key "web5".
 */
public class MainActivity13 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web5";
    }
}
