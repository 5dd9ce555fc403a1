/*
 * Annotation with no members, retained only in source, not in class files.
 */
package com.yq008.basepro.widget.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode
{
}
