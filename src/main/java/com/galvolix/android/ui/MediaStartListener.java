/*
 * Positive button of the video prompt. It marks the item viewed, sets launched so a back press
 * reports 1008, and reports event 1007. It then replaces the activity's content with a new
 * MediaView wired to the activity's playback controller.
 */
package com.galvolix.android.ui;

import android.content.DialogInterface;

import com.galvolix.android.data.UrlUtil;
import com.galvolix.android.data.VideoData;
import com.galvolix.android.service.ServiceHelper;
import com.galvolix.android.util.GameCacheUtil;

final class MediaStartListener
  implements DialogInterface.OnClickListener
{
  final ActivityHandler parent;
  final VideoData item;
  
  MediaStartListener(ActivityHandler parent, VideoData item)
  {
    this.parent = parent;
    this.item = item;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    GameCacheUtil.markViewed(this.parent.activity.getApplicationContext(), this.parent.activity.item.url);
    dialog.dismiss();
    this.parent.activity.launched = true;
    ServiceHelper.sendEvent(this.parent.activity.url, 1007, this.parent.activity);
    MediaView mediaView = new MediaView(this.parent.activity);
    mediaView.setController(this.parent.activity.controller);
    // sourceType 1 streams videoUrl; any other value plays localPath.
    if (this.item.sourceType == 1) {
      mediaView.setSource(this.item.videoUrl);
    } else {
      mediaView.setSource(this.item.localPath);
    }
    this.parent.activity.setContentView(mediaView);
    // prepare is called only after the view has become the content view.
    mediaView.prepare();
    // The link control is shown only for a linkUrl that UrlUtil accepts.
    if (UrlUtil.isValid(this.item.linkUrl)) {
      mediaView.setLinkVisible(true);
    } else {
      mediaView.setLinkVisible(false);
    }
  }
}
