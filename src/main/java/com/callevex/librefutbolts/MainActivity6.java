/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 6: shows the address stored under database key "web1".
 */
public class MainActivity6 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web1";
    }
}
