/*
 * Declares an empty public class, with no fields, methods or behavior.
 */
package com.tordera.brandapp;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
