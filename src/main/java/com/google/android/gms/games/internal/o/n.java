/*
 * Implements the snapshot interface g with the same pattern: four abstract bases (h, g, j, i) each
 * build a failure result from a Status. Their other accessors return null, except i, whose U
 * builds a buffer. Public methods subclass one base anonymously to forward captured arguments to a
 * single service method through googleApiClient.b or d. Several methods only reshape their input
 * and delegate: e and n open by the metadata's p6() name, j fills in the conflict policy, and i
 * rebuilds a metadata change before calling b. Counts, intents and R0 are reached synchronously
 * through c_2.j(client), and l reads metadata out of a Bundle.
 */
package com.google.android.gms.games.internal.o;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class n implements com.google.android.gms.games.snapshot.g {

	// Failed calls get a result that only carries the status.
	private abstract static class h extends com.google.android.gms.games.c_2.c_3 {

		/**
		 * Private, yet the anonymous subclasses in n's methods can call it, because nested members
		 * are accessible throughout the enclosing class.
		 */
		private h(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		/**
		 * On failure t0 yields null, so callers must check the status before using it.
		 */
		public com.google.android.gms.games.snapshot.g.b_2 x(final Status status) {
			return new com.google.android.gms.games.snapshot.g.b_2() {

				@Override
				public Status h() {
					return status;
				}

				@Override
				public String t0() {
					return null;
				}

			};
		}
	}

	/**
	 * Failure result for c; its v0 metadata is null.
	 */
	private abstract static class g extends com.google.android.gms.games.c_2.c_3 {

		private g(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.snapshot.g.a_2 x(final Status status) {
			return new com.google.android.gms.games.snapshot.g.a_2() {

				@Override
				public Status h() {
					return status;
				}

				@Override
				public SnapshotMetadata v0() {
					return null;
				}

			};
		}
	}

	/**
	 * Failure result shared by b and f; all four accessors return null, so no snapshot or contents
	 * can be read from a failed call.
	 */
	private abstract static class j extends com.google.android.gms.games.c_2.c_3 {

		private j(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.snapshot.g.d_2 x(final Status status) {
			return new com.google.android.gms.games.snapshot.g.d_2() {

				@Override
				public Status h() {
					return status;
				}

				@Override
				public Snapshot E0() {
					return null;
				}

				@Override
				public String C1() {
					return null;
				}

				@Override
				public Snapshot K0() {
					return null;
				}

				@Override
				public SnapshotContents x1() {
					return null;
				}

			};
		}
	}

	/**
	 * Package-private, unlike h, g and j, so the separate class n$f in this package can extend it.
	 */
	abstract static class i extends com.google.android.gms.games.c_2.c_3 {

		i(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.snapshot.g.c_2 x(final Status status) {

			return new com.google.android.gms.games.snapshot.g.c_2() {

				// Each call builds a new buffer from DataHolder.B with a fixed code, independent
				// of the failure status.
				@Override
				public com.google.android.gms.games.snapshot.c_2 U() {
					return new com.google.android.gms.games.snapshot.c_2(DataHolder.B(14));
				}

				@Override
				public Status h() {
					return status;
				}

				// No-op; buffers returned by U are not tracked by this result.
				@Override
				public void release() {
				}

			};
		}
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.c_2> a(
			com.google.android.gms.common.api.g googleApiClient, final boolean visibility) {
		// Queued with googleApiClient.b, the only snapshot call here that uses b rather than d.
		return googleApiClient.b(new i(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.K1(this, visibility);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> b(com.google.android.gms.common.api.g googleApiClient,
			final String formatVersion,
			final String snapshotUniqueName,
			final com.google.android.gms.games.snapshot.d_2 snapshotMetadataChange,
			final SnapshotContents snapshotContents) {
		// Queues y0 with all four arguments in order; i is the shortcut that derives them from an
		// existing snapshot.
		return googleApiClient.d(new j(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.y0(this, formatVersion, snapshotUniqueName,
						snapshotMetadataChange, snapshotContents);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.a_2> c(com.google.android.gms.common.api.g googleApiClient,
			final Snapshot snapshot,
			final com.google.android.gms.games.snapshot.d_2 metadataChange) {
		// Queues l0 with the snapshot and change exactly as given.
		return googleApiClient.d(new g(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.l0(this, snapshot, metadataChange);
			}
		});
	}

	@Override
	public int d(com.google.android.gms.common.api.g googleApiClient) {
		// Synchronous read through c_2.j(client), like h.
		return com.google.android.gms.games.c_2.j(googleApiClient).z2();
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> e(com.google.android.gms.common.api.g googleApiClient,
			final SnapshotMetadata snapshotMetadata,
			final int conflictPolicy) {
		// p6() is read now, so a null snapshotMetadata throws before anything is queued;
		// createIfMissing is fixed to false.
		return f(googleApiClient, snapshotMetadata.p6(), false,
				conflictPolicy);
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> f(com.google.android.gms.common.api.g googleApiClient,
			final String snapshotName, final boolean createIfMissing,
			final int conflictPolicy) {
		// Target of every open overload: e, j and n all end here, and this is the only place E0 is
		// called.
		return googleApiClient.d(new j(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.E0(this, snapshotName, createIfMissing,
						conflictPolicy);
			}
		});
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.b_2> g(com.google.android.gms.common.api.g googleApiClient,
			final SnapshotMetadata snapshotMetadata) {
		return googleApiClient.d(new h(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				// Unlike e, t0() is read inside w, so it is evaluated when the queued call runs
				// rather than when g is called.
				service.X1(this, 
						snapshotMetadata.t0());
			}
		});
	}

	@Override
	public int h(com.google.android.gms.common.api.g googleApiClient) {
		return com.google.android.gms.games.c_2.j(googleApiClient).y2();
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> i(com.google.android.gms.common.api.g googleApiClient,
			final String title, final Snapshot snapshot) {
		// Reads the snapshot's metadata and contents now and copies the metadata into a fresh
		// change through the builder's b and then a. The title goes into b's first string
		// parameter and the metadata's t0() into its second.
		SnapshotMetadata snapshotMetadata = snapshot.getMetadata();
		com.google.android.gms.games.snapshot.d_2 metadataChange = new com.google.android.gms.games.snapshot.d_2.a_2()
				.b(snapshotMetadata).a();
		return b(googleApiClient, title,
				snapshotMetadata.t0(), metadataChange,
				snapshot.q6());
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> j(com.google.android.gms.common.api.g googleApiClient,
			final String snapshotName, final boolean createIfMissing) {
		// Fills the conflict policy with -1, so j(client, "save1", true) becomes f(client,
		// "save1", true, -1).
		return f(googleApiClient, snapshotName, createIfMissing, -1);
	}

	@Override
	public Intent k(com.google.android.gms.common.api.g googleApiClient,
			final String title,
			final boolean allowAddButton,
			final boolean allowDelete, final int maxSnapshots) {
		// Forwards the title, both flags and maxSnapshots unchanged to d0.
		return com.google.android.gms.games.c_2.j(googleApiClient).d0(title,
				allowAddButton, allowDelete, maxSnapshots);
	}

	@Override
	public SnapshotMetadata l(Bundle extras) {
		// Returns null when the bundle is null or lacks the key; the stored parcelable is cast to
		// SnapshotMetadata, so a different type there throws ClassCastException.
		if (extras != null
				&& extras.containsKey("com.google.android.gms.games.SNAPSHOT_METADATA")) {
			return (SnapshotMetadata) extras
					.getParcelable("com.google.android.gms.games.SNAPSHOT_METADATA");
		}
		return null;
	}

	@Override
	public void m(com.google.android.gms.common.api.g paramGoogleApiClient,
			Snapshot paramSnapshot) {
		// Synchronous and without a result; R0 receives the snapshot as given.
		com.google.android.gms.games.c_2.j(paramGoogleApiClient).R0(paramSnapshot);
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.snapshot.g.d_2> n(com.google.android.gms.common.api.g googleApiClient,
			final SnapshotMetadata snapshotMetadata) {
		// Trace: n(client, md) calls j(client, md.p6(), false), which calls f(client, md.p6(),
		// false, -1) and queues E0.
		return j(googleApiClient, snapshotMetadata.p6(), false);
	}
}
