/*
 * Call on base i whose w sends itself, val$m and val$n to N1 on the service.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$h extends m.i {

	String val$m;
	int val$n;

	@Override
	protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.N1(this, val$m, val$n);
	}
}
