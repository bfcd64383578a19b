/*
 * An empty class with only a no-argument constructor, holding no state.
 */
package com.jalranex;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
  }
}
