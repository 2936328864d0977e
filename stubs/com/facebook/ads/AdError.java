/*
 * Stand-in for Facebook Audience Network's AdError. The stand-in ads never fail, so none is made.
 */
package com.facebook.ads;

public class AdError {
}
