package com.tallabex.guns;

/**
 * This is just a trigger class to force data binding class generation.
 */
public class DataBindingTriggerClass {

}
