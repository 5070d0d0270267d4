package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Runs the install handling of the receiver in a separate thread.
 */
final class InstallReferrerThread extends Thread {

	private VservInstallReceiver receiver;

	InstallReferrerThread(VservInstallReceiver sat2) {
		super();
		this.receiver = sat2;
	}

	public final void run() {
		// Runs VservInstallReceiver.a(receiver.b) on this new thread instead of the caller's.
		super.run();
		VservInstallReceiver.a(receiver.b);

	}

}
