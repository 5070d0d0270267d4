package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Runs the install handling of the receiver in a separate thread.
 */
final class InstallReferrerThread extends Thread {

	private VservInstallReceiver receiver;

	InstallReferrerThread(VservInstallReceiver receiver) {
		super();
		this.receiver = receiver;
	}

	public final void run() {
		// Runs VservInstallReceiver.handleInstall(receiver.context) on this new thread instead of the
		// caller's.
		super.run();
		VservInstallReceiver.handleInstall(receiver.context);

	}

}
