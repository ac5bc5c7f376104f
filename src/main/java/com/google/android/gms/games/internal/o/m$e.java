/*
 * Call on base k; its w passes itself and the five fields, in declared order, to the service's H0.
 */
package com.google.android.gms.games.internal.o;

import android.os.RemoteException;

class m$e extends m.k {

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
