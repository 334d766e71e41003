/*
 * Declares an empty class with no fields or methods.
 */
package com.weltanex.ajly.entity;

public class Newsentity {
}
