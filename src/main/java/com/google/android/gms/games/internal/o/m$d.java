/*
 * Call on base k whose w hands H0 on the service itself plus its five fields in declared order.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$d extends m.k {

	String val$m;
	String[] val$n;
	int val$o;
	byte[] val$p;
	int val$q;

	@Override
	protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
		service.H0(this, val$m, val$n, val$o, val$p,
				val$q);
	}
}
