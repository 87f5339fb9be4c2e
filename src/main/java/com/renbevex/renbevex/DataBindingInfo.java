/*
 * Empty class in the app package that declares no members.
 */
package com.renbevex.renbevex;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
