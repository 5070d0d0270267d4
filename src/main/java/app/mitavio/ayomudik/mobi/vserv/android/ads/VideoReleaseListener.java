/*
 * Runs when the ad finishes. If a video player exists, its current position is added to
 * duration_played unless it is 0, the video information is sent, and then the player is released.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Records the played position of the video, reports it and releases the
 * video player.
 */
final class VideoReleaseListener implements VservAd.AdFinishListener {
    private DialogAdCallback parent;

    VideoReleaseListener(
            DialogAdCallback dialogAdCallback) {
        this.parent = dialogAdCallback;
    }

    @Override
    public final void onAdFinished() {
    		
    			if (this.parent.manager.adController.adComponentView != null
                    && this.parent.manager.adController.adComponentView.videoPlayer != null) {
    			 	// A position of 0 is not recorded, but the information is still sent.
    			 	if(this.parent.manager.adController.adComponentView.videoPlayer.getCurrentPosition()!=0){
    			 		this.parent.manager.adController.adComponentView.videoPlayer.duration_played.add(""+this.parent.manager.adController.adComponentView.videoPlayer.getCurrentPosition());
						}
    				this.parent.manager.adController.adComponentView.videoPlayer.sendVideoInformationToServer();
    				// Release comes last, after the position has been read and the send made.
    				this.parent.manager.adController.adComponentView.videoPlayer
    						.releasePlayer();
    			}
    }
}
