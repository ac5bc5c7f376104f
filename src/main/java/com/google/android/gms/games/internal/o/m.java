/*
 * Implements the game-request interface g by turning each asynchronous operation into a pending
 * call on the service. Four abstract bases (i, k, l, j) differ only in the result type they build
 * from a failure Status. Methods b, e and i each subclass one of them anonymously, capture their
 * arguments, and override w to forward those arguments to one service method when the call runs.
 * Counts and intents are read synchronously from c_2.j(client), while a and j skip their call when
 * c_2.h(client, false) yields null. Requests handed to the app are read back from an Intent or
 * Bundle under the "requests" key.
 */
package com.google.android.gms.games.internal.o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class m implements com.google.android.gms.games.request.g {

	// Failed calls get a result that only carries the status.
	abstract static class i extends com.google.android.gms.games.c_2.c_3 {
		/**
		 * The base gets a null client here, while l and j pass the caller's client through.
		 */
		protected i() {
			super(null);
		}

		/**
		 * Routes the base's failure hook to x so the failure result has the request-specific type
		 * a_2; the other bases use the same pattern.
		 */
		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.request.g.a_2 x(final Status status) {
			return new com.google.android.gms.games.request.g.a_2() {

				@Override
				public Status h() {
					return status;
				}

				// Nothing to release: this failure result holds only the status.
				@Override
				public void release() {
				}

			};
		}
	}

	/**
	 * Same failure pattern as i, but the result type c_2 has no release step.
	 */
	abstract static class k extends com.google.android.gms.games.c_2.c_3 {
		protected k() {
			super(null);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.request.g.c_2 x(final Status status) {
			return new com.google.android.gms.games.request.g.c_2() {
				@Override
				public Status h() {
					return status;
				}
			};
		}
	}

	/**
	 * Base for the update calls made by e and i; its failure result cannot answer per-request
	 * questions.
	 */
	abstract static class l extends com.google.android.gms.games.c_2.c_3 {
		l(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.request.g.d_2 x(final Status status) {
			return new com.google.android.gms.games.request.g.d_2() {

				// Every ID is rejected on failure, e.g. S0("r1") throws with the message "Unknown
				// request ID r1".
				@Override
				public int S0(String requestId) {
					throw new IllegalArgumentException("Unknown request ID "
							+ requestId);
				}

				@Override
				public Status h() {
					return status;
				}

				// Returns null rather than an empty set, so callers must null-check before
				// iterating.
				@Override
				public Set<String> n0() {
					return null;
				}

				@Override
				public void release() {
				}

			};
		}
	}

	/**
	 * Base for the paged load in b; its failure result still offers N, so callers can read a
	 * buffer.
	 */
	abstract static class j extends com.google.android.gms.games.c_2.c_3 {
		j(com.google.android.gms.common.api.g googleApiClient) {
			super(googleApiClient);
		}

		@Override
		public com.google.android.gms.common.api.k n(Status status) {
			return x(status);
		}

		public com.google.android.gms.games.request.g.b_2 x(final Status status) {
			return new com.google.android.gms.games.request.g.b_2() {

				// The buffer is built from the status code; the index is not used.
				@Override
				public com.google.android.gms.games.request.a_2 N(int index) {
					return new com.google.android.gms.games.request.a_2(DataHolder.B(status.H0()));
				}

				@Override
				public Status h() {
					return status;
				}

				@Override
				public void release() {
				}

			};
		}
	}

	/**
	 * When c_2.h(client, false) returns null the call is dropped silently; otherwise the reference
	 * is first passed through googleApiClient.t and the outcome handed to H1.
	 */
	@Override
	public void a(com.google.android.gms.common.api.g googleApiClient, com.google.android.gms.games.request.f gameRequestRef) {
		com.google.android.gms.games.internal.d_2 gamesService = com.google.android.gms.games.c_2.h(googleApiClient, false);
		if (gamesService != null) {
			gamesService.H1(googleApiClient
					.t(gameRequestRef));
		}
	}

	/**
	 * Queues the load with googleApiClient.b; the three ints are final so the anonymous w can read
	 * them later, when the call runs.
	 */
	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.request.g.b_2> b(com.google.android.gms.common.api.g googleApiClient,
			final int forceReload, final int start, final int count) {
		return googleApiClient.b(new j(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 gamesService)
					throws RemoteException {
				gamesService.f0(this, forceReload, start, count);
			}
		});
	}

	/**
	 * Like d and l, reads straight from c_2.j(client) synchronously instead of queuing a call.
	 */
	@Override
	public Intent c(com.google.android.gms.common.api.g googleApiClient) {
		return com.google.android.gms.games.c_2.j(googleApiClient).v2();
	}

	@Override
	public int d(com.google.android.gms.common.api.g googleApiClient) {
		return com.google.android.gms.games.c_2.j(googleApiClient).x2();
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.request.g.d_2> e(com.google.android.gms.common.api.g googleApiClient,
			List<String> requestIds) {
		// The list is copied to an array now, before the call is queued, so later edits to
		// requestIds do not reach v1; a null list is sent as a null array.
		String[] ids = requestIds == null ? null : requestIds
				.toArray(new String[requestIds.size()]);
		return googleApiClient.d(new l(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.v1(this, ids);
			}
		});
	}

	@Override
	public ArrayList<GameRequest> f(Intent intent) {
		// A null intent yields an empty list rather than null; otherwise its extras go through m.
		return intent == null ? new ArrayList<GameRequest>()
				: m(intent.getExtras());
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.request.g.d_2> g(com.google.android.gms.common.api.g googleApiClient,
			final String requestId) {
		// Wraps one ID in a one-element list and reuses e; a null ID becomes a list holding one
		// null.
		ArrayList<String> list = new ArrayList<String>();
		list.add(requestId);
		return e(googleApiClient, list);
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.request.g.d_2> h(com.google.android.gms.common.api.g googleApiClient,
			final String requestId) {
		// Single-ID form of i, built the same way as g.
		ArrayList<String> list = new ArrayList<String>();
		list.add(requestId);
		return i(googleApiClient, list);
	}

	@Override
	public com.google.android.gms.common.api.h<com.google.android.gms.games.request.g.d_2> i(com.google.android.gms.common.api.g googleApiClient,
			List<String> requestIds) {
		// Same array conversion as e, but the ids go to i1 on the service.
		String[] ids = requestIds == null ? null : requestIds
				.toArray(new String[requestIds.size()]);
		return googleApiClient.d(new l(googleApiClient) {

			@Override
			protected void w(com.google.android.gms.games.internal.d_2 service) throws RemoteException {
				service.i1(this, ids);
			}
		});
	}

	@Override
	public void j(com.google.android.gms.common.api.g googleApiClient) {
		// Same null-service guard as a; when a service is found, p2 is called with no arguments.
		com.google.android.gms.games.internal.d_2 gamesService = com.google.android.gms.games.c_2.h(googleApiClient, false);
		if (gamesService != null) {
			gamesService.p2();
		}
	}

	@Override
	public Intent k(com.google.android.gms.common.api.g googleApiClient, int type, byte[] payload,
			int recipientsLength, Bitmap picture, String message) {
		// Forwards all five arguments unchanged to a0 and returns its intent.
		return com.google.android.gms.games.c_2.j(googleApiClient).a0(type, payload,
				recipientsLength, picture, message);
	}

	@Override
	public int l(com.google.android.gms.common.api.g googleApiClient) {
		return com.google.android.gms.games.c_2.j(googleApiClient).w2();
	}

	@Override
	public ArrayList<GameRequest> m(Bundle extras) {
		// A null bundle or a missing key gives a new empty list. Example: a bundle whose
		// "requests" list holds two GameRequest objects returns a new list of those two in the
		// same order.
		if (extras != null && extras.containsKey("requests")) {
			// The stored value must be an ArrayList, or this cast throws ClassCastException;
			// element types are checked only by the per-element cast below.
			ArrayList<?> objects = (ArrayList<?>) extras.get("requests");
			ArrayList<GameRequest> requests = new ArrayList<GameRequest>();
			int length = objects.size();
			for (int i = 0; i < length; ++i) {
				requests.add((GameRequest) objects.get(i));
			}
			return requests;
		}
		return new ArrayList<GameRequest>();
	}
}
