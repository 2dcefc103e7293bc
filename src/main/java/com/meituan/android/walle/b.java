/*
 * Checked exception whose only constructor passes an error message to Exception.
 */
package com.meituan.android.walle;

public class b extends Exception {

    public b(String errorMsg) {
        super(errorMsg);
    }
}
