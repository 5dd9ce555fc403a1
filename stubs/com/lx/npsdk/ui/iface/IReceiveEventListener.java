// Stand-in for the npsdk P2P media SDK's event listener (com.lx.npsdk.ui.iface.IReceiveEventListener): events of a
// call (what: 1 = peer accepted video, 2 = peer accepted voice, ...) from a peer account.
package com.lx.npsdk.ui.iface;

public interface IReceiveEventListener {
	void onReceiveEvent(int what, long fromAccount, byte[] detail);
}
