/*
 * Stand-in for Facebook Audience Network's Ad: what every ad of the network answers.
 */
package com.facebook.ads;

public interface Ad {

    boolean isAdInvalidated();
}
