/*
 * Stand-in for the Vungle SDK's ad configuration. There is no ad server here.
 */
package com.vungle.publisher;

public class AdConfig {
}
