/*
 * An Initializer whose invoke returns kotlin.Unit.INSTANCE for every id value, including 0 and 1;
 * the id is only set at construction and read in invoke.
 */
package com.obrinex.libads.base;

import unnamed.Initializer;

public final class ModeTask implements Initializer {
    public final int id;

    public ModeTask(int i) {
        this.id = i;
    }

    // dispatches to one of the callbacks selected by id
    @Override
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return kotlin.Unit.INSTANCE;
        }
        if (i != 1) {
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
