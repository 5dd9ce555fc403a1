/*
 * Turns the back button on, so back closes the activity instead of asking twice.
 */
package com.yq008.partyschool.base.ab;

/**
 * 基础Activity
 *
 */
public abstract class AbBackActivity extends AbActivity {

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
