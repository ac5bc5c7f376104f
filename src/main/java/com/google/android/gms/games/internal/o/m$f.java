/*
 * Call on base l, built with a null client, whose w sends itself and its three fields to C0.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$f extends m.l {

	String val$m;
	String val$n;
	String[] val$o;

	protected m$f() {
		super(null);
	}

	@Override
	protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.C0(this, val$m, val$n, val$o);
	}
}
