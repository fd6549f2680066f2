/*
 * Holds a four-slot int table that is filled once, when the class loads: slot 2 holds 1, slot 0
 * holds 2, slot 1 holds 3 and slot 3 stays 0. Each value is set only if reading its Level.State
 * constant doesn't throw NoSuchFieldError.
 */
package com.cyvaren.level;

final class StateOrdinalMap {
    static final int[] ordinals;

    static {
        Level.State.values();
        ordinals = new int[4];
        // Each read and assignment has its own try, so a missing constant leaves only its own slot
        // at 0 and the others are still filled.
        try {
            int ordinal = Level.State.FINISHED;
            StateOrdinalMap.ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            int ordinal = Level.State.RUNNING;
            StateOrdinalMap.ordinals[0] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            int ordinal = Level.State.PAUSED;
            StateOrdinalMap.ordinals[1] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
