/*
 * Call on base j, built with a null client, whose w sends itself and its five fields, in order, to
 * v0.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$g extends m.j {

	String val$m;
	String val$n;
	int val$o;
	int val$p;
	int val$q;

	protected m$g() {
		super(null);
	}

	@Override
	protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.v0(this, val$m, val$n, val$o, val$p,
				val$q);
	}
}
