/*
 * Declares an empty public class with no fields or methods.
 */
package com.velmelin.algorithms;

public class Algorithms {

}
