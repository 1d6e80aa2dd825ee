/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 7: shows the address stored under database key "web2".
 */
public class MainActivity7 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web2";
    }
}
