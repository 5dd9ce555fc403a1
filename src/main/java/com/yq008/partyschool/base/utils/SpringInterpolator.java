/*
 * Eases from 0 to about 1 with a decaying sine that overshoots and settles. factor sets the wave
 * period along the input, with 0.55 as the default.
 */
package com.yq008.partyschool.base.utils;

import android.view.animation.LinearInterpolator;

public class SpringInterpolator extends LinearInterpolator
{
    private float factor;

    public SpringInterpolator(float factor)
    {
        this.factor = factor;
    }

    public SpringInterpolator()
    {
        factor = 0.55f;
    }

    public float getInterpolation(float input)
    {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
