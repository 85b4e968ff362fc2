/*
 * Stand-in for the Fyber SDK's start-up. There is no ad server here.
 */
package com.fyber;

import android.app.Activity;

public class Fyber {
	public static Fyber with(String appId, Activity activity) {
		return new Fyber();
	}

	public Fyber withSecurityToken(String securityToken) {
		return this;
	}

	public void start() {
	}
}
