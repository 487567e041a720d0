/*
 * Holds one named int constant, 2131296256, the highest base among these classes.
 */
package com.selsazo.cancerhoroscope;

public final class integer
{
    public static final int abs__max_action_buttons = 2131296256;

    public integer()
    {
    }
}
