/*
 * Stand-in for the ad SDK's media player (an ad service, not rebuilt here): it plays nothing and
 * keeps the positions it is given.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util;

import java.util.ArrayList;

public class OrmmaPlayer {
	public ArrayList<String> duration_played = new ArrayList<String>();

	public void pause() {
	}

	public int getCurrentPosition() {
		return 0;
	}

	public void sendVideoInformationToServer() {
	}

	public void releasePlayer() {
	}
}
