/*
 * Stand-in for the ad SDK's player listener (an ad service, not rebuilt here).
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util;

public interface OrmmaPlayerListener {
	void onComplete();

	void onError();

	void onPrepared();
}
