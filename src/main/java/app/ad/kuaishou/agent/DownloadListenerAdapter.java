/*
 * Relays download progress, completion, install and failure events from the Kuaishou SDK to the
 * download listener held by the wrapped native ad content, and ignores idle and start events.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsAppDownloadListener;

import ad.nativeview.NativeAdContent;

public class DownloadListenerAdapter implements KsAppDownloadListener {

  public final NativeAdContent content;

  public DownloadListenerAdapter(NativeAdContent content) {
    this.content = content;
  }

  @Override
  public void onIdle() {
  }

  @Override
  public void onDownloadStarted() {
  }

  @Override
  public void onProgressUpdate(int rate) {
    if (content.mDownloadListener != null) {
      content.mDownloadListener.onProgressUpdate(rate);
    }
  }

  @Override
  public void onDownloadFinished() {
    if (content.mDownloadListener != null) {
      content.mDownloadListener.onDownloadFinished();
    }
  }

  @Override
  public void onInstalled() {
    if (content.mDownloadListener != null) {
      content.mDownloadListener.onInstalled();
    }
  }

  @Override
  public void onDownloadFailed() {
    if (content.mDownloadListener != null) {
      // The SDK callback gives no code or reason, so a failure is passed on as -1 with an empty
      // message.
      content.mDownloadListener.onDownloadFailed(-1,"");
    }
  }
}
