/*
 * Overrides only databaseKey; everything else, page loading included, is inherited from
 * MainActivity9.
 */
package com.callevex.librefutbolts;

/**
 * Web screen 15: shows the address stored under database key "web6".
 */
public class MainActivity15 extends MainActivity9 {
    @Override
    protected String databaseKey() {
        return "web6";
    }
}
