/*
 * Turns the back button on for data-bound activities, so back closes them instead of asking twice.
 */
package com.yq008.partyschool.base.ab;

/**
 * DataBinding
 *
 * @param <LT>
 */
public abstract class AbBackBindingActivity<LT> extends AbBindingAct<LT> {

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
