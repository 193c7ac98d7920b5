/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.obdarex.her.audio.receiver;

public class Demo {
}
