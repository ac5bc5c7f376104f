/*
 * Subclass of n.i created with a null client; its w passes itself, the two strings and the flag,
 * in order, to s1.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class n$f extends n.i {

	String val$m;
	String val$n;
	boolean val$o;

	protected n$f() {
		super(null);
	}

	@Override
	protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.s1(this, val$m, val$n,
				val$o);
	}
}
