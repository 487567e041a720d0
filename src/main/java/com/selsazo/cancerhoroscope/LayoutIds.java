/*
 * Integer identifiers for three layouts, held as compile-time constants that callers inline.
 */
package com.selsazo.cancerhoroscope;

public final class LayoutIds {
    public static final int horoscope_content = 0x7f0d0000;
    public static final int horoscope_main = 0x7f0d0001;
    public static final int main = 0x7f0d0002;
}
