// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onVideoCached();

    void onRewardVerify();

    void onRequestLimit();

    void onFrequency();

    void onNetError(String msg);
}
