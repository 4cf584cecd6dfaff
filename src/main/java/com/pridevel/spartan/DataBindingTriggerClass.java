/*
 * An empty public class with no fields, constructors or methods.
 */
package com.pridevel.spartan;

public class DataBindingTriggerClass {}
