// Stand-in for the push SDK's NetworkState: the connection flag the receiver keeps.
package com.galvolix.android.service;

final class NetworkState {
	static boolean connected;
}
