/*
 * Declares an empty public class with no fields or methods.
 */
package com.yq008.partyschool;

public class DataBindingTriggerClass {
}
